/*
 * Mutable Menu model with copying, value equality and a builder. The copy constructor and newCopy
 * both go through copyFrom, which deep-copies the sections list by wrapping each element in a new
 * SectionImpl while sharing the type. The Builder holds one instance and edits it in place; build
 * applies the defaults and returns that same instance.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MenuImpl implements Menu, SCRATCHMutableCopyable<Menu> {
    MenuType type;
    List<Section> sections;

    /**
     * Makes a deep copy of source through copyFrom, so source must not be null.
     */
    public MenuImpl(Menu source) {
        this();
        copyFrom(source);
    }
    
    public MenuImpl() {
        
    }
    
    @Override
    public MenuType type() {
        return type;
    }

    @Override
    public java.util.List<Section> sections() {
        return sections;
    }

    public void setType(MenuType type) {
        this.type = type;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Uses getClass rather than instanceof, so a MenuImpl never equals another Menu
        // implementation or a subclass, even one with the same type and sections.
        if (o == null || getClass() != o.getClass())
            return false;

        Menu that = (Menu) o;

        if (type() != null ? !type().equals(that.type()) : that.type() != null)
            return false;

        if (sections() != null ? !sections().equals(that.sections()) : that.sections() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        // Combines the same two fields that equals compares, with 31 as the multiplier and 0 for
        // null, which keeps hashCode consistent with equals.
        result = 31 * result + (type() != null ? type().hashCode() : 0);

        result = 31 * result + (sections() != null ? sections().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "Menu" +
            "{type=" + type +
             ", sections=" + sections +
            "}";
    }

    @Nonnull
    public Menu validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        
        return this;
    }

    @Override
    @Nonnull
    public MenuImpl newCopy() {
        return new MenuImpl(this);
    }

    /**
     * Null stays null and null elements stay null. Every other element is copied through the
     * SectionImpl copy constructor, so edits to the copy's sections do not reach the source's
     * sections.
     */
    private List<Section> deepCopySections(List<Section> original) {
        if (original == null) {
            return null;
        }

        List<Section> copyList = new ArrayList<>();
        for (Section element : original) {
            copyList.add(element == null ? null : new SectionImpl(element));
        }
        return copyList;
    }

    @Override
    public void copyFrom(@Nonnull Menu source) {
        this.type = source.type();
        // setSections, by contrast, stores the given list itself without copying it.
        this.sections = deepCopySections(source.sections());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Menu original) {
        return new Builder(original);
    }
    
    public MenuImpl applyDefaults() {
        return this;
    }
    
    public static class Builder {
        private final MenuImpl instance;

        public Builder() { 
            this.instance = new MenuImpl();
        }

        public Builder(@Nonnull Menu original) { 
            this.instance = new MenuImpl(original);
        }

        public Builder type(MenuType type) {
            instance.setType(type);
            return this;
        }

        public Builder sections(List<Section> sections) {
            instance.setSections(sections);
            return this;
        }

        /**
         * Builds a new list from the current sections plus the element, so a list passed earlier
         * to sections() is never modified. Each call copies the whole list.
         */
        public Builder addSectionsElement(@Nonnull Section element) {
            List<Section> list = new ArrayList<>();
            if (instance.sections() != null) {
                list.addAll(instance.sections());
            }
            list.add(element);
            instance.setSections(list);
            return this;
        }

        @Nonnull
        public MenuImpl build() {
            return instance.applyDefaults();
        }

    }
}
