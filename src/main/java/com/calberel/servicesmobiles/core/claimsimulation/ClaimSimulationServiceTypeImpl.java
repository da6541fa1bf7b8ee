/*
 * Mutable implementation of the service type, filled through setters, by copying another instance,
 * or through the nested Builder, which wraps one instance and changes it in place. copyFrom gives
 * the new object its own excluded-provinces list, while the setter and getter store and return
 * list references as they are. Equality and hashing compare all four fields, but only between
 * objects of exactly the same class.
 */
package com.calberel.servicesmobiles.core.claimsimulation;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ClaimSimulationServiceTypeImpl
        implements ClaimSimulationServiceType, SCRATCHMutableCopyable<ClaimSimulationServiceType> {
    String id;
    String title;
    String code;
    List<String> excludedProvinces;

    public ClaimSimulationServiceTypeImpl() {
    }

    /**
     * Copies every field from the given object; a null argument fails with a NullPointerException
     * on its first accessor call.
     */
    public ClaimSimulationServiceTypeImpl(ClaimSimulationServiceType object) {
        this();
        copyFrom(object);
    }

    public void copyFrom(@Nonnull ClaimSimulationServiceType object) {
        this.id = object.id();
        this.title = object.title();
        this.code = object.code();
        this.excludedProvinces = deepCopyStringList(object.excludedProvinces());
    }

    /**
     * Returns a new ArrayList with the same String references in the same order, so later changes
     * to the source list do not reach this object. A null list stays null.
     */
    private List<String> deepCopyStringList(List<String> objects) {
        if (objects == null) {
            return null;
        }
        final List<String> copy = new ArrayList();
        for (String object : objects) {
            copy.add(object);
        }
        return copy;
    }

    public String id() {
        return this.id;
    }

    public String title() {
        return this.title;
    }

    public String code() {
        return this.code;
    }

    public List<String> excludedProvinces() {
        return this.excludedProvinces;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen through
     * excludedProvinces().
     */
    public void setExcludedProvinces(List<String> value) {
        this.excludedProvinces = value;
    }

    @Nonnull
    public ClaimSimulationServiceType validateNonnull() {
        // No field is checked here, so the list stays empty and the method always returns this.
        final List<String> nullFields = new ArrayList();
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ClaimSimulationServiceType object) {
        return new Builder(object);
    }

    /**
     * No defaults are set; the object is returned unchanged so that calls can be chained.
     */
    public ClaimSimulationServiceTypeImpl applyDefaults() {
        return this;
    }

    @Nonnull
    public ClaimSimulationServiceTypeImpl newCopy() {
        return new ClaimSimulationServiceTypeImpl(this);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is compared, a subclass or any other implementation of the interface
        // is never equal, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        ClaimSimulationServiceType that = (ClaimSimulationServiceType) o;

        if (id() != null ? !id().equals(that.id()) : that.id() != null) return false;
        if (title() != null ? !title().equals(that.title()) : that.title() != null)
            return false;
        if (code() != null ? !code().equals(that.code()) : that.code() != null)
            return false;
        return excludedProvinces() != null ? excludedProvinces().equals(that.excludedProvinces()) : that.excludedProvinces() == null;
    }

    public int hashCode() {
        // Combines the four field hashes with the usual multiply-by-31 step, with null counting as
        // 0, so objects that are equal by equals get the same hash. With all fields null, the
        // result is 0.
        int result = id() != null ? id().hashCode() : 0;
        result = 31 * result + (title() != null ? title().hashCode() : 0);
        result = 31 * result + (code() != null ? code().hashCode() : 0);
        result = 31 * result + (excludedProvinces() != null ? excludedProvinces().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "ClaimSimulationServiceType{id=" + this.id + ", title=" + this.title + ", code=" + this.code + ", excludedProvinces=" + this.excludedProvinces + '}';
    }

    public static class Builder {
        private final ClaimSimulationServiceTypeImpl instance;

        public Builder() {
            this.instance = new ClaimSimulationServiceTypeImpl();
        }

        public Builder(@Nonnull ClaimSimulationServiceType object) {
            this.instance = new ClaimSimulationServiceTypeImpl(object);
        }


        public Builder id(String value) {
            this.instance.setId(value);
            return this;
        }


        public Builder title(String value) {
            this.instance.setTitle(value);
            return this;
        }


        public Builder code(String value) {
            this.instance.setCode(value);
            return this;
        }


        public Builder excludedProvinces(List<String> value) {
            this.instance.setExcludedProvinces(value);
            return this;
        }

        /**
         * Builds a fresh list holding the current entries plus the new one, so a list previously
         * passed to excludedProvinces is left untouched. For example, current [A] plus object B
         * gives a new list [A, B].
         */
        public Builder addExcludedProvincesElement(@Nonnull String object) {
            final List<String> list = new ArrayList();
            if (this.instance.excludedProvinces() != null) {
                list.addAll(this.instance.excludedProvinces());
            }
            list.add(object);
            this.instance.setExcludedProvinces(list);
            return this;
        }


        /**
         * Returns the builder's own instance rather than a copy, so any further calls on this
         * builder also change the object already built.
         */
        @Nonnull
        public ClaimSimulationServiceTypeImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
