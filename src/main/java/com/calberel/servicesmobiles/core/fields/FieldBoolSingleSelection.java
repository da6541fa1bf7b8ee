/*
 * Boolean field built on a two-value single selection, where index 0 holds the false marker and
 * index 1 holds the true marker.
 */
package com.calberel.servicesmobiles.core.fields;

import java.util.ArrayList;
import java.util.List;

public class FieldBoolSingleSelection extends FieldSingleSelection {

    public static String FIELD_BOOL_FALSE_VALUE = "FIELD_BOOL_FALSE_VALUE";
    public static String FIELD_BOOL_TRUE_VALUE = "FIELD_BOOL_TRUE_VALUE";

    public FieldBoolSingleSelection() {
        List<String> values = new ArrayList<>();
        values.add(FIELD_BOOL_FALSE_VALUE);
        values.add(FIELD_BOOL_TRUE_VALUE);
        setValues(values);
        // setValues clears the selection to no value, so index 0 is chosen afterwards to start the
        // field as false.
        setSelectedIndex(0);
    }

    public boolean getBoolValue() {
        // Any index other than 1, including -1 for no selection, reads as false.
        return getSelectedIndex() == 1;
    }

    public void setBoolValue(boolean value) {
        setSelectedIndex(value ? 1 : 0);
    }
}
