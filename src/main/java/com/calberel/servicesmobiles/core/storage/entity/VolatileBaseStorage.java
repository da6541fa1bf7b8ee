/*
 * Base for in-memory stores. Content is serialized to bytes, kept in the inherited MemStorage and
 * deserialized again on every read. Subclasses supply newInstance, the blank value a read returns
 * when no bytes are held or they cannot be read back.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.util.SCRATCHStorageSerializer;
import com.calberel.servicesmobiles.core.storage.impl.MemStorage;

import java.io.IOException;

public abstract class VolatileBaseStorage<T> extends MemStorage {

    public VolatileBaseStorage() {}

    abstract public T newInstance();

    /**
     * Accepts any Object rather than T, so nothing checks the type when a value is written.
     */
    public void setContent(Object currentObject) {
        writeToStorage(currentObject);
    }

    public T getContent() {
        return loadFromStorage();
    }

    private void writeToStorage(Object currentObject) {
        try {
            byte[] rawContent = SCRATCHStorageSerializer.serialize(currentObject);
            writeContent(rawContent);
        } catch (IOException e) {
            // Turns a serialization failure into an unchecked IllegalStateException, so setContent
            // declares no checked exception.
            throw new IllegalStateException("Unable to store content", e);
        }
    }

    private T loadFromStorage() {
        // Starts from the blank value. It is returned as is when no bytes are stored or when
        // reading or deserializing throws, because the catch below ignores the exception.
        T currentObject = newInstance();
        try {
            byte[] rawContent = readContent();
            if (rawContent != null) {
                currentObject = (T) SCRATCHStorageSerializer.deserialize(rawContent);
            }
        } catch (Exception e) {
        }
        return currentObject;
    }
}
