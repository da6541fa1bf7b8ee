/*
 * Defines the read-only view of a policy address and builds a multi-line display string from its
 * parts.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.io.Serializable;

public abstract class PolicyAddress implements Cloneable, Serializable {
    /* Attributes definition (must be implemented in the subclasses) */
    public abstract String getDisplayName();
    public abstract String getAddressLine1();
    public abstract String getAddressLine2();
    public abstract String getAddressLine3();
    public abstract String getCity();
    public abstract String getState();
    public abstract String getPostalCode();
    public abstract String getCountry();

    /**
     * Joins the non-blank, trimmed address lines and city with newlines, then puts the state in
     * parentheses and the postal code on that last line. Display name and country are left out.
     * For example, lines "12 Main St", "", "" with city "Laval", state "QC" and postal code "H7N
     * 1A1" give "12 Main St\nLaval (QC) H7N 1A1".
     */
    public String getFormattedAddress() {
        String address = "";
        if (SCRATCHStringUtils.isNotBlank(getAddressLine1())) {
            address += getAddressLine1().trim();
        }
        if (SCRATCHStringUtils.isNotBlank(getAddressLine2())) {
            // A newline goes in only when something has already been written, so blank earlier
            // lines leave no empty lines.
            address += (address.isEmpty()) ? "" : "\n";
            address += getAddressLine2().trim();
        }
        if (SCRATCHStringUtils.isNotBlank(getAddressLine3())) {
            address += (address.isEmpty()) ? "" : "\n";
            address += getAddressLine3().trim();
        }
        if (SCRATCHStringUtils.isNotBlank(getCity())) {
            address += (address.isEmpty()) ? "" : "\n";
            address += getCity().trim();
        }
        if (SCRATCHStringUtils.isNotBlank(getState())) {
            // State and postal code are added after a space rather than a newline, so they join
            // the city's line.
            address += " (" + getState().trim() + ")";
        }
        if (SCRATCHStringUtils.isNotBlank(getPostalCode())) {
            address += " " + getPostalCode().trim();
        }
        return address;
    }
}
