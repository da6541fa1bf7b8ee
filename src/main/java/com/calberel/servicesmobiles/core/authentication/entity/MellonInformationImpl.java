/*
 * Mutable implementation of MellonInformation holding three strings. It provides value equality, a
 * string form, copying through copyFrom and newCopy, and a Builder. Every field is a plain String,
 * so copies can share the values directly. The Builder sets fields on one wrapped instance, which
 * build returns.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MellonInformationImpl implements MellonInformation, SCRATCHMutableCopyable<MellonInformation> {

    String action;
    String SAMLResponse;
    String relayState;


    /**
     * Copy constructor; copyFrom copies all three fields.
     */
    public MellonInformationImpl(MellonInformation copyMe) {
        this();

        copyFrom(copyMe);
    }

    public MellonInformationImpl() {}

    public String action() {
        return action;
    }
    public String SAMLResponse() {
        return SAMLResponse;
    }
    public String relayState() {
        return relayState;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSAMLResponse(String SAMLResponse) {
        this.SAMLResponse = SAMLResponse;
    }

    public void setRelayState(String relayState) {
        this.relayState = relayState;
    }


    /**
     * Compares the three fields in order through the accessors, treating two nulls as equal. The
     * getClass check means other MellonInformation implementations never compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MellonInformation that = (MellonInformation) o;
        if (action() != null ? !action().equals(that.action()) : that.action() != null) return false;
        if (SAMLResponse() != null ? !SAMLResponse().equals(that.SAMLResponse()) : that.SAMLResponse() != null) return false;
        if (relayState() != null ? !relayState().equals(that.relayState()) : that.relayState() != null) return false;

        return true;
    }

    /**
     * Computes ((31 * actionHash) + samlHash) * 31 + relayHash, using 0 for null. For example,
     * with only relayState set to "" the result is 0, the same as for an all-null instance.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (action() != null ? action().hashCode() : 0);
        result = 31 * result + (SAMLResponse() != null ? SAMLResponse().hashCode() : 0);
        result = 31 * result + (relayState() != null ? relayState().hashCode() : 0);

        return result;
    }

    /**
     * Prints every field, including the full SAMLResponse value.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MellonInformation{");
        sb.append("action=").append(action).append(", ");
        sb.append("SAMLResponse=").append(SAMLResponse).append(", ");
        sb.append("relayState=").append(relayState);
        sb.append('}');

        return sb.toString();
    }

    /**
     * No field is checked, so this never throws and always returns this.
     */
    @Nonnull
    public MellonInformation validateNonnull() {
        // List Mutable and Immutable objects for nonull fields
        final List<String> nullFields = new ArrayList<String>();

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Nonnull
    public MellonInformationImpl newCopy() {
        return new MellonInformationImpl(this);
    }

    /**
     * Copies references only, which is enough because String is immutable. A null source throws
     * NullPointerException at the first accessor call.
     */
    public void copyFrom(@Nonnull MellonInformation source) {
        action = source.action();
        SAMLResponse = source.SAMLResponse();
        relayState = source.relayState();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull MellonInformation copyFrom) {
        return new Builder(copyFrom);
    }

    /**
     * No defaults are defined; returns this unchanged.
     */
    public MellonInformationImpl applyDefaults() {

        return this;
    }

    /**
     * build returns the wrapped instance itself, so setter calls made after build also change the
     * built object.
     */
    public static class Builder {

        private final MellonInformationImpl instance;

        public Builder() {
            instance = new MellonInformationImpl();
        }

        /**
         * Starts from a copy, so the argument is left unchanged by later builder calls.
         */
        public Builder(@Nonnull MellonInformation mellonInformation) {
            instance = new MellonInformationImpl(mellonInformation);
        }
      public Builder action(String action) {
            instance.setAction(action);
            return this;
        }
        public Builder SAMLResponse(String SAMLResponse) {
            instance.setSAMLResponse(SAMLResponse);
            return this;
        }
        public Builder relayState(String relayState) {
            instance.setRelayState(relayState);
            return this;
        }

        @Nonnull
        public MellonInformationImpl build() {
            return instance.applyDefaults();
        }

    }
}
