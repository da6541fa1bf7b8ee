/*
 * Listener that field setters call with the changed field itself.
 */
package com.calberel.servicesmobiles.core.fields;

public interface FieldCallback {
    void onValueChanged(Field field);
}
