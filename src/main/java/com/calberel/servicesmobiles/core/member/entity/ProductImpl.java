/*
 * Holds a product's code and name in two mutable fields and offers three ways to get one: the
 * constructors, the Builder and newCopy. Every copy goes through copyFrom, which reads the source
 * only through the Product getters, so any Product implementation can be copied. The Builder edits
 * a single instance through the setters.
 */
package com.calberel.servicesmobiles.core.member.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable implementation of Product with two nullable string fields. Equality, hashing, printing
 * and copying all cover the same two fields, so a new field must be added to each of them.
 */
public class ProductImpl implements Product, SCRATCHMutableCopyable<Product> {

    /**
     * Package-private, so other classes in this package can read and write it directly, without
     * the setter.
     */
    String code;

    String name;

    /**
     * copyFrom calls the getters of origin, so a null origin throws a NullPointerException here.
     */
    public ProductImpl(Product origin) {
        this();
        copyFrom(origin);
    }

    public ProductImpl() {
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The exact-class test means a subclass of ProductImpl, or any other Product
        // implementation, is never equal to this one, even with the same code and name.
        if (object == null || getClass() != object.getClass()) return false;

        Product that = (Product) object;

        // Null-safe test: two null codes count as equal, a null and a non-null code do not; the
        // name line below keeps the same rule.
        if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
            return false;
        }
        return getName() != null ? getName().equals(that.getName()) : that.getName() == null;

    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field adds 0, so code null and name null give 31 * (31 * 0 + 0) + 0 = 0, in line
        // with equals treating two nulls as equal.
        result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Product");
        // Reads the fields directly and appends a null as the text null, e.g. code A1 with no name
        // prints Product{code=A1, name=null}.
        sb.append("{code=").append(this.code);
        sb.append(", name=").append(this.name);
        sb.append("}");
        return sb.toString();
    }

    @Nonnull
    public Product validateNonnull() {
         // No field is declared nonnull, so this method always returns this.
         final List<String> nullFieldsList = new ArrayList<String>();
         if (!nullFieldsList.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldsList, ", "));
         return this;
    }

    public ProductImpl applyDefaults() {
        return this;
    }

    /**
     * The builder fills one instance and build() returns that same object.
     */
    public static class Builder  {
        private final ProductImpl instance;

        public Builder() {
            instance = new ProductImpl();
        }

        public Builder(@Nonnull Product object) {
            instance = new ProductImpl(object);
        }

        public Builder code(String code) {
            this.instance.setCode(code);
            return this;
        }

        public Builder name(String name) {
            this.instance.setName(name);
            return this;
        }

        @Nonnull
        public ProductImpl build() {
            // Returns the builder's own instance, so builder calls made after build() still change
            // the object already handed out.
            return instance.applyDefaults();
        }
    }

    public void copyFrom(@Nonnull Product source) {
        code = source.getCode();
        name = source.getName();
    }

    @Nonnull
    public ProductImpl newCopy() {
        return new ProductImpl(this);
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Product object) {
        return new Builder(object);
    }


}
