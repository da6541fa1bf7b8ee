/*
 * Keeps one byte array in a field, as a SCRATCHStorage with no backing file and an empty base
 * path.
 */
package com.calberel.servicesmobiles.core.storage.impl;

import com.dralanor.scratch.core.storage.SCRATCHStorage;

public class MemStorage implements SCRATCHStorage<byte[]> {

    private byte[] content;

    public MemStorage() {
        // Starts with null content, so readContent returns null and length returns 0 until the
        // first write.
        this.clear();
    }

    @Override
    public boolean clear() {
        this.content = null;
        return true;
    }

    @Override
    public String getBasePath() {
        return "";
    }

    @Override
    public byte[] readContent() {
        return content;
    }

    @Override
    public boolean writeContent(byte[] content) {
        // Keeps the caller's array reference exactly as given.
        this.content = content;
        return true;
    }

    @Override
    public long length() {
        return content != null ? content.length : 0;
    }

}
