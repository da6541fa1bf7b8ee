/*
 * Mutable holder for a last and first name, implementing PersonalInfo with value equality, copying
 * and a builder. The copy constructor, newCopy and the Builder's source constructor all fill
 * fields through copyFrom. PersonalInfoMapper creates instances from JSON.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PersonalInfoImpl implements PersonalInfo, SCRATCHMutableCopyable<PersonalInfo> {
    String lastName;
    String firstName;

    public PersonalInfoImpl(final PersonalInfo source) {
        this();
        copyFrom(source);
    }

    public PersonalInfoImpl() {
        
    }

    @Override
    @Nullable
    public String lastName() {
        return lastName;
    }

    @Override
    @Nullable
    public String firstName() {
        return firstName;
    }

    public void setLastName(@Nullable final String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(@Nullable final String firstName) {
        this.firstName = firstName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // Only another PersonalInfoImpl can be equal, compared field by field with null equal to
        // null. Another PersonalInfo implementation with the same names is not equal.
        if (object == null || getClass() != object.getClass())
            return false;

        final PersonalInfo that = (PersonalInfo) object;

        if (lastName() != null ? !lastName().equals(that.lastName()) : that.lastName() != null)
            return false;
        if (firstName() != null ? !firstName().equals(that.firstName()) : that.firstName() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: lastName null and firstName "x" gives 31*0+0 = 0, then 31*0 + "x".hashCode(),
        // so the result is that string's hash.
        result = 31 * result + (lastName() != null ? lastName().hashCode() : 0);
        result = 31 * result + (firstName() != null ? firstName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PersonalInfo{");
        sb.append("lastName=").append(lastName);
        sb.append(", firstName=").append(firstName);
        sb.append('}');
        return sb.toString();
    }

    @Nonnull
    public PersonalInfo validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();

        // No field is listed as required, so nullFields stays empty and this is returned without
        // throwing.
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public PersonalInfoImpl newCopy() {
        return new PersonalInfoImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final PersonalInfo source) {
        // Copies the references. Both are Strings, so the copy cannot be changed through the
        // source.
        lastName = source.lastName();
        firstName = source.firstName();
    }

    @Nonnull
    public static PersonalInfoImpl.Builder builder() {
        return new PersonalInfoImpl.Builder();
    }

    @Nonnull
    public static PersonalInfoImpl.Builder builder(@Nonnull final PersonalInfo source) {
        return new PersonalInfoImpl.Builder(source);
    }

    public PersonalInfoImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final PersonalInfoImpl instance;

        public Builder() {
            this.instance = new PersonalInfoImpl();
        }

        public Builder(@Nonnull final PersonalInfo source) {
            this.instance = new PersonalInfoImpl(source);
        }

        public PersonalInfoImpl.Builder lastName(@Nullable final String lastName) {
            instance.setLastName(lastName);
            return this;
        }

        public PersonalInfoImpl.Builder firstName(@Nullable final String firstName) {
            instance.setFirstName(firstName);
            return this;
        }

        @Nonnull
        public PersonalInfoImpl build() {
            // Hands back the same instance on every call, so later builder calls also change
            // objects already returned.
            return instance.applyDefaults();
        }
    }

}
