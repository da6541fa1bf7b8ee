package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Mutable model behind AuthenticationProfile. The two booleans are false until set.
 */
public class AuthenticationProfileImpl extends AuthenticationProfile implements SCRATCHMutableCopyable<AuthenticationProfile> {

    String claimBanId;
    String client;
    String clientType;
    List<String> contracts;
    boolean hasClaimAccess;
    boolean healthAccount;

    /**
     * Copy constructor; input must be non-null. The contracts list is copied, but its strings are
     * shared.
     */
    public AuthenticationProfileImpl(AuthenticationProfile input) {
        this();
        copyFrom(input);
    }

    public AuthenticationProfileImpl() {
    }

    @Override public String claimBanId() {
        return claimBanId;
    }

    @Override public String client() {
        return client;
    }

    @Override public String clientType() {
        return clientType;
    }

    @Override public List<String> contracts() {
        return contracts;
    }

    @Override public boolean hasClaimAccess() {
        return hasClaimAccess;
    }

    @Override public boolean healthAccount() {
        return healthAccount;
    }

    public void setClaimBanId(String claimBanId) {
        this.claimBanId = claimBanId;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Stores the list as given, not a copy, so changes the caller makes through that list show up
     * here.
     */
    public void setContracts(List<String> contracts) {
        this.contracts = contracts;
    }

    public void setHasClaimAccess(boolean hasClaimAccess) {
        this.hasClaimAccess = hasClaimAccess;
    }

    public void setHealthAccount(boolean healthAccount) {
        this.healthAccount = healthAccount;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationProfile that = (AuthenticationProfile) o;

        if (claimBanId() != null ? !claimBanId().equals(that.claimBanId()) : that.claimBanId() != null) return false;
        if (client() != null ? !client().equals(that.client()) : that.client() != null) return false;
        if (clientType() != null ? !clientType().equals(that.clientType()) : that.clientType() != null) return false;
        if (contracts() != null ? !contracts().equals(that.contracts()) : that.contracts() != null) return false;
        // Booleans compare by value; there is no null case for them.
        if (hasClaimAccess() != that.hasClaimAccess()) return false;
        if (healthAccount() != that.healthAccount()) return false;

        return true;
    }

    @Override public int hashCode() {
        // Uses the same field order as equals. Strings and the list add their hash, or 0 for null,
        // and each boolean adds 1 or 0. Example: all fields null or false gives 0.
        int result = 0;

        result = 31 * result + (claimBanId() != null ? claimBanId().hashCode() : 0);
        result = 31 * result + (client() != null ? client().hashCode() : 0);
        result = 31 * result + (clientType() != null ? clientType().hashCode() : 0);
        result = 31 * result + (contracts() != null ? contracts().hashCode() : 0);
        result = 31 * result + (hasClaimAccess() ? 1 : 0);
        result = 31 * result + (healthAccount() ? 1 : 0);

        return result;
    }

    @Override public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("AuthenticationProfile");
        result.append("{");
        result.append("claimBanId=").append(claimBanId).append(", ");
        result.append("client=").append(client).append(", ");
        result.append("clientType=").append(clientType).append(", ");
        result.append("contracts=").append(contracts).append(", ");
        result.append("hasClaimAccess=").append(hasClaimAccess).append(", ");
        result.append("healthAccount=").append(healthAccount);
        result.append("}");

        return result.toString();
    }

    /**
     * Validates already defined nonnull fields of this instance. Throws {@link SCRATCHModelNullFieldException} with fields that are null
     * when those field should be nonnull.
     *
     * @return this
     */
    @Nonnull
    public AuthenticationProfile validateNonnull() {
        List<String> missingAttribute = new ArrayList<String>();

        // No field is marked nonnull, so the list is never filled and this always returns this.
        if (!missingAttribute.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingAttribute, ", "));
        }

        return this;
    }

    /**
     * Creates a new instance of {@link AuthenticationProfile} with the same properties as this.
     *
     * @return A new instance copy
     */
    @Nonnull
    public AuthenticationProfileImpl newCopy() {
        return new AuthenticationProfileImpl(this);
    }

    /**
     * Returns a new list with the same elements. Strings are immutable, so sharing them is enough;
     * null elements and a null list pass through.
     */
    private List<String> deepCopyContracts(List<String> value) {
        if (value == null) {
            return null;
        }
        List<String> copy = new ArrayList<String>();
        for (String v : value) {
            copy.add(v);
        }
        return copy;
    }

    /**
     * Copies properties in input model to this instance.
     *
     * @param input Model to copy from
     */
    @Override
    public void copyFrom(@Nonnull AuthenticationProfile input) {
        this.claimBanId = input.claimBanId();
        this.client = input.client();
        this.clientType = input.clientType();
        // Copied, so adding to or removing from the copy's contracts never alters the source list.
        this.contracts = deepCopyContracts(input.contracts());
        this.hasClaimAccess = input.hasClaimAccess();
        this.healthAccount = input.healthAccount();
    }

    /**
     * Returns a builder that builds a new instance of {@link AuthenticationProfile} encapsulated in {@link AuthenticationProfileImpl}.
     *
     * @return a builder
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a builder that builds a new instance of {@link AuthenticationProfile} encapsulated in {@link AuthenticationProfileImpl} instantiated from
     * input parameter.
     *
     * @param input Model to get values from
     * @return a builder
     */
    @Nonnull
    public static Builder builder(@Nonnull AuthenticationProfile input) {
        return new Builder(input);
    }

    /**
     * Builder that writes straight into a single instance from construction on.
     */
    public static class Builder {

        private final AuthenticationProfileImpl instance;

        public Builder() {
            instance = new AuthenticationProfileImpl();
        }

        public Builder(@Nonnull AuthenticationProfile input) {
            instance = new AuthenticationProfileImpl(input);
        }

        public Builder claimBanId(String value) {
            instance.setClaimBanId(value);
            return this;
        }

        public Builder client(String value) {
            instance.setClient(value);
            return this;
        }

        public Builder clientType(String value) {
            instance.setClientType(value);
            return this;
        }

        public Builder contracts(List<String> value) {
            instance.setContracts(value);
            return this;
        }

        /**
         * Builds a fresh list on each call instead of appending in place, so a list handed to
         * contracts(...) is never modified. Each call copies the current list.
         */
        public Builder addContractsElement(@Nonnull String value) {
            List<String> contracts = new ArrayList<String>();
            if (instance.contracts() != null) {
                contracts.addAll(instance.contracts());
            }
            contracts.add(value);
            instance.setContracts(contracts);
            return this;
        }

        public Builder hasClaimAccess(boolean value) {
            instance.setHasClaimAccess(value);
            return this;
        }

        public Builder healthAccount(boolean value) {
            instance.setHealthAccount(value);
            return this;
        }

        /**
         * Gets the encapsulated {@link AuthenticationProfile} model.
         *
         * Call it after modifications to set on the encapsulated model.
         * This method can be called multiple times, and every call will return the same instance of the encapsulated model.
         *
         * Default values will be set.
         *
         * @return The encapsulated model
         */
        @Nonnull
        public AuthenticationProfileImpl build() {
            // Setter calls made on this builder after build change the object already returned.
            return instance.applyDefaults();
        }
    }

    /**
     * Sets default values on this instance.
     *
     * @return this
     */
    public AuthenticationProfileImpl applyDefaults() {
        // No field has a default, so nothing is set.
        return this;
    }
}
