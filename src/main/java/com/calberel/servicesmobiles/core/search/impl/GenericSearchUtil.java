/*
 * A SearchUtil with element type Void whose searchValue returns null for any input instead of a
 * list.
 */
package com.calberel.servicesmobiles.core.search.impl;

import com.calberel.servicesmobiles.core.utils.StringUtils;

import java.util.List;

public class GenericSearchUtil extends SearchUtil<Void> {

    public GenericSearchUtil(final StringUtils stringUtils) {
        super(stringUtils);
    }

    @Override
    public List<Void> searchValue(final String value) {
        return null;
    }
}
