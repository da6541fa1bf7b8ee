/*
 * Base for insured people; subclasses supply the names, and it formats the full name.
 */
package com.calberel.servicesmobiles.core.card.entity;

import java.io.Serializable;

/**
 * A POJO class to define an insured person
 *
 */
public abstract class InsuredPerson implements Cloneable, Serializable {

    public abstract String getDisplayName();

    public abstract String getFirstName();

    public abstract String getLastName();

    public String getFormattedFullName() {
       String lastName = getLastName();
       // Gives "LAST, First". A null last name yields ", " followed by the first name, and a null
       // first name prints as null.
       return String.format("%1$s, %2$s", lastName == null ? "" : lastName.toUpperCase(), getFirstName());
    }

}
