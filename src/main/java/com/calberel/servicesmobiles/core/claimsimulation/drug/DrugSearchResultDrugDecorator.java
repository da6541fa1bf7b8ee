package com.calberel.servicesmobiles.core.claimsimulation.drug;

/**
 * Forwards every accessor to delegate, so subclasses add only what they tag on. The no-argument
 * constructor leaves delegate null, so setDelegate must run before any accessor, equals or
 * hashCode.
 */
public abstract class DrugSearchResultDrugDecorator implements DrugSearchResultDrug {
    protected DrugSearchResultDrug delegate;

    public DrugSearchResultDrugDecorator() {}

    public DrugSearchResultDrugDecorator(DrugSearchResultDrug delegate) {
        this.delegate = delegate;
    }

    @Override
    public Long drugId() {
        return delegate.drugId();
    }

    @Override
    public String din() {
        return delegate.din();
    }

    @Override
    public String name() {
        return delegate.name();
    }

    /**
     * Equal to a decorator of the same class with an equal delegate, or to an object of the
     * delegate's own class that the delegate equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() == obj.getClass()) {
            DrugSearchResultDrugDecorator other = (DrugSearchResultDrugDecorator) obj;
            return delegate.equals(other.delegate);
        }

        if (obj.getClass() == delegate.getClass()) {
            return delegate.equals(obj);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    public DrugSearchResultDrug getDelegate() {
        return delegate;
    }

    public void setDelegate(DrugSearchResultDrug delegate) {
        this.delegate = delegate;
    }
}
