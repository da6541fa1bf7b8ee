/*
 * Lists the kinds of interaction with their wire strings. fromValue looks up a constant from a
 * wire string, and toAnalyticsValue gives a lowercase form for analytics.
 */
package com.calberel.servicesmobiles.core.service.entity;

public enum InteractionType {
    NATIVE_LINK("NATIVE_LINK"),
    //Note that external link becomes webview.
    WEBVIEW("EXTERNAL_LINK"),
    EMAIL("EMAIL"),
    INFORMATION("INFORMATION"),
    ANSWER("ANSWER"),
    QUESTION("QUESTION"),
    PHONE_NUMBER("PHONE_NUMBER"),
    MAKE_CLAIM("MAKE_CLAIM"),
    ACTION_SHEET("ACTION_SHEET"),
    INFORMATION_WITH_PHONE_NUMBER("INFORMATION_WITH_PHONE_NUMBER"),
    AUDITS("AUDITS"),
    LOADING("LOADING")
    ;

    private final String value;

    private InteractionType(String value) {
        this.value = value;
    }

    public String toValue() {
        return this.value;
    }

    /**
     * Lowercases the wire value, so WEBVIEW reports "external_link" and PHONE_NUMBER reports
     * "phone_number".
     */
    public String toAnalyticsValue() {
        return this.value.toLowerCase();
    }

    /**
     * Matches the wire string exactly and case-sensitively. A null or unknown string yields null,
     * and so does "WEBVIEW", because that constant's wire value differs from its name.
     */
    public static InteractionType fromValue(String constant) {
        if (constant != null) {
            for (InteractionType c: InteractionType.values()) {
                if (c.value.equals(constant)) {
                    return c;
                }
            }
        }
        return null;
    }
}
