/*
 * Mutable implementation of ClaimCertificate with three strings and a boolean placeholder flag,
 * filled through the setters, the nested Builder or copyFrom. The copy constructor and newCopy
 * both rely on copyFrom, which copies each field. The strings are immutable, so a copy cannot be
 * changed through its source. equals, hashCode and toString cover all four fields, and the flag is
 * compared by value.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ClaimCertificateImpl implements ClaimCertificate, SCRATCHMutableCopyable<ClaimCertificate> {

    /**
     * The flag is a primitive boolean, so it starts as false and can never be null, unlike the
     * three strings.
     */
    boolean isPlaceholder;
    String label;
    String number;
    String userXad;

    public ClaimCertificateImpl(ClaimCertificate claimCertificate) {
        this();
        this.copyFrom(claimCertificate);
    }

    public ClaimCertificateImpl() {

    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String userXad() {
        return userXad;
    }

    @Override
    public String number() {
        return number;
    }

    @Override
    public boolean isPlaceholder() {
        return isPlaceholder;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUserXad(String userXad) {
        this.userXad = userXad;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setIsPlaceholder(boolean isPlaceholder) {
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared, only other ClaimCertificateImpl instances can be equal;
        // the cast to the interface serves only to read the fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ClaimCertificate that = (ClaimCertificate) o;

        if (label() != null ? !label().equals(that.label()) : that.label() != null) {
            return false;
        }

        if (userXad() != null ? !userXad().equals(that.userXad()) : that.userXad() != null) {
            return false;
        }

        if (number() != null ? !number().equals(that.number()) : that.number() != null) {
            return false;
        }

        // The flag is compared directly, since a primitive has no null case.
        if (isPlaceholder() != that.isPlaceholder()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (label() != null ? label().hashCode() : 0);
        result = 31 * result + (userXad() != null ? userXad().hashCode() : 0);
        result = 31 * result + (number() != null ? number().hashCode() : 0);
        // The flag adds 1 or 0 after three folds by 31. With every string null and isPlaceholder
        // true, the result is 1. With only label set to "a" (hash 97) and the flag false, it is 97
        // * 31 * 31 * 31 = 2889727.
        result = 31 * result + (isPlaceholder() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ClaimCertificate{" + "label=" + label + ", userXad=" + userXad + ", number=" + number + ", isPlaceholder=" + isPlaceholder + '}';
    }

    @Nonnull
    public ClaimCertificate validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (nullFields.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public ClaimCertificateImpl newCopy() {
        return new ClaimCertificateImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final ClaimCertificate claimCertificate) {
        this.label = claimCertificate.label();
        this.userXad = claimCertificate.userXad();
        this.number = claimCertificate.number();
        // isPlaceholder is copied as a primitive. A null claimCertificate throws
        // NullPointerException at the first accessor call.
        this.isPlaceholder = claimCertificate.isPlaceholder();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final ClaimCertificate claimCertificate) {
        return new Builder(claimCertificate);
    }

    public ClaimCertificateImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * build returns this instance itself, so Builder calls made after build also change the
         * object already returned.
         */
        private final ClaimCertificateImpl instance;

        public Builder() {
            this.instance = new ClaimCertificateImpl();
        }

        /**
         * Starts from a copy of claimCertificate, so changes made through this Builder leave the
         * source unchanged.
         */
        public Builder(@Nonnull final ClaimCertificate claimCertificate) {
            this.instance = new ClaimCertificateImpl(claimCertificate);
        }

        public Builder label(final String label) {
            this.instance.setLabel(label);
            return this;
        }

        public Builder userXad(final String userXad) {
            this.instance.setUserXad(userXad);
            return this;
        }

        public Builder number(final String number) {
            this.instance.setNumber(number);
            return this;
        }

        /**
         * Takes a primitive, so the flag cannot be set to null, and a flag never set keeps false.
         */
        public Builder isPlaceholder(final boolean isPlaceholder) {
            this.instance.setIsPlaceholder(isPlaceholder);
            return this;
        }

        @Nonnull
        public ClaimCertificateImpl build() {
            return this.instance.applyDefaults();
        }
    }

}
