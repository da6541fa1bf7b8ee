/*
 * Describes a supplier record through abstract accessors and builds display strings from them.
 * Subclasses supply the raw values, and the formatting methods read only those accessors.
 * getFormattedAddress reuses getFormattedPostalCode and getFormattedPhoneNumber, so any subclass
 * gets the same output for the same values.
 */
package com.calberel.servicesmobiles.core.supplier.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.io.Serializable;

public abstract class SupplierInfo implements Serializable {
    public abstract Long identifier();

    public abstract String addressLine1();

    public abstract String addressLine2();

    public abstract String association();

    public abstract String postalCode();

    public abstract String provinceCode();

    public abstract String supplierTypeCode();

    public abstract String name();

    public abstract String registeredNumber();

    public abstract String phoneNumber();

    public abstract String city();

    public abstract String providerAccountNo();

    /**
     * Appends the registered number in parentheses when it is present, e.g. name "North Depot"
     * with "R12" gives "North Depot (R12)"; otherwise it returns name() as is.
     */
    public String getFormattedName() {
        String formattedName = name();
        String registeredNumber = registeredNumber();
        if (!SCRATCHStringUtils.isNullOrEmpty(registeredNumber)) {
            formattedName += String.format(" (%s)", registeredNumber);
        }
        return formattedName;
    }

    /**
     * Only a six-character code is split after its third character, e.g. "H2X1Y4" becomes "H2X
     * 1Y4"; null or any other length gives an empty string.
     */
    public String getFormattedPostalCode() {
        String formattedPostalCode = "";
        if(postalCode() != null && postalCode().length() == 6) {
            formattedPostalCode = postalCode().substring(0,3) + " " + postalCode().substring(3);
        }
        return formattedPostalCode;
    }

    /**
     * Only ten characters are formatted, as 3-3-4 with dashes: "5145550123" becomes
     * "514-555-0123"; anything else gives an empty string.
     */
    public String getFormattedPhoneNumber() {
        String formattedPhoneNumber = "";
        if(phoneNumber() != null && phoneNumber().length() == 10) {
            formattedPhoneNumber = phoneNumber().substring(0,3) + "-" + phoneNumber().substring(3,6) + "-" + phoneNumber().substring(6);
        }
        return formattedPhoneNumber;
    }

    public String getFormattedAddress() {
        String address = "";
        if(SCRATCHStringUtils.isNotBlank(this.addressLine1())) {
            address += this.addressLine1().trim() ;
        }
        if(SCRATCHStringUtils.isNotBlank(this.addressLine2())) {
            address += (address.isEmpty() ? "" : "\n") + this.addressLine2().trim() ;
        }
        if(SCRATCHStringUtils.isNotBlank(this.city())) {
            // City follows ", " only when both address lines are non-blank, otherwise it starts a
            // new line: lines "1 Main St" and "Suite 2" with city "Laval" end as "Suite 2, Laval"
            // on the second line.
            address += (address.isEmpty() ? "" : (!SCRATCHStringUtils.isBlank(this.addressLine2()) && !SCRATCHStringUtils.isBlank(this.addressLine1()) ? ", " : "\n")) + this.city().trim();
        }
        if(SCRATCHStringUtils.isNotBlank(this.provinceCode())) {
            address += (address.isEmpty() ? "" : ", " ) + this.provinceCode().trim();
        }
        if(SCRATCHStringUtils.isNotBlank(this.postalCode())) {
            address += " " + getFormattedPostalCode();
        }

        // A phone number that formats always takes its own final line.
        String phoneNumber = getFormattedPhoneNumber();
        if(!phoneNumber.isEmpty()) {
            address += (address.isEmpty() ? "" : "\n") + phoneNumber;
        }
        return address;
    }

}
