/*
 * Mutable model for a claim-simulation category that holds a title and a list of service types,
 * with value equality, copying and a builder. The copy constructor, newCopy and Builder(other) all
 * go through copyFrom, which deep-copies the list, so a copy never shares the list or its elements
 * with its source. Builder wraps one instance and returns that same instance from build, and
 * applyDefaults leaves it unchanged.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ClaimSimulationCategoryImpl implements ClaimSimulationCategory, SCRATCHMutableCopyable<ClaimSimulationCategory> {

    /**
     * The source must be non-null, because copyFrom reads it directly; the title is copied and the
     * categories are deep-copied.
     */
    public ClaimSimulationCategoryImpl(ClaimSimulationCategory other) {
        this();
        copyFrom(other);
    }

    public ClaimSimulationCategoryImpl() {
    }

    String title;

    /**
     * Stored by reference when set through setCategories or the Builder; only copyFrom replaces it
     * with a fresh copy.
     */
    List<ClaimSimulationServiceType> categories;

    @Override
    public String title() {
        return title;
    }

    @Override
    public List<ClaimSimulationServiceType> categories() {
        return categories;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setCategories(List<ClaimSimulationServiceType> value) {
        this.categories = value;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // If we're using another class than the actual class of this object, return false.
        if (getClass() != o.getClass()) {
            return false;
        }

        final ClaimSimulationCategory other = (ClaimSimulationCategory) o;

        // Null-safe comparison: two null titles match, but a null and a non-null title do not. The
        // categories below follow the same rule through List.equals, so both element order and
        // element equality count.
        if (this.title() != null ? !this.title().equals(other.title()) : other.title() != null) {
            return false;
        }

        if (this.categories() != null ? !this.categories().equals(other.categories()) : other.categories() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in as 31*h + field hash; with a title hash of 5 and null categories, h
        // becomes 31*0+5 = 5, then 31*5+0 = 155.
        int h = 0;

        h = 31 * h + (title() != null ? title().hashCode() : 0);

        h = 31 * h + (categories() != null ? categories().hashCode() : 0);

        return h;
    }

    @Override
    public String toString() {
        return "ClaimSimulationCategory{" +
            "title=" + this.title +
            ", categories=" + this.categories +
        "}";
    }

    @Nonnull
    public ClaimSimulationCategory validateNonnull() {
        // No field is checked here, so errors stays empty and the method returns this instance.
        final List<String> errors = new ArrayList<String>();

        if (errors.isEmpty()) {
            return this;
        }

        throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errors, ", "));
    }

    @Override
    @Nonnull
    public ClaimSimulationCategoryImpl newCopy() {
        return new ClaimSimulationCategoryImpl(this);
    }

    /**
     * A null list stays null and null elements stay null; every other element is rebuilt through
     * the ClaimSimulationServiceTypeImpl copy constructor into a new mutable ArrayList.
     */
    private List<ClaimSimulationServiceType> deepCopyCategories(List<ClaimSimulationServiceType> list) {
        if (list == null) {
            return null;
        }

        List<ClaimSimulationServiceType> newList = new ArrayList<ClaimSimulationServiceType>();
        for (ClaimSimulationServiceType item : list) {
            newList.add(item == null ? null : (ClaimSimulationServiceType) new ClaimSimulationServiceTypeImpl(item));
        }
        return newList;
    }

    @Override
    public void copyFrom(@Nonnull ClaimSimulationCategory other) {
        // The title string is shared as is; only the list is rebuilt, so later edits to the
        // source's list or its elements do not reach this object.
        this.title = other.title();
        this.categories = deepCopyCategories(other.categories());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ClaimSimulationCategory other) {
        return new Builder(other);
    }

    public ClaimSimulationCategoryImpl applyDefaults() {
        return this;
    }

    public static class Builder {

        /**
         * build returns this same object, so builder calls made after build still change the built
         * instance.
         */
        private final ClaimSimulationCategoryImpl instance;

        public Builder() {
            instance = new ClaimSimulationCategoryImpl();
        }

        public Builder(@Nonnull ClaimSimulationCategory other) {
            instance = new ClaimSimulationCategoryImpl(other);
        }

        public Builder title(String value) {
            this.instance.setTitle(value);
            return this;
        }

        public Builder categories(List<ClaimSimulationServiceType> value) {
            this.instance.setCategories(value);
            return this;
        }

        public Builder addCategoriesElement(@Nonnull ClaimSimulationServiceType element) {
            // Builds a new list instead of appending in place, so a list passed earlier to
            // categories(...) is never mutated, even if it is unmodifiable; with [a] set, adding b
            // stores a fresh [a, b].
            final List<ClaimSimulationServiceType> list = new ArrayList<ClaimSimulationServiceType>();

            if (this.instance.categories() != null) {
                list.addAll(this.instance.categories());
            }
            list.add(element);

            this.instance.setCategories(list);
            return this;
        }

        @Nonnull
        public ClaimSimulationCategoryImpl build() {
            return instance.applyDefaults();
        }
    }
}
