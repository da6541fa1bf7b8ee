/*
 * Contract for searching items of type T: classify a query, run it, and test one text against it.
 */
package com.calberel.servicesmobiles.core.search;

import java.util.List;

public interface AbstractSearchUtil<T> {
    SearchType detectValueType(String value);

    List<T> searchValue(String value);

    boolean compare(String dataString, String searchedStr);

}
