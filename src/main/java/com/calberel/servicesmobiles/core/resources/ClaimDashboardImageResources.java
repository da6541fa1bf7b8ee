/*
 * Maps dashboard sections and the phone-claim dialog to image resource names, and resolves a name
 * back to its constant.
 */
package com.calberel.servicesmobiles.core.resources;

import com.dralanor.scratch.viewmodel.ImageResource;

public enum ClaimDashboardImageResources implements ImageResource {
    GROUP_INSURANCE("SectionAssuranceCollective"),
    AUTO_INSURANCE("SectionAuto"),
    HOME_INSURANCE("SectionHabitation"),
    CALL_FOR_CLAIM_DIALOG_ICON("ClaimByPhone");

    /**
     * Returns the resource name, which differs from Enum.name(): "SectionAuto" for AUTO_INSURANCE.
     */
    public String getName() {
        return name;
    }

    private final String name;

    ClaimDashboardImageResources(String name) {
        this.name = name;
    }

    /**
     * Compares against the resource name, ignoring case, not against the constant identifier, so
     * "sectionauto" yields AUTO_INSURANCE while "AUTO_INSURANCE" matches nothing. Unknown or null
     * input ends in IllegalArgumentException, since equalsIgnoreCase(null) is false.
     */
    public static ClaimDashboardImageResources fromString(String insuranceName) {
        for (ClaimDashboardImageResources imageResources : ClaimDashboardImageResources.values()) {
            if (imageResources.name.equalsIgnoreCase(insuranceName)) {
                return imageResources;
            }
        }
        throw new IllegalArgumentException("No constant with text " + insuranceName + " found");
    }
}
