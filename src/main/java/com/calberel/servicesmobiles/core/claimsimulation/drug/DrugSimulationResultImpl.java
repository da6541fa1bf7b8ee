/*
 * Mutable implementation of DrugSimulationResult that holds twelve fields and adds a fluent
 * Builder, copy support and value-based equality. DrugSimulationResultMapper fills instances
 * through setters, while Builder wraps one instance and returns it from build after applyDefaults.
 * validateNonnull is a separate step that rejects any of the seven required fields left null. The
 * setter and getter copy the submission date, so a Date passed in or handed out can change without
 * touching the stored one. copyFrom and the copy constructor move all twelve values across, which
 * lets newCopy and Builder(original) start from an existing result.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DrugSimulationResultImpl implements DrugSimulationResult, SCRATCHMutableCopyable<DrugSimulationResult> {

    /**
     * The fields are package-private, so code in this package can reach them directly. A fresh
     * instance starts with every field null, and the Nonnull marks are only enforced when
     * validateNonnull runs.
     */
    @Nonnull Long requestId;
    @Nonnull String din;
    @Nonnull String drugName;
    @Nonnull String eligibilityString;
    @Nullable String message;
    @Nullable Boolean needsAuthorization;
    @Nullable String authorizationTitle;
    @Nullable String authorizationMessage;
    @Nullable Boolean replacedByGeneric;
    @Nonnull Long planMemberId;
    @Nonnull String participantNumber;
    @Nonnull Date submissionDate;

    /**
     * This constructor is package-private, so outside code gets an empty instance only through
     * builder(). Inside the package, the mapper calls it directly and then uses the setters.
     */
    DrugSimulationResultImpl() {

    }

    /**
     * Copies all twelve values from any DrugSimulationResult. The date arrives as whatever
     * original.submissionDate() returns, which is a fresh copy when original is this class.
     */
    public DrugSimulationResultImpl (final DrugSimulationResult original) {
        this();
        copyFrom(original);
    }

    @Override
    public @Nonnull Long requestId() {
        return requestId;
    }

    @Override
    public @Nonnull String din() {
        return din;
    }

    @Override
    public @Nonnull String drugName() {
        return drugName;
    }

    @Override
    public @Nonnull String eligibilityString() {
        return eligibilityString;
    }

    @Override
    public @Nullable String message() {
        return message;
    }

    @Override
    public @Nullable Boolean needsAuthorization() {
        return needsAuthorization;
    }

    @Override
    public @Nullable String authorizationTitle() {
        return authorizationTitle;
    }

    @Override
    public @Nullable String authorizationMessage() {
        return authorizationMessage;
    }

    @Override
    public @Nullable Boolean replacedByGeneric() {
        return replacedByGeneric;
    }

    @Override
    public @Nonnull Long planMemberId() {
        return planMemberId;
    }

    @Override
    public @Nonnull String participantNumber() {
        return participantNumber;
    }

    @Override
    public @Nonnull Date submissionDate() {
        // Returns a new Date on each call, so changing the returned object leaves the stored one
        // untouched. A null field is returned as null despite the Nonnull mark, until
        // validateNonnull rejects it.
        return submissionDate == null ? null : new Date(this.submissionDate.getTime());
    }

    public void setRequestId(@Nonnull final Long requestId) { this.requestId = requestId; }

    public void setDin(@Nonnull final String din) { this.din = din; }

    public void setDrugName(@Nonnull final String drugName) { this.drugName = drugName; }

    public void setEligibilityString(@Nonnull final String eligibilityString) { this.eligibilityString = eligibilityString; }

    public void setMessage(@Nullable final String message) { this.message = message; }

    public void setNeedsAuthorization(@Nullable final Boolean needsAuthorization) { this.needsAuthorization = needsAuthorization; }

    public void setAuthorizationTitle(@Nullable final String authorizationTitle) { this.authorizationTitle = authorizationTitle; }

    public void setAuthorizationMessage(@Nullable final String authorizationMessage) { this.authorizationMessage = authorizationMessage; }

    public void setReplacedByGeneric(@Nullable final Boolean replacedByGeneric) { this.replacedByGeneric = replacedByGeneric; }

    public void setPlanMemberId(@Nonnull final Long planMemberId) { this.planMemberId = planMemberId; }

    public void setParticipantNumber(@Nonnull final String participantNumber) { this.participantNumber = participantNumber; }

    /**
     * Stores a copy of date rather than the caller's object, so later changes to the argument do
     * not reach this result; null is stored as null.
     */
    public void setSubmissionDate(@Nonnull final Date date) { this.submissionDate = date == null ? null : new Date(date.getTime()); }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // DrugSimulationResultImpl, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        final DrugSimulationResult that = (DrugSimulationResult) o;

        // Each of the twelve values is compared null-safely: two nulls match, but a null against a
        // value does not. Dates compare by their millisecond time, because Date.equals does, even
        // though each side hands out a fresh copy.
        if (requestId() != null ? !requestId().equals(that.requestId()) : that.requestId() != null) return false;
        if (din() != null ? !din().equals(that.din()) : that.din() != null) return false;
        if (drugName() != null ? !drugName().equals(that.drugName()) : that.drugName() != null) return false;
        if (eligibilityString() != null ? !eligibilityString().equals(that.eligibilityString()) : that.eligibilityString() != null) return false;
        if (message() != null ? !message().equals(that.message()) : that.message() != null) return false;
        if (needsAuthorization() != null ? !needsAuthorization().equals(that.needsAuthorization()) : that.needsAuthorization() != null) return false;
        if (authorizationTitle() != null ? !authorizationTitle().equals(that.authorizationTitle()) : that.authorizationTitle() != null) return false;
        if (authorizationMessage() != null ? !authorizationMessage().equals(that.authorizationMessage()) : that.authorizationMessage() != null) return false;
        if (replacedByGeneric() != null ? !replacedByGeneric().equals(that.replacedByGeneric()) : that.replacedByGeneric() != null) return false;
        if (planMemberId() != null ? !planMemberId().equals(that.planMemberId()) : that.planMemberId() != null) return false;
        if (participantNumber() != null ? !participantNumber().equals(that.participantNumber()) : that.participantNumber() != null) return false;
        if (submissionDate() != null ? !submissionDate().equals(that.submissionDate()) : that.submissionDate() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same twelve values in the same order as equals, multiplying by 31 at each
        // step and using 0 for null, so equal results get equal hashes. For example, if only
        // requestId were 7 and everything else null, the result would be 7 * 31^11 in int
        // arithmetic, wrapping on overflow.
        int result = 0;
        result = 31 * result + (requestId() != null ? requestId().hashCode() : 0);
        result = 31 * result + (din() != null ? din().hashCode() : 0);
        result = 31 * result + (drugName() != null ? drugName().hashCode() : 0);
        result = 31 * result + (eligibilityString() != null ? eligibilityString().hashCode() : 0);
        result = 31 * result + (message() != null ? message().hashCode() : 0);
        result = 31 * result + (needsAuthorization() != null ? needsAuthorization().hashCode() : 0);
        result = 31 * result + (authorizationTitle() != null ? authorizationTitle().hashCode() : 0);
        result = 31 * result + (authorizationMessage() != null ? authorizationMessage().hashCode() : 0);
        result = 31 * result + (replacedByGeneric() != null ? replacedByGeneric().hashCode() : 0);
        result = 31 * result + (planMemberId() != null ? planMemberId().hashCode() : 0);
        result = 31 * result + (participantNumber() != null ? participantNumber().hashCode() : 0);
        result = 31 * result + (submissionDate() != null ? submissionDate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields themselves, so nulls show as "null" and the date uses Date.toString.
        return "DrugSimulationResult{" + "requestId=" + requestId + ", din=" + din + ", drugName=" + drugName + ", eligibilityString=" + eligibilityString + ", message=" + message + ", needsAuthorization=" + needsAuthorization + ", authorizationTitle=" + authorizationTitle + ", authorizationMessage=" + authorizationMessage + ", replacedByGeneric=" + replacedByGeneric + ", planMemberId=" + planMemberId + ", participantNumber=" + participantNumber + ", submissionDate=" + submissionDate + "}";
    }

    @Nonnull
    public DrugSimulationResult validateNonnull() {
        // All missing required names are gathered before throwing, so one exception reports every
        // gap, for example "Null nonnull fields: din, submissionDate" when both are null. The five
        // Nullable fields are not checked.
        List<String> notNullableFieldNames = new ArrayList<String>();

        if (requestId() == null) notNullableFieldNames.add("requestId");
        if (din() == null) notNullableFieldNames.add("din");
        if (drugName() == null) notNullableFieldNames.add("drugName");
        if (eligibilityString() == null) notNullableFieldNames.add("eligibilityString");
        if (planMemberId() == null) notNullableFieldNames.add("planMemberId");
        if (participantNumber() == null) notNullableFieldNames.add("participantNumber");
        if (submissionDate() == null) notNullableFieldNames.add("submissionDate");

        if (!notNullableFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(notNullableFieldNames, ", "));
        }

        // Returns the same instance, typed as the interface, so a caller can chain it after the
        // setters or after build.
        return this;
    }

    @Override
    @Nonnull
    public DrugSimulationResultImpl newCopy() {
        // The copy shares the immutable Long, String and Boolean values but gets its own Date
        // through submissionDate().
        return new DrugSimulationResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final DrugSimulationResult that) {
        // Overwrites every field, setting optional ones to null where that has them null, so
        // nothing from the previous state survives.
        this.requestId = that.requestId();
        this.din = that.din();
        this.drugName = that.drugName();
        this.eligibilityString = that.eligibilityString();
        this.message = that.message();
        this.needsAuthorization = that.needsAuthorization();
        this.authorizationTitle = that.authorizationTitle();
        this.authorizationMessage = that.authorizationMessage();
        this.replacedByGeneric = that.replacedByGeneric();
        this.planMemberId = that.planMemberId();
        this.participantNumber = that.participantNumber();
        this.submissionDate = that.submissionDate();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final DrugSimulationResult original) {
        return new Builder(original);
    }

    /**
     * Lists the same seven required fields that validateNonnull checks, so the two lists must stay
     * in step when a field is added or removed.
     */
    @SCRATCHBuilderCheck({
        "requestId",
        "din",
        "drugName",
        "eligibilityString",
        "planMemberId",
        "participantNumber",
        "submissionDate"
    })
    public static class Builder {

        // The builder keeps one instance for its whole life. build returns that instance rather
        // than a copy, so calling setters on the builder after build changes the object already
        // returned.
        private final DrugSimulationResultImpl instance;

        public Builder() {
            this.instance = new DrugSimulationResultImpl();
        }

        // Starts from a copy of original, so changes made through the builder leave original
        // untouched.
        public Builder(@Nonnull final DrugSimulationResult original) {
            this.instance = new DrugSimulationResultImpl(original);
        }

        public Builder requestId(@Nonnull final Long requestId) {
            instance.setRequestId(requestId);
            return this;
        }

        public Builder din(@Nonnull final String din) {
            instance.setDin(din);
            return this;
        }

        public Builder drugName(@Nonnull final String drugName) {
            instance.setDrugName(drugName);
            return this;
        }

        public Builder eligibilityString(@Nonnull final String eligibilityString) {
            instance.setEligibilityString(eligibilityString);
            return this;
        }

        public Builder message(@Nullable final String message) {
            instance.setMessage(message);
            return this;
        }

        public Builder needsAuthorization(@Nullable final Boolean needsAuthorization) {
            instance.setNeedsAuthorization(needsAuthorization);
            return this;
        }

        public Builder authorizationTitle(@Nullable final String authorizationTitle) {
            instance.setAuthorizationTitle(authorizationTitle);
            return this;
        }

        public Builder authorizationMessage(@Nullable final String authorizationMessage) {
            instance.setAuthorizationMessage(authorizationMessage);
            return this;
        }

        public Builder replacedByGeneric(@Nullable final Boolean replacedByGeneric) {
            instance.setReplacedByGeneric(replacedByGeneric);
            return this;
        }

        public Builder planMemberId(@Nonnull final Long planMemberId) {
            instance.setPlanMemberId(planMemberId);
            return this;
        }

        public Builder participantNumber(@Nonnull final String participantNumber) {
            instance.setParticipantNumber(participantNumber);
            return this;
        }

        public Builder submissionDate(@Nonnull final Date submissionDate) {
            instance.setSubmissionDate(submissionDate);
            return this;
        }

        @Nonnull
        public DrugSimulationResultImpl build() {
            // Does not run validateNonnull, so a build with required fields left unset still
            // succeeds. Call validateNonnull on the result wherever those fields must be present.
            return instance.applyDefaults();
        }
    }

    /**
     * Makes no changes and returns this, so build and the mapper's toObject get back the same
     * object they passed in.
     */
    public DrugSimulationResultImpl applyDefaults() {
        return this;
    }
}
