/*
 * Read-only, serializable description of a section: optional display order, label, icon, list of
 * Interaction objects and a MessageMenu.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;

public interface Section extends Serializable {

    @Nullable
    public Integer displayOrder();

    @Nullable
    public String label();

    @Nullable
    public String icon();

    @Nullable
    public List<Interaction> interactions();

    @Nullable
    public MessageMenu message();

}
