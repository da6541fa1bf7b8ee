/*
 * Lists the menu kinds with their wire strings; CONTACT_US is written as "CONTACTUS".
 */
package com.calberel.servicesmobiles.core.service.entity;

public enum MenuType {
    CLAIM("CLAIM"),
    CONVERSATIONNAL("CONVERSATIONNAL"),
    TRADITIONNAL("TRADITIONNAL"),
    CONTACT_US("CONTACTUS")
    ;

    private final String value;

    private MenuType(String value) {
        this.value = value;
    }

    public String toValue() {
        return this.value;
    }

    /**
     * Uses an exact, case-sensitive match on the wire string, so null, unknown values and
     * "CONTACT_US" all give null.
     */
    public static MenuType fromValue(String constant) {
        if (constant != null) {
            for (MenuType c: MenuType.values()) {
                if (c.value.equals(constant)) {
                    return c;
                }
            }
        }
        return null;
    }
}
