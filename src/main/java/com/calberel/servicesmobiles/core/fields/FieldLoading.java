/*
 * Field subtype that adds no state or behavior; its type alone sets it apart.
 */
package com.calberel.servicesmobiles.core.fields;

public class FieldLoading extends Field {

    public FieldLoading() {
        super();
    }
}
