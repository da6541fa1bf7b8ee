/*
 * FormMessage subtype with no added state; its type alone sets it apart.
 */
package com.calberel.servicesmobiles.core.fields;

public class SingleLineFormMessage extends FormMessage {

    public SingleLineFormMessage() {
        super();
    }
}
