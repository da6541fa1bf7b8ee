/*
 * FormItem subtype with no added state; its type alone sets it apart.
 */
package com.calberel.servicesmobiles.core.fields;

public class SeparatorFormItem extends FormItem {

    public SeparatorFormItem() {
        super();
    }
}
