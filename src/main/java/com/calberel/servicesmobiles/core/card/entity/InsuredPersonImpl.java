/*
 * Holds an insured person's first, last and display names as a mutable value object, with value
 * equality over all three names, copying from any InsuredPerson, and a fluent builder. The builder
 * and InsuredPersonMapper both create an instance, fill it through the setters and finish by
 * calling applyDefaults, which here returns the same object unchanged. The copy constructor and
 * newCopy both go through copyFrom, so a name that copyFrom does not set is lost in every copy.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class InsuredPersonImpl extends InsuredPerson implements SCRATCHMutableCopyable<InsuredPerson> {
    /**
     * Fields are package-private, so code in this package can set them directly as well as through
     * the setters; each may be null.
     */
    String firstName;
    String lastName;
    String displayName;

    /**
     * Runs the no-argument constructor first, then copies the three names from original, which
     * must not be null.
     */
    public InsuredPersonImpl(InsuredPerson original) {
        this();
        copyFrom(original);
    }

    /**
     * Please use the builder() factory method
     */
    public InsuredPersonImpl() {
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an
        // InsuredPersonImpl, even with the same names.
        if (o == null || getClass() != o.getClass()) return false;

        InsuredPerson that = (InsuredPerson) o;

        // Each name is compared null-safely: two nulls match, while a null and a non-null do not.
        if (getFirstName() != null ? !getFirstName().equals(that.getFirstName()) : that.getFirstName() != null)
            return false;
        if (getLastName() != null ? !getLastName().equals(that.getLastName()) : that.getLastName() != null)
            return false;
        return !(getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null);

    }

    @Override
    public int hashCode() {
        // Combines the names in the same order as equals, multiplying by 31 at each step, with a
        // null name adding 0, so objects that are equal get equal hashes; all three null gives 0.
        int result = 0;
        result = 31 * result + (getFirstName() != null ? getFirstName().hashCode() : 0);
        result = 31 * result + (getLastName() != null ? getLastName().hashCode() : 0);
        result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InsuredPerson{");
        // Null names are written as the text null.
        sb.append("firstName=").append(firstName);
        sb.append(", lastName=").append(lastName);
        sb.append(", displayName=").append(displayName);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Validates that all the @Nonnull fields are not null.
     *
     * @return The current instance.
     * @throws SCRATCHModelNullFieldException if one or more nonnull fields are null.
     */
    @Nonnull
    public InsuredPerson validateNonnull() {
        List<String> nullFields = new ArrayList<String>();
        if (nullFields.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    public InsuredPersonImpl newCopy() {
        // The copy shares the String values, which are immutable, so changing a name on the copy
        // leaves this object as it was.
        return new InsuredPersonImpl(this);
    }

    /**
     * Reads only through the getters of original, so any InsuredPerson can be the source.
     */
    public void copyFrom(@Nonnull InsuredPerson original) {
        setFirstName(original.getFirstName());
        setLastName(original.getLastName());
        setDisplayName(original.getDisplayName());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull InsuredPerson original) {
        return new Builder(original);
    }

    /**
     * Applies default values; called by the builder and the mapper.
     */
    public InsuredPersonImpl applyDefaults() {
        // Returns this same instance, so build and the mapper's toObject hand back exactly the
        // object they filled.
        return this;
    }

    public static class Builder {

        /**
         * One instance per builder, created up front; each builder method writes straight into it.
         */
        private final InsuredPersonImpl instance;

        public Builder() {
            instance = new InsuredPersonImpl();
        }

        public Builder(@Nonnull InsuredPerson original) {
            instance = new InsuredPersonImpl(original);
        }

        public Builder firstName(String firstName) {
            instance.setFirstName(firstName);
            return this;
        }

        public Builder lastName(String lastName) {
            instance.setLastName(lastName);
            return this;
        }

        public Builder displayName(String displayName) {
            instance.setDisplayName(displayName);
            return this;
        }

        @Nonnull
        public InsuredPersonImpl build() {
            // Returns the builder's own instance rather than a copy, so builder calls made after
            // build still change the object already returned.
            return instance.applyDefaults();
        }
    }

}
