// Stand-in for the maker's SCRATCH framework (not served): local file system access.
package com.dralanor.scratch.core.storage.internal;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads, writes and removes the files named by descriptors.
 */
public interface SCRATCHLocalStorage {

    /**
     * Writes the whole stream to the file, creating its directories and replacing any previous
     * content, then closes the stream. True when the file was written.
     */
    boolean writeFile(SCRATCHFileDescriptor fileDescriptor, InputStream content);

    /**
     * A stream over the file's content, or null when the file does not exist.
     */
    InputStream readFile(SCRATCHFileDescriptor fileDescriptor) throws IOException;

    /**
     * True when the file no longer exists afterwards.
     */
    boolean removeFile(SCRATCHFileDescriptor fileDescriptor);

    boolean isDirectoryExists(SCRATCHFileDescriptor directoryDescriptor);

    /**
     * Removes the directory with everything in it. True when it no longer exists afterwards.
     */
    boolean removeDirectoryRecursive(SCRATCHFileDescriptor directoryDescriptor);
}
