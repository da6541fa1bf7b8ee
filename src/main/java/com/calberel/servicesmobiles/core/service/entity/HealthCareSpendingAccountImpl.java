/*
 * Mutable value object holding two strings, read through the HealthCareSpendingAccount interface
 * and written through setters or the nested Builder. The copy constructor, newCopy and
 * Builder(original) all go through copyFrom, so a new field has to be added there as well as to
 * equals, hashCode and toString. Equality and hashing use both fields and treat two nulls as a
 * match.
 */
package com.calberel.servicesmobiles.core.service.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"UnusedDeclaration"})
public class HealthCareSpendingAccountImpl implements HealthCareSpendingAccount, SCRATCHMutableCopyable<HealthCareSpendingAccount> {
	String userXad;
	String certificateNumber;

	// Fills both fields through copyFrom; the argument must not be null, because copyFrom calls
	// its accessors.
	public HealthCareSpendingAccountImpl(HealthCareSpendingAccount healthCareSpendingAccount) {
		this();
		this.copyFrom(healthCareSpendingAccount);
	}

	public HealthCareSpendingAccountImpl() {
	}

	@Override
	public String userXad() {
		return userXad;
	}
	@Override
	public String certificateNumber() {
		return certificateNumber;
	}

	public void setUserXad(String userXad) {
		this.userXad = userXad;
	}
	public void setCertificateNumber(String certificateNumber) {
		this.certificateNumber = certificateNumber;
	}

	// Equal only to an object of exactly this class whose userXad and certificateNumber match,
	// where two nulls count as a match; another class implementing the interface with the same
	// values compares unequal.
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		HealthCareSpendingAccount healthCareSpendingAccount = (HealthCareSpendingAccount)o;
		
		if (!(userXad() != null ? userXad().equals(healthCareSpendingAccount.userXad()) : healthCareSpendingAccount.userXad() == null)) {
			return false;
		}
		if (!(certificateNumber() != null ? certificateNumber().equals(healthCareSpendingAccount.certificateNumber()) : healthCareSpendingAccount.certificateNumber() == null)) {
			return false;
		}

		return true;
	}

	// Folds the two field hashes with multiplier 31, counting null as 0; with userXad null and
	// certificateNumber "A" (hash 65) the steps give 31*0+0 = 0, then 31*0+65 = 65.
	@Override
	public int hashCode() {
		int result = 0;
		result = 31 * result + (userXad() != null ? userXad().hashCode() : 0);
		result = 31 * result + (certificateNumber() != null ? certificateNumber().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append("HealthCareSpendingAccount{");
		stringBuilder.append("userXad=").append(userXad);
		stringBuilder.append(", certificateNumber=").append(certificateNumber);
		stringBuilder.append('}');

		return stringBuilder.toString();
	}

	@Nonnull
	public HealthCareSpendingAccount validateNonnull() {
		List<String> nullFields = new ArrayList<String>();
		if (!nullFields.isEmpty()) {
			throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
		}
		return this;
	}

	@Override
	@Nonnull
	public HealthCareSpendingAccountImpl newCopy() {
		return new HealthCareSpendingAccountImpl(this);
	}
	// Strings are immutable, so copying the references is enough for an independent copy; both
	// fields are overwritten, nulls included.
	@Override
	public void copyFrom(@Nonnull HealthCareSpendingAccount originalCopyable) {
		this.userXad = originalCopyable.userXad();
		this.certificateNumber = originalCopyable.certificateNumber();
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}
	@Nonnull
	public static Builder builder(@Nonnull HealthCareSpendingAccount original) {
		return new Builder(original);
	}
	// No defaults apply to this type, so the same instance comes back unchanged.
	public HealthCareSpendingAccountImpl applyDefaults() {
		return this;
	}

	// Fills one instance in place; build returns that same instance, so setters called after
	// build, or a second build, act on the object already handed out.
	public static class Builder {
		private final HealthCareSpendingAccountImpl instance;

		public Builder() {
			instance = new HealthCareSpendingAccountImpl();
		}

		public Builder(@Nonnull HealthCareSpendingAccount original) {
			instance = new HealthCareSpendingAccountImpl(original);
		}

		public Builder userXad(String userXad) {
			instance.setUserXad(userXad);
			return this;
		}
		public Builder certificateNumber(String certificateNumber) {
			instance.setCertificateNumber(certificateNumber);
			return this;
		}

		@Nonnull
		public HealthCareSpendingAccountImpl build() {
			return instance.applyDefaults();
		}
	}
}
