/*
 * Mutable value object for one page of drug search results: a nullable flag saying whether more
 * results exist, and a list of result drugs. Instances come from the no-arg constructor, the copy
 * constructor, or the nested Builder, which wraps a single instance and hands that same instance
 * back from build(). Copying goes through copyFrom, which rebuilds the result list element by
 * element so that a copy does not share the source's list.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class DrugSearchResultImpl implements DrugSearchResult,  SCRATCHMutableCopyable<DrugSearchResult> {
    Boolean moreResults;
    
    List<DrugSearchResultDrug> results;
    
    /**
     * The source must be non-null, because copyFrom reads its accessors directly and a null source
     * throws NullPointerException.
     */
    public DrugSearchResultImpl(DrugSearchResult source) {
        this();
        copyFrom(source);
    }
    
    public DrugSearchResultImpl() {
        
    }
    
    @Override
    public Boolean moreResults() {
        return moreResults;
    }
    
    @Override
    public List<DrugSearchResultDrug> results() {
        return results;
    }
    
    public void setMoreResults(Boolean moreResults) {
        this.moreResults = moreResults;
    }
    
    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through results().
     */
    public void setResults(List<DrugSearchResultDrug> results) {
        this.results = results;
    }
    
    /**
     * Because of the getClass check, only another DrugSearchResultImpl can be equal. Both fields
     * are compared through their accessors, and null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        
        DrugSearchResult drugSearchResult = (DrugSearchResult) o;
        
        if (moreResults() != null ? !moreResults().equals(drugSearchResult.moreResults()) : drugSearchResult.moreResults() != null) return false;
        if (results() != null ? !results().equals(drugSearchResult.results()) : drugSearchResult.results() != null) return false;
        
        return true;
    }
    
    /**
     * Combines the fields as 31 * h(moreResults) + h(results), with null counting as 0. For
     * example, TRUE (hash 1231) and an empty list (hash 1) give 31 * 1231 + 1 = 38162.
     */
    @Override
    public int hashCode() {
        int result = (moreResults() != null ? moreResults().hashCode() : 0);
        result = 31 * result + (results() != null ? results().hashCode() : 0);
        return result;
    }
    
    @Override
    public java.lang.String toString() {
        return "DrugSearchResult{" +
            "moreResults=" + moreResults +
            ", results=" + results +
            '}';
    }
    
    /**
     * No field here is checked, so the name list stays empty and the method returns this without
     * throwing.
     */
    @Nonnull
    public DrugSearchResult validateNonnull() {
        List<java.lang.String> __ModelGeneratorFieldNames = new ArrayList<java.lang.String>();
        if(!__ModelGeneratorFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__ModelGeneratorFieldNames, ", "));
        }
        return this;
    }
    
    @Override
    @Nonnull
    public DrugSearchResultImpl newCopy() {
        return new DrugSearchResultImpl(this);
    }
    
    /**
     * A null source list yields null rather than an empty list. Otherwise a new ArrayList is
     * filled in the same order with a DrugSearchResultDrugImpl built from each element, and null
     * elements stay null.
     */
    private List<DrugSearchResultDrug> deepCopyResults(final List<DrugSearchResultDrug> source) {
        if (source == null) {
            return null;
        }
        
        final List<DrugSearchResultDrug> impl = new ArrayList<DrugSearchResultDrug>();
        for (final DrugSearchResultDrug item : source) {
            impl.add(item == null ? null : new DrugSearchResultDrugImpl(item));
        }
        return impl;
    }
    
    @Override
    public void copyFrom(@Nonnull final DrugSearchResult source) {
        this.moreResults = source.moreResults();
        this.results = deepCopyResults(source.results());
    }
    
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }
    
    @Nonnull
    public static Builder builder(@Nonnull final DrugSearchResult source) {
        return new Builder(source);
    }
    
    /**
     * There are no defaults to set, so build() returns the builder's own instance, and builder
     * calls made after build() still change that returned object.
     */
    public DrugSearchResultImpl applyDefaults() {
        return this;
    }
    
    
    public static class Builder {
        private final DrugSearchResultImpl instance;
        
        public Builder() {
            instance = new DrugSearchResultImpl();
        }
        
        public Builder(@Nonnull final DrugSearchResult source) {
            instance = new DrugSearchResultImpl(source);
        }
        
        public Builder moreResults(final Boolean moreResults) {
            instance.setMoreResults(moreResults);
            return this;
        }
        
        public Builder results(final List<DrugSearchResultDrug> results) {
            instance.setResults(results);
            return this;
        }
        
        /**
         * Copies the current list, if any, into a new ArrayList before appending, so a list passed
         * earlier through results() is not modified by this call. Each call copies the whole list.
         */
        public Builder addResultsElement(@Nonnull final DrugSearchResultDrug resultsElement) {
            final List<DrugSearchResultDrug> impl = new ArrayList<DrugSearchResultDrug>();
            if (instance.results() != null) {
                impl.addAll(instance.results());
            }
            impl.add(resultsElement);
            instance.setResults(impl);
            return this;
        }
        
        @Nonnull
        public DrugSearchResultImpl build() {
            return instance.applyDefaults();
        }
    }
}
