/*
 * Forwards every GscMember getter to a replaceable delegate, so subclasses override only the
 * getters they change. Equality and hashing also go to the delegate, which lets a decorator
 * compare equal to the object it wraps.
 */
package com.calberel.servicesmobiles.core.member.entity;

import java.util.List;

public abstract class GscMemberDecorator implements GscMember{

    /**
     * Stays null after the no-argument constructor; until setDelegate supplies a member, every
     * forwarding getter, hashCode and equals with a non-null argument throw NullPointerException.
     */
    protected GscMember delegate;

    public GscMemberDecorator(){}

    public GscMemberDecorator(GscMember delegate){
        this.delegate = delegate;
    }

    @Override
    public String getCertificateNumber() {
        return delegate.getCertificateNumber();
    }

    @Override
    public String getContract() {
        return delegate.getContract();
    }

    @Override
    public String getRootDependentIdentifier() {
        return delegate.getRootDependentIdentifier();
    }

    @Override
    public String getPlanMemberId() {
        return delegate.getPlanMemberId();
    }

    @Override
    public String getProvinceCode() {
        return delegate.getProvinceCode();
    }

    @Override
    public int getHealthAccountType() {
        return delegate.getHealthAccountType();
    }

    @Override
    public List<Product> getProducts() {
        return delegate.getProducts();
    }

    @Override
    public List<DependentInfo> getDependents() {
        return delegate.getDependents();
    }

    @Override
    public boolean isClaimAvailable() {
        return delegate.isClaimAvailable();
    }

    @Override
    public String getBirthDate() {
        return delegate.getBirthDate();
    }

    @Override
    public boolean equals(Object o) {
        // Two decorators of the same class match when their delegates are equal. An object of the
        // delegate's exact class matches when the delegate equals it. Anything else is unequal.
        if(o == null){
            return false;
        }else if(getClass() == o.getClass()){
            return delegate.equals(((GscMemberDecorator) o).delegate);
        }else if(o.getClass() == delegate.getClass()){
            return delegate.equals(o);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    public GscMember getDelegate() {
        return delegate;
    }

    public void setDelegate(GscMember delegate) {
        this.delegate = delegate;
    }
}
