/*
 * Mutable implementation of ActionData that holds an action id, a list of navigation properties
 * and selection properties. An instance is filled field by field through the setters or the nested
 * Builder, or from another ActionData through copyFrom. The copy constructor and newCopy both use
 * copyFrom. copyFrom gives the instance its own list and its own selection properties, while the
 * setters store what they receive. equals, hashCode and toString all cover the same three fields.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ActionDataImpl implements ActionData, SCRATCHMutableCopyable<ActionData> {

    String actionId;
    List<NavigationProperty> navigationProperties;
    SelectionProperties selectionProperties;

    /**
     * Runs the no-argument constructor and then copyFrom, so the new instance gets its own list
     * and its own SelectionPropertiesImpl instead of those held by actionData.
     */
    public ActionDataImpl(ActionData actionData) {
        this();
        this.copyFrom(actionData);
    }

    public ActionDataImpl() {
        
    }

    @Override
    public String actionId() {
        return actionId;
    }

    @Override
    public List<NavigationProperty> navigationProperties() {
        return navigationProperties;
    }

    @Override
    public SelectionProperties selectionProperties() {
        return selectionProperties;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through
     * navigationProperties().
     */
    public void setNavigationProperties(List<NavigationProperty> navigationProperties) {
        this.navigationProperties = navigationProperties;
    }

    public void setSelectionProperties(SelectionProperties selectionProperties) {
        this.selectionProperties = selectionProperties;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because getClass is compared, only another ActionDataImpl can be equal, even though the
        // fields are then read through the ActionData interface.
        if (o == null || getClass() != o.getClass()) return false;

        final ActionData that = (ActionData) o;

        if (actionId() != null ? !actionId().equals(that.actionId()) : that.actionId() != null) return false;
        if (navigationProperties() != null ? !navigationProperties().equals(that.navigationProperties()) : that.navigationProperties() != null) return false;
        if (selectionProperties() != null ? !selectionProperties().equals(that.selectionProperties()) : that.selectionProperties() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0 and folds in each field with a factor of 31, and a null field adds 0. With
        // only actionId set to "a" (hash 97), the result is 97 * 31 * 31 = 93217.
        result = 31 * result + (actionId() != null ? actionId().hashCode() : 0);
        result = 31 * result + (navigationProperties() != null ? navigationProperties().hashCode() : 0);
        result = 31 * result + (selectionProperties() != null ? selectionProperties().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "ActionData{" + "actionId=" + actionId + ", navigationProperties=" + navigationProperties + ", selectionProperties=" + selectionProperties + '}';
    }

    @Nonnull
    public ActionData validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (nullFields.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public ActionDataImpl newCopy() {
        return new ActionDataImpl(this);
    }

    /**
     * Returns a new ArrayList in the same order. Each non-null element is wrapped again in a new
     * NavigationPropertyImpl and each null element stays null. A null list gives null, not an
     * empty list.
     */
    private List<NavigationProperty> deepCopyNavigationProperties(List<NavigationProperty> listNavigationProperties) {
        if (listNavigationProperties == null) {
            return null;
        }

        final List<NavigationProperty> copy = new ArrayList<>();
        for (final NavigationProperty navigationProp : listNavigationProperties) {
            copy.add(navigationProp == null ? null : new NavigationPropertyImpl(navigationProp));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull final ActionData actionData) {
        this.actionId = actionData.actionId();
        this.navigationProperties = deepCopyNavigationProperties(actionData.navigationProperties());
        // SelectionProperties is copied through SelectionPropertiesImpl's constructor. actionId
        // needs no copy because strings are immutable.
        this.selectionProperties = actionData.selectionProperties() == null ? null : new SelectionPropertiesImpl(actionData.selectionProperties());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final ActionData actionData) {
        return new Builder(actionData);
    }

    public ActionDataImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * The Builder writes straight into this one instance, and build returns it without a copy,
         * so Builder calls made after build still change the returned object.
         */
        private final ActionDataImpl instance;

        public Builder() {
            this.instance = new ActionDataImpl();
        }

        public Builder(@Nonnull final ActionData actionData) {
            this.instance = new ActionDataImpl(actionData);
        }

        public Builder actionId(final String actionId) {
            this.instance.setActionId(actionId);
            return this;
        }

        public Builder navigationProperties(final List<NavigationProperty> navigationProperties) {
            this.instance.setNavigationProperties(navigationProperties);
            return this;
        }

        /**
         * Builds a new list from the current one plus the new element instead of adding in place.
         * A list given earlier through navigationProperties is therefore never modified and may be
         * unmodifiable. Each call copies the whole list.
         */
        public Builder addNavigationPropertiesElement(@Nonnull final NavigationProperty navigationPropertiesElement) {
            final List<NavigationProperty> navigationProperties = new ArrayList<>();
            if (this.instance.navigationProperties() != null) {
                navigationProperties.addAll(this.instance.navigationProperties());
            }
            navigationProperties.add(navigationPropertiesElement);
            this.instance.setNavigationProperties(navigationProperties);
            return this;
        }

        public Builder selectionProperties(final SelectionProperties selectionProperties) {
            this.instance.setSelectionProperties(selectionProperties);
            return this;
        }

        @Nonnull
        public ActionDataImpl build() {
            return this.instance.applyDefaults();
        }
    }

}
