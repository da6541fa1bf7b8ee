/*
 * Holds the mutable state of an authentication payload: ids, template, stage, header, a callbacks
 * list, a token id, a success URL and nested mellon information. Reads go through the accessor
 * overrides, and writes go through the setters or the nested Builder, which wraps one instance and
 * returns that same object from build. Copying through the copy constructor, newCopy, copyFrom or
 * a builder seeded from another payload gives the copy new callback and mellon objects, while the
 * immutable strings are shared. Equality and hashing cover all eight properties.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class AuthenticationPayloadImpl extends AuthenticationPayload implements SCRATCHMutableCopyable<AuthenticationPayload> {

    String authId;
    String template;
    String stage;
    String header;
    /**
     * Stored exactly as given by setCallbacks and the Builder, so a caller's list stays shared
     * until copyFrom or addCallbacksElement replaces it.
     */
    List<AuthenticationPayloadCallback> callbacks;
    String tokenId;
    String successUrl;
    MellonInformation mellonInformation;

    /**
     * Starts empty and then fills every field through copyFrom, so the new payload gets its own
     * callbacks list and mellon information object.
     */
    public AuthenticationPayloadImpl(AuthenticationPayload input) {
        this();
        copyFrom(input);
    }

    public AuthenticationPayloadImpl() {
    }

    @Override public String authId() {
        return authId;
    }

    @Override public String template() {
        return template;
    }

    @Override public String stage() {
        return stage;
    }

    @Override public String header() {
        return header;
    }

    @Override public List<AuthenticationPayloadCallback> callbacks() {
        return callbacks;
    }

    @Override public String tokenId() {
        return tokenId;
    }

    @Override public String successUrl() {
        return successUrl;
    }

    @Override public MellonInformation mellonInformation() {
        return mellonInformation;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setCallbacks(List<AuthenticationPayloadCallback> callbacks) {
        this.callbacks = callbacks;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    public void setMellonInformation(MellonInformation mellonInformation) {
        this.mellonInformation = mellonInformation;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes means an instance of a subclass never equals this one, even
        // when every property matches.
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationPayload that = (AuthenticationPayload) o;

        // Each property follows the same null-safe rule: two nulls match, a null and a non-null
        // differ, and otherwise equals decides; the callbacks list compares element by element in
        // order.
        if (authId() != null ? !authId().equals(that.authId()) : that.authId() != null) return false;
        if (template() != null ? !template().equals(that.template()) : that.template() != null) return false;
        if (stage() != null ? !stage().equals(that.stage()) : that.stage() != null) return false;
        if (header() != null ? !header().equals(that.header()) : that.header() != null) return false;
        if (callbacks() != null ? !callbacks().equals(that.callbacks()) : that.callbacks() != null) return false;
        if (tokenId() != null ? !tokenId().equals(that.tokenId()) : that.tokenId() != null) return false;
        if (successUrl() != null ? !successUrl().equals(that.successUrl()) : that.successUrl() != null) return false;
        if (mellonInformation() != null ? !mellonInformation().equals(that.mellonInformation()) : that.mellonInformation() != null) return false;

        return true;
    }

    @Override public int hashCode() {
        int result = 0;

        // Accumulates in the same order that equals checks, starting from 0 with each null adding
        // 0. A payload whose properties are all null hashes to 0, and one with only authId set
        // hashes to authId.hashCode() times 31 to the seventh power, with int overflow wrapping.
        result = 31 * result + (authId() != null ? authId().hashCode() : 0);
        result = 31 * result + (template() != null ? template().hashCode() : 0);
        result = 31 * result + (stage() != null ? stage().hashCode() : 0);
        result = 31 * result + (header() != null ? header().hashCode() : 0);
        result = 31 * result + (callbacks() != null ? callbacks().hashCode() : 0);
        result = 31 * result + (tokenId() != null ? tokenId().hashCode() : 0);
        result = 31 * result + (successUrl() != null ? successUrl().hashCode() : 0);
        result = 31 * result + (mellonInformation() != null ? mellonInformation().hashCode() : 0);

        return result;
    }

    @Override public String toString() {
        StringBuilder result = new StringBuilder();

        result.append("AuthenticationPayload");
        result.append("{");
        // Reads the fields directly rather than through the accessors; null values print as the
        // text null.
        result.append("authId=").append(authId).append(", ");
        result.append("template=").append(template).append(", ");
        result.append("stage=").append(stage).append(", ");
        result.append("header=").append(header).append(", ");
        result.append("callbacks=").append(callbacks).append(", ");
        result.append("tokenId=").append(tokenId).append(", ");
        result.append("successUrl=").append(successUrl).append(", ");
        result.append("mellonInformation=").append(mellonInformation);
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
    public AuthenticationPayload validateNonnull() {
        List<String> missingAttribute = new ArrayList<String>();

        if (!missingAttribute.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingAttribute, ", "));
        }

        return this;
    }

    /**
     * Creates a new instance of {@link AuthenticationPayload} with the same properties as this.
     *
     * @return A new instance copy
     */
    @Nonnull
    public AuthenticationPayloadImpl newCopy() {
        // Goes through the copy constructor, so changes to the copy's callbacks list or mellon
        // object do not reach this instance.
        return new AuthenticationPayloadImpl(this);
    }

    private List<AuthenticationPayloadCallback> deepCopyCallbacks(List<AuthenticationPayloadCallback> value) {
        // A null list stays null instead of becoming empty, so the copy keeps the difference
        // between absent and empty callbacks.
        if (value == null) {
            return null;
        }
        List<AuthenticationPayloadCallback> copy = new ArrayList<AuthenticationPayloadCallback>();
        for (AuthenticationPayloadCallback v : value) {
            // Null entries stay in place so positions line up with the source. Each other entry
            // becomes a new AuthenticationPayloadCallbackImpl built from it, and the result is a
            // modifiable ArrayList.
            copy.add(v == null ? null : new AuthenticationPayloadCallbackImpl(v));
        }
        return copy;
    }

    /**
     * Copies properties in input model to this instance.
     *
     * @param input Model to copy from
     */
    @Override
    public void copyFrom(@Nonnull AuthenticationPayload input) {
        // Overwrites all eight fields, nulls included, so no earlier state of this instance
        // survives. Input must be non-null because its accessors are called directly.
        this.authId = input.authId();
        this.template = input.template();
        this.stage = input.stage();
        this.header = input.header();
        this.callbacks = deepCopyCallbacks(input.callbacks());
        this.tokenId = input.tokenId();
        this.successUrl = input.successUrl();
        // Null stays null, and any other value is rebuilt as a new MellonInformationImpl, matching
        // the treatment of callbacks.
        this.mellonInformation = input.mellonInformation() == null ? null : new MellonInformationImpl(input.mellonInformation());
    }

    /**
     * Returns a builder that builds a new instance of {@link AuthenticationPayload} encapsulated in {@link AuthenticationPayloadImpl}.
     *
     * @return a builder
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a builder that builds a new instance of {@link AuthenticationPayload} encapsulated in {@link AuthenticationPayloadImpl} instantiated from
     * input parameter.
     *
     * @param input Model to get values from
     * @return a builder
     */
    @Nonnull
    public static Builder builder(@Nonnull AuthenticationPayload input) {
        return new Builder(input);
    }

    public static class Builder {

        /**
         * The single payload this builder mutates: every setter writes into it and build returns
         * it, so calls made after build still change the returned object.
         */
        private final AuthenticationPayloadImpl instance;

        public Builder() {
            instance = new AuthenticationPayloadImpl();
        }

        public Builder(@Nonnull AuthenticationPayload input) {
            // Seeds the builder with a copy of input, so building on top of an existing payload
            // never alters that payload.
            instance = new AuthenticationPayloadImpl(input);
        }

        public Builder authId(String value) {
            instance.setAuthId(value);
            return this;
        }

        public Builder template(String value) {
            instance.setTemplate(value);
            return this;
        }

        public Builder stage(String value) {
            instance.setStage(value);
            return this;
        }

        public Builder header(String value) {
            instance.setHeader(value);
            return this;
        }

        public Builder callbacks(List<AuthenticationPayloadCallback> value) {
            // Stores the caller's list itself; a later addCallbacksElement swaps in a new list
            // rather than appending to this one.
            instance.setCallbacks(value);
            return this;
        }

        public Builder addCallbacksElement(@Nonnull AuthenticationPayloadCallback value) {
            // A new list is built on each call, with the current entries copied first, so a
            // caller-supplied or unmodifiable list is never written to. For example,
            // callbacks([a]) followed by addCallbacksElement(b) leaves the payload holding a new
            // [a, b], and the original [a] is unchanged.
            List<AuthenticationPayloadCallback> callbacks = new ArrayList<AuthenticationPayloadCallback>();
            if (instance.callbacks() != null) {
                callbacks.addAll(instance.callbacks());
            }
            callbacks.add(value);
            instance.setCallbacks(callbacks);
            return this;
        }

        public Builder tokenId(String value) {
            instance.setTokenId(value);
            return this;
        }

        public Builder successUrl(String value) {
            instance.setSuccessUrl(value);
            return this;
        }

        public Builder mellonInformation(MellonInformation value) {
            instance.setMellonInformation(value);
            return this;
        }

        /**
         * Gets the encapsulated {@link AuthenticationPayload} model.
         *
         * Call it after modifications to set on the encapsulated model.
         * This method can be called multiple times, and every call will return the same instance of the encapsulated model.
         *
         * Default values will be set.
         *
         * @return The encapsulated model
         */
        @Nonnull
        public AuthenticationPayloadImpl build() {
            // applyDefaults returns this same instance, so repeated calls all yield one object.
            return instance.applyDefaults();
        }
    }

    /**
     * Sets default values on this instance.
     *
     * @return this
     */
    public AuthenticationPayloadImpl applyDefaults() {
        // No property has a default, so the instance comes back unchanged; build and the mapper
        // both still call this.
        return this;
    }
}
