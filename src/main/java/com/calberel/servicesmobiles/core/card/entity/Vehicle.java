/*
 * Defines the read-only view of an insured vehicle and a one-line description built from year,
 * make and model.
 */
package com.calberel.servicesmobiles.core.card.entity;

import java.io.Serializable;
import java.util.Locale;

public abstract class Vehicle implements Cloneable, Serializable {

    /* Attributes definition (must be implemented in the subclasses) */
    public abstract String getDisplayName();
    public abstract String getMake();
    public abstract String getModel();
    public abstract int getYear();
    public abstract String getVin();
    public abstract String getVehicleType();
    public abstract boolean isStored();

    /* Helpers */
    public String getDescription() {
        // Uses a fixed locale so the result does not depend on the device settings; year 2019,
        // make "Honda" and model "Civic" give "2019 Honda Civic", and a null make or model appears
        // as null.
        return String.format(Locale.CANADA, "%1$d %2$s %3$s", getYear(), getMake(), getModel());
    }
}
