/*
 * Names the traced operations, each constant carrying a lowercase identifier that getName returns.
 */
package com.calberel.servicesmobiles.core.performance;

public enum TraceType {
    AUDITS("audits"),
    CLAIM("claim"),
    HEALTH_ACCOUNT("health_account"),
    LOGIN("login");

    /**
     * Kept separate from Enum.name(), so for LOGIN getName gives "login", not "LOGIN".
     */
    private final String name;

    TraceType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
