/*
 * Holds a navigation target as a nullable option id plus a nullable map of string parameters. It
 * gives them value equality, copying and a builder. The copy constructor and newCopy both go
 * through copyFrom, so each copy gets its own HashMap. The setters and the builder keep whatever
 * map they are handed. NavigationPropertyMapper fills instances from JSON and writes them back.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NavigationPropertyImpl implements NavigationProperty, SCRATCHMutableCopyable<NavigationProperty> {
    String optionId;
    Map<String, String> parameters;

    /**
     * Runs the no-argument constructor first, then copyFrom. A null source fails inside copyFrom
     * at its first call on source.
     */
    public NavigationPropertyImpl(final NavigationProperty source) {
        this();
        copyFrom(source);
    }

    public NavigationPropertyImpl() {
        
    }

    @Override
    @Nullable
    public String optionId() {
        return optionId;
    }

    @Override
    @Nullable
    public Map<String, String> parameters() {
        return parameters;
    }

    public void setOptionId(@Nullable final String optionId) {
        this.optionId = optionId;
    }

    /**
     * Stores the given map itself, not a copy, so later changes the caller makes to that map show
     * in this object and in its hashCode.
     */
    public void setParameters(@Nullable final Map<String, String> parameters) {
        this.parameters = parameters;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // Uses getClass, not instanceof, so another NavigationProperty implementation is never
        // equal to this one, even with the same values.
        if (object == null || getClass() != object.getClass())
            return false;

        final NavigationProperty that = (NavigationProperty) object;

        if (optionId() != null ? !optionId().equals(that.optionId()) : that.optionId() != null)
            return false;
        // A null map and an empty map are not equal here. The mapper's toObject always sets a map,
        // so a property with null parameters does not equal its own JSON round trip.
        if (parameters() != null ? !parameters().equals(that.parameters()) : that.parameters() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds each field in with the factor 31, starting from 0. Both fields null gives 0; only
        // optionId set, with hash h, gives 31*h.
        result = 31 * result + (optionId() != null ? optionId().hashCode() : 0);
        result = 31 * result + (parameters() != null ? parameters().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigationProperty{");
        sb.append("optionId=").append(optionId);
        sb.append(", parameters=").append(parameters);
        sb.append('}');
        return sb.toString();
    }

    @Nonnull
    public NavigationProperty validateNonnull() {
        final List<String> nullFields = new ArrayList<String>();

        // No field is listed as required, so nullFields stays empty and the method returns this
        // without throwing.
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public NavigationPropertyImpl newCopy() {
        return new NavigationPropertyImpl(this);
    }

    /**
     * Builds a new HashMap with the same entries, or returns null for null. Keys and values are
     * shared Strings, which cannot change.
     */
    private Map<String, String> deepCopyjava_util_Map_java_lang_String__java_lang_String_(@Nullable final Map<String, String> source) {
        final Map<String, String> result;
        if (source != null) {
            result = new HashMap<String, String>();
            for (final Map.Entry<String, String> sourceEntry : source.entrySet()) {
                final String key = sourceEntry.getKey();
                final String value = sourceEntry.getValue();

                result.put(key, value);
            }
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public void copyFrom(@Nonnull final NavigationProperty source) {
        optionId = source.optionId();
        parameters = deepCopyjava_util_Map_java_lang_String__java_lang_String_(source.parameters());
    }

    @Nonnull
    public static NavigationPropertyImpl.Builder builder() {
        return new NavigationPropertyImpl.Builder();
    }

    @Nonnull
    public static NavigationPropertyImpl.Builder builder(@Nonnull final NavigationProperty source) {
        return new NavigationPropertyImpl.Builder(source);
    }

    public NavigationPropertyImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        private final NavigationPropertyImpl instance;

        public Builder() {
            this.instance = new NavigationPropertyImpl();
        }

        public Builder(@Nonnull final NavigationProperty source) {
            this.instance = new NavigationPropertyImpl(source);
        }

        public NavigationPropertyImpl.Builder optionId(@Nullable final String optionId) {
            instance.setOptionId(optionId);
            return this;
        }

        public NavigationPropertyImpl.Builder parameters(@Nullable final Map<String, String> parameters) {
            instance.setParameters(parameters);
            return this;
        }

        @Nonnull
        public NavigationPropertyImpl build() {
            // Returns the same instance on every call, so setter calls made on the builder after
            // build also change objects it already returned.
            return instance.applyDefaults();
        }
    }

}
