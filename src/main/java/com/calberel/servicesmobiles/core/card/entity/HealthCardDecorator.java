/*
 * Base wrapper that forwards every HealthCard getter to a replaceable delegate, so subclasses can
 * add behaviour while reading the wrapped card's values. Equality and hashing are taken from the
 * delegate as well.
 */
package com.calberel.servicesmobiles.core.card.entity;

public abstract class HealthCardDecorator implements HealthCard {
    protected HealthCard delegate;


    public HealthCardDecorator(HealthCard delegate) {
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null. setDelegate must run before any getter, equals or hashCode, because
     * each of them otherwise throws NullPointerException.
     */
    public HealthCardDecorator() {
    }

    @Override
    public String getZ1Field() {
        return delegate.getZ1Field();
    }

    @Override
    public String getZ5Field() {
        return delegate.getZ5Field();
    }

    @Override
    public String getZ6Field() {
        return delegate.getZ6Field();
    }

    @Override
    public String getPolicyNo() {
        return delegate.getPolicyNo();
    }

    @Override
    public boolean isShowESILogo() {
        return delegate.isShowESILogo();
    }

    @Override
    public String getVersoType() {
        return delegate.getVersoType();
    }

    @Override
    public String getLogo() {
        return delegate.getLogo();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Two wrappers of the same class are compared by their delegates. A wrapper also equals an
        // object of the delegate's exact class when the delegate equals that object.
        if (getClass() == obj.getClass()) {
            return delegate.equals(((HealthCardDecorator) obj).delegate);
        } else if (obj.getClass() == delegate.getClass()) {
            return delegate.equals(obj);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    public HealthCard getDelegate() {
        return delegate;
    }

    public void setDelegate(HealthCard delegate) {
        this.delegate = delegate;
    }
}
