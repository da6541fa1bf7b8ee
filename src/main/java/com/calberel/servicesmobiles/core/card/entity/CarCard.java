/*
 * Read-only contract for a car card: a policy number, two dates, insured people, an address and
 * vehicles; it is Cloneable and Serializable.
 */
package com.calberel.servicesmobiles.core.card.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface CarCard extends Cloneable, Serializable {
    String getPolicyNumber();
    Date getEffectiveDate();
    Date getExpirationDate();
    List<InsuredPerson> getInsuredPeople();
    PolicyAddress getPolicyAddress();
    List<Vehicle> getVehicles();
}
