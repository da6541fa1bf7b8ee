package com.calberel.servicesmobiles.core.card.entity;

import java.util.Date;
import java.util.List;

/**
 * Forwards every CarCard getter to a replaceable delegate, so subclasses override only what they
 * change. When built with the no-argument constructor, the getters, equals and hashCode throw
 * NullPointerException until setDelegate is called.
 */
public abstract class CarCardDecorator implements CarCard {
    protected CarCard delegate;
    public CarCardDecorator() {}

    public CarCardDecorator(CarCard delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getPolicyNumber() {
        return delegate.getPolicyNumber();
    }

    @Override
    public Date getEffectiveDate() {
        return delegate.getEffectiveDate();
    }

    @Override
    public Date getExpirationDate() {
        return delegate.getExpirationDate();
    }

    @Override
    public List<InsuredPerson> getInsuredPeople() {
        return delegate.getInsuredPeople();
    }

    @Override
    public PolicyAddress getPolicyAddress() {
        return delegate.getPolicyAddress();
    }

    @Override
    public List<Vehicle> getVehicles() {
        return delegate.getVehicles();
    }

    /**
     * Two decorators of the same class are equal when their delegates are equal. A decorator also
     * equals an object whose exact class matches the delegate's, when the delegate equals that
     * object.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() == obj.getClass()) {
            CarCardDecorator other = (CarCardDecorator) obj;
            return delegate.equals(other.delegate);
        }

        if (obj.getClass() == delegate.getClass()) {
            return delegate.equals(obj);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: both defer to the delegate, so a decorator hashes like the card it
        // wraps.
        return delegate.hashCode();
    }

    public CarCard getDelegate() {
        return delegate;
    }

    public void setDelegate(CarCard delegate) {
        this.delegate = delegate;
    }
}
