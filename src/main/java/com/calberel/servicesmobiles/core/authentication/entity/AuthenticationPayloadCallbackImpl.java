/*
 * Mutable, copyable implementation of AuthenticationPayloadCallback holding a type string and two
 * string-to-string maps. The setters and the Builder store the given maps as they are. copyFrom,
 * used by the copy constructor and newCopy, instead places the entries in fresh HashMaps, so a
 * copy and its source can change independently. equals and hashCode compare type, output and input
 * through the accessors.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AuthenticationPayloadCallbackImpl  implements AuthenticationPayloadCallback, SCRATCHMutableCopyable<AuthenticationPayloadCallback> { 

    String type;
    Map<String,String> output;
    Map<String,String> input;
    

    /**
     * Creates an empty instance and then fills it through copyFrom; a null source throws
     * NullPointerException.
     */
    public AuthenticationPayloadCallbackImpl(AuthenticationPayloadCallback authenticationPayloadCallback) {
        this();
        this.copyFrom(authenticationPayloadCallback);
    }

    public AuthenticationPayloadCallbackImpl() {
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public Map<String,String> output() {
        return output;
    }

    /**
     * Returns the stored map itself. AuthenticationPayload.setUsername and setPassword call put on
     * the map that input() returns, so the map held here must accept writes.
     */
    @Override
    public Map<String,String> input() {
        return input;
    }

    
    public void setType(String type) {
        this.type = type;
    }
    
    public void setOutput(Map<String,String> output) {
        this.output = output;
    }
    
    /**
     * Keeps the caller's map by reference, so later changes to that map show through input(). An
     * unmodifiable map stored here makes those put calls fail.
     */
    public void setInput(Map<String,String> input) {
        this.input = input;
    }
    


    /**
     * Requires the exact same runtime class. The maps compare by entries through Map.equals, so a
     * HashMap copy equals a source of another Map type with the same entries.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AuthenticationPayloadCallback that = (AuthenticationPayloadCallback) o;

        if (type() != null ? !type().equals(that.type()) : that.type() != null) return false;
        if (output() != null ? !output().equals(that.output()) : that.output() != null) return false;
        if (input() != null ? !input().equals(that.input()) : that.input() != null) return false;

        return true;
    }

    /**
     * Uses the same 31-based fold over type, output and input, with null counting as 0, so
     * all-null gives 0. Map.hashCode sums entry hashes, so equal entries give equal results
     * whatever the iteration order.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (type() != null ? type().hashCode() : 0);
        result = 31 * result + (output() != null ? output().hashCode() : 0);
        result = 31 * result + (input() != null ? input().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuthenticationPayloadCallback{" +
                "type=" + type +
                ", output=" + output +
                ", input=" + input +
                '}';
    }

    @Nonnull
    public AuthenticationPayloadCallback validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<>();
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public AuthenticationPayloadCallbackImpl newCopy() {
        return new AuthenticationPayloadCallbackImpl(this);
    }

    /**
     * Copies entries one by one into a new HashMap, and because keys and values are Strings the
     * copy shares no mutable state with the source. Null stays null and an empty map yields a new
     * empty HashMap. Any iteration order the source had is not kept.
     */
    private Map<String,String> deepCopy(Map<String,String> map) {
        if (map == null) {
            return null;
        }
        Map<String,String> copy = new HashMap<>();
        for (Map.Entry<String,String> item : map.entrySet()) {
            copy.put(item.getKey(),item.getValue());
        }
        return copy;
    }

    /**
     * Overwrites all three fields. type is shared as an immutable String, and both maps are copied
     * through deepCopy.
     */
    @Override
    public void copyFrom(@Nonnull AuthenticationPayloadCallback authenticationPayloadCallback) {
        type = authenticationPayloadCallback.type();
        output = deepCopy(authenticationPayloadCallback.output());
        input = deepCopy(authenticationPayloadCallback.input());
        
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull AuthenticationPayloadCallback authenticationPayloadCallback) {
        return new Builder(authenticationPayloadCallback);
    }

    /**
     * Builds on one instance created up front. build returns that same object, and the map setters
     * keep the caller's maps by reference.
     */
    public static class Builder {

        private final AuthenticationPayloadCallbackImpl instance;

        public Builder() {
            instance = new AuthenticationPayloadCallbackImpl();
        }

        public Builder(@Nonnull AuthenticationPayloadCallback authenticationPayloadCallback) {
            instance = new AuthenticationPayloadCallbackImpl(authenticationPayloadCallback);
        }

        public Builder type(String type) {
            instance.setType(type);
            return this;
        }

        public Builder output(Map<String,String> output) {
            instance.setOutput(output);
            return this;
        }

        public Builder input(Map<String,String> input) {
            instance.setInput(input);
            return this;
        }

        @Nonnull
        public AuthenticationPayloadCallbackImpl build() {
            return instance.applyDefaults();
        }
    }

    public AuthenticationPayloadCallbackImpl applyDefaults() {
        return this;
    }
}
