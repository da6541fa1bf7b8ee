/*
 * FormItem subtype with no added state; its type alone sets it apart.
 */
package com.calberel.servicesmobiles.core.fields;

public class SpacerFormItem extends FormItem {

    public SpacerFormItem() {
        super();
    }
}
