// Stand-in for the maker's SCRATCH framework (not served): single-content storage.
package com.dralanor.scratch.core.storage;

/**
 * Holds one content of type T.
 */
public interface SCRATCHStorage<T> {

    /**
     * Drops the content; true when it is gone.
     */
    boolean clear();

    /**
     * The location the content is kept under; empty for storage that is not on disk.
     */
    String getBasePath();

    /**
     * The stored content, or null when there is none.
     */
    T readContent();

    /**
     * Replaces the content; true when it was written.
     */
    boolean writeContent(T content);

    /**
     * Size of the content in bytes, 0 when empty.
     */
    long length();
}
