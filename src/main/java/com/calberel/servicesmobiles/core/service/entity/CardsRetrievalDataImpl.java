/*
 * Mutable implementation of CardsRetrievalData with one field, userXad, which is set through the
 * setter, the nested Builder or copyFrom. The copy constructor and newCopy both go through
 * copyFrom, which copies the string reference. equals, hashCode and toString use userXad alone.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CardsRetrievalDataImpl implements CardsRetrievalData, SCRATCHMutableCopyable<CardsRetrievalData> {

    String userXad;

    public CardsRetrievalDataImpl(CardsRetrievalData cardsRetrievalData) {
        this();
        // copyFrom calls cardsRetrievalData.userXad(), so a null argument throws
        // NullPointerException.
        this.copyFrom(cardsRetrievalData);
    }

    public CardsRetrievalDataImpl() {
        
    }

    @Override
    public String userXad() {
        return userXad;
    }

    public void setUserXad(String userXad) {
        this.userXad = userXad;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is compared, only another CardsRetrievalDataImpl can be equal, not some
        // other implementation of the interface.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CardsRetrievalData that = (CardsRetrievalData) o;

        if (userXad() != null ? !userXad().equals(that.userXad()) : that.userXad() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Gives 0 for a null userXad, otherwise 31 * 0 plus the string's hash, which is the
        // string's own hash: "a" gives 97.
        result = 31 * result + (userXad() != null ? userXad().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "CardsRetrievalData{" + "userXad=" + userXad + '}';
    }

    @Nonnull
    public CardsRetrievalData validateNonnull() {
        final List<String> nullFields = new ArrayList<>();

        if (nullFields.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    @Nonnull
    public CardsRetrievalDataImpl newCopy() {
        return new CardsRetrievalDataImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final CardsRetrievalData cardsRetrievalData) {
        // A shallow copy is enough, since the only field is an immutable String.
        this.userXad = cardsRetrievalData.userXad();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final CardsRetrievalData cardsRetrievalData) {
        return new Builder(cardsRetrievalData);
    }

    public CardsRetrievalDataImpl applyDefaults() {
        return this;
    }

    public static class Builder {
        /**
         * build returns this same instance without a copy, so Builder calls made after build also
         * change the object already returned.
         */
        private final CardsRetrievalDataImpl instance;

        public Builder() {
            this.instance = new CardsRetrievalDataImpl();
        }

        public Builder(@Nonnull final CardsRetrievalData cardsRetrievalData) {
            this.instance = new CardsRetrievalDataImpl(cardsRetrievalData);
        }

        public Builder userXad(final String userXad) {
            this.instance.setUserXad(userXad);
            return this;
        }

        @Nonnull
        public CardsRetrievalDataImpl build() {
            return this.instance.applyDefaults();
        }
    }

}
