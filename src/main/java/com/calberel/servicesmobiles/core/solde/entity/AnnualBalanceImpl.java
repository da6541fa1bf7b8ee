/*
 * Mutable value object for one year's balance of one account: type code, name, year, three dates
 * and three amounts. Dates are copied on the way in and out, so no caller can alter stored dates
 * through a reference it holds, while strings and Doubles are shared since they are immutable.
 * Instances are filled through setters, the nested Builder, copyFrom or the copy constructor, and
 * compare by value over all nine fields.
 */
package com.calberel.servicesmobiles.core.solde.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * As a SCRATCHMutableCopyable it offers newCopy and copyFrom, both of which leave the copy with no
 * Date object in common with the original.
 */
public class AnnualBalanceImpl implements AnnualBalance, SCRATCHMutableCopyable<AnnualBalance> {
    
    // *************************************************************************
    // Fields
    // *************************************************************************

    
    String accountType;
    /**
     * Fields are package-private, so same-package code can write them directly and bypass the Date
     * copies the setters make.
     */
    String name;
    String year;
    /**
     * The three Date fields are never handed out or taken in by reference; getters and setters
     * both copy them.
     */
    Date startingAt;
    Date endingAt;
    Date expiringAt;
    /**
     * Amounts are boxed Doubles, so an absent amount is held as null; equals treats two nulls as
     * equal and hashCode counts a null as 0.
     */
    Double initialAmount;
    Double usedAmount;
    Double remainingAmount;
    
    // *************************************************************************
    // Constructors
    // *************************************************************************
    
    public AnnualBalanceImpl(AnnualBalance source) {
        // Runs the empty constructor and then copyFrom; a null source fails on the first getter
        // call inside copyFrom.
        this();
        copyFrom(source);
    }

    public AnnualBalanceImpl() {
    }

    // *************************************************************************
    // Getters
    // *************************************************************************

