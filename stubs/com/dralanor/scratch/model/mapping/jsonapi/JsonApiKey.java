// Stand-in for the maker's SCRATCH framework (not served): JSON:API resource key.
package com.dralanor.scratch.model.mapping.jsonapi;

import com.dralanor.scratch.model.SCRATCHCopyable;

import java.io.Serializable;

/**
 * Identifies a JSON:API resource by its type and id; two keys with the same type and id are equal.
 */
public class JsonApiKey<T> implements SCRATCHCopyable<JsonApiKey<T>>, Serializable {
    private final String type;
    private final String id;

    public JsonApiKey(String type, String id) {
        this.type = type;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    @Override
    public JsonApiKey<T> newCopy() {
        return new JsonApiKey<T>(type, id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonApiKey)) {
            return false;
        }
        JsonApiKey<?> other = (JsonApiKey<?>) o;
        return (type == null ? other.type == null : type.equals(other.type))
                && (id == null ? other.id == null : id.equals(other.id));
    }

    @Override
    public int hashCode() {
        return 31 * (type == null ? 0 : type.hashCode()) + (id == null ? 0 : id.hashCode());
    }

    @Override
    public String toString() {
        return type + "/" + id;
    }
}
