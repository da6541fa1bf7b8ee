/*
 * Wraps a service type and makes equality follow the wrapped one. A decorator matches another
 * decorator of its exact class whose delegate is equal, or a bare object of the delegate's own
 * class that the delegate equals.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import java.util.List;

/**
 * Forwards every accessor to delegate, so subclasses add only what they tag on. The no-argument
 * constructor leaves delegate null, so setDelegate must run before any accessor, equals or
 * hashCode.
 */
public abstract class ClaimSimulationServiceTypeDecorator implements ClaimSimulationServiceType {
    protected ClaimSimulationServiceType delegate;

    public ClaimSimulationServiceTypeDecorator() {}

    public ClaimSimulationServiceTypeDecorator(ClaimSimulationServiceType delegate) {
        this.delegate = delegate;
    }

    @Override
    public String id() {
        return delegate.id();
    }

    @Override
    public String title() {
        return delegate.title();
    }

    @Override
    public String code() {
        return delegate.code();
    }

    @Override
    public List<String> excludedProvinces() {
        return delegate.excludedProvinces();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class, not instanceof: two different subclasses wrapping the same delegate are
        // unequal.
        if (getClass() == obj.getClass()) {
            ClaimSimulationServiceTypeDecorator other = (ClaimSimulationServiceTypeDecorator) obj;
            return delegate.equals(other.delegate);
        }

        if (obj.getClass() == delegate.getClass()) {
            return delegate.equals(obj);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Same hash as the delegate, so a decorator and the bare type it equals hash alike.
        return delegate.hashCode();
    }

    public ClaimSimulationServiceType getDelegate() {
        return delegate;
    }

    /**
     * Swapping the delegate changes equals and hashCode, so do it before the decorator goes into a
     * hashed set or map.
     */
    public void setDelegate(ClaimSimulationServiceType delegate) {
        this.delegate = delegate;
    }
}