    @Override
    public String accountType() {
        return accountType;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String year() {
        return year;
    }

    @Override
    public Date startingAt() {
        // Returns a fresh Date with the same milliseconds on each call, so mutating the result
        // leaves this instance unchanged; null stays null.
        return startingAt != null ? new Date(startingAt.getTime()) : null;
    }

    @Override
    public Date endingAt() {
        return endingAt != null ? new Date(endingAt.getTime()) : null;
    }

    @Override
    public Date expiringAt() {
        return expiringAt != null ? new Date(expiringAt.getTime()) : null;
    }

    @Override
    public Double initialAmount() {
        return initialAmount;
    }

    @Override
    public Double usedAmount() {
        return usedAmount;
    }

    @Override
    public Double remainingAmount() {
        return remainingAmount;
    }

    // *************************************************************************
    // Setters
    // *************************************************************************

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setStartingAt(Date startingAt) {
        // Stores a copy, so later changes to the caller's Date do not reach this object.
        this.startingAt = startingAt != null ? new Date(startingAt.getTime()) : null;
    }

    public void setEndingAt(Date endingAt) {
        this.endingAt = endingAt != null ? new Date(endingAt.getTime()) : null;
    }

    public void setExpiringAt(Date expiringAt) {
        this.expiringAt = expiringAt != null ? new Date(expiringAt.getTime()) : null;
    }

    public void setInitialAmount(Double initialAmount) {
        this.initialAmount = initialAmount;
    }

    public void setUsedAmount(Double usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setRemainingAmount(Double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    // *************************************************************************
    // Equals & Hashcode & toString
    // *************************************************************************
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an AnnualBalanceImpl never equals a subclass or
        // another AnnualBalance implementation, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        AnnualBalance that = (AnnualBalance) o;

        // Each field is compared null-safely: two nulls match, while null against a value does
        // not.
        if (accountType() != null ? !accountType().equals(that.accountType()) : that.accountType() != null) return false;
        if (name() != null ? !name().equals(that.name()) : that.name() != null) return false;
        if (year() != null ? !year().equals(that.year()) : that.year() != null) return false;
        // Dates are compared through the copying getters; Date.equals compares millisecond values,
        // so two copies of the same instant are equal.
        if (startingAt() != null ? !startingAt().equals(that.startingAt()) : that.startingAt() != null) return false;
        if (endingAt() != null ? !endingAt().equals(that.endingAt()) : that.endingAt() != null) return false;
        if (expiringAt() != null ? !expiringAt().equals(that.expiringAt()) : that.expiringAt() != null) return false;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, unlike
        // the == operator.
        if (initialAmount() != null ? !initialAmount().equals(that.initialAmount()) : that.initialAmount() != null) return false;
        if (usedAmount() != null ? !usedAmount().equals(that.usedAmount()) : that.usedAmount() != null) return false;
        if (remainingAmount() != null ? !remainingAmount().equals(that.remainingAmount()) : that.remainingAmount() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes in the same order as equals, multiplying by 31 at each step
        // and using 0 for null, so equal objects hash alike; with every field null the result
        // stays 0.
        int result = accountType() != null ? accountType().hashCode() : 0;
        result = 31 * result + (name() != null ? name().hashCode() : 0);
        result = 31 * result + (year() != null ? year().hashCode() : 0);
        result = 31 * result + (startingAt() != null ? startingAt().hashCode() : 0);
        result = 31 * result + (endingAt() != null ? endingAt().hashCode() : 0);
        result = 31 * result + (expiringAt() != null ? expiringAt().hashCode() : 0);
        result = 31 * result + (initialAmount() != null ? initialAmount().hashCode() : 0);
        result = 31 * result + (usedAmount() != null ? usedAmount().hashCode() : 0);
        result = 31 * result + (remainingAmount() != null ? remainingAmount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so no Date copies are made;
        // null fields print as null.
        return "AnnualBalance{" +
                "accountType=" + accountType +
                ", name=" + name +
                ", year=" + year +
                ", startingAt=" + startingAt +
                ", endingAt=" + endingAt +
                ", expiringAt=" + expiringAt +
                ", initialAmount=" + initialAmount +
                ", usedAmount=" + usedAmount +
                ", remainingAmount=" + remainingAmount +
                '}';
    }

    // *************************************************************************
    // Validation
    // *************************************************************************

    @Nonnull
    public AnnualBalance validateNonnull() {
        // No field is registered as non-null, so the list stays empty and the method returns this
        // without throwing.
        List<String> nullFields = new ArrayList<String>();
        if (nullFields.size() > 0) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }
    
    // *************************************************************************
    // Mutable copy
    // *************************************************************************

    @Override
    @Nonnull
    public AnnualBalanceImpl newCopy() {
        // Goes through the copy constructor, so the result shares no Date with this instance.
        return new AnnualBalanceImpl(this);
    }
    
    @Override
    public void copyFrom(@Nonnull AnnualBalance source) {
        // Reads through the source's getters and assigns the fields directly, skipping the
        // setters; when the source is an AnnualBalanceImpl its date getters already return copies,
        // so both objects stay independent.
        accountType = source.accountType();
        name = source.name();
        year = source.year();
        startingAt = source.startingAt();
        endingAt = source.endingAt();
        expiringAt = source.expiringAt();
        initialAmount = source.initialAmount();
        usedAmount = source.usedAmount();
        remainingAmount = source.remainingAmount();
    }
    
    // *************************************************************************
    // Builders
    // *************************************************************************

    @Nonnull
    public static Builder builder() {
        // Starts a builder on an empty instance whose fields are all null.
        return new Builder();
    }
    
    @Nonnull
    public static Builder builder(@Nonnull AnnualBalance source) {
        // Starts from a copy of source, so builder calls never change source itself.
        return new Builder(source);
    }
    
    /**
     * Wraps a single instance that each setter call mutates and build returns; building twice
     * returns the same object, and setter calls after build still change it.
     */
    public static class Builder {
        
        private final AnnualBalanceImpl instance;

        public Builder() {
            instance = new AnnualBalanceImpl();
        }

        public Builder(@Nonnull AnnualBalance source) {
            instance = new AnnualBalanceImpl(source);
        }
        
        public Builder accountType(String val) {
            instance.setAccountType(val);
            return this;
        }

        public Builder name(String val) {
            instance.setName(val);
            return this;
        }

        public Builder year(String val) {
            instance.setYear(val);
            return this;
        }

        public Builder startingAt(Date val) {
            instance.setStartingAt(val);
            return this;
        }

        public Builder endingAt(Date val) {
            instance.setEndingAt(val);
            return this;
        }

        public Builder expiringAt(Date val) {
            instance.setExpiringAt(val);
            return this;
        }

        public Builder initialAmount(Double val) {
            instance.setInitialAmount(val);
            return this;
        }

        public Builder usedAmount(Double val) {
            instance.setUsedAmount(val);
            return this;
        }

        public Builder remainingAmount(Double val) {
            instance.setRemainingAmount(val);
            return this;
        }

        @Nonnull
        public AnnualBalanceImpl build() {
            // Returns the wrapped instance itself after applyDefaults, which leaves it unchanged.
            return instance.applyDefaults();
        }
    }

    /**
     * Hook called by build and by the mapper's toObject; it sets nothing and returns this.
     */
    public AnnualBalanceImpl applyDefaults() {
        return this;
    }

}
