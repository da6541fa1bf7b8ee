// Stand-in for the maker's SCRATCH framework (not served): file contents on disk.
package com.dralanor.scratch.core.storage.impl;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Writes, reads and clears file contents through a local storage. It remembers the files it has
 * written, so {@link #clear()} removes them all.
 */
public class SCRATCHFileDiskStorage {

    private final SCRATCHLocalStorage localStorage;
    private final Set<SCRATCHFileDescriptor> writtenFiles = new LinkedHashSet<>();

    public SCRATCHFileDiskStorage(SCRATCHLocalStorage localStorage) {
        this.localStorage = localStorage;
    }

    /**
     * Replaces the file's content with the whole stream. True when it was written.
     */
    public boolean writeContent(InputStream content, SCRATCHFileDescriptor fileDescriptor) {
        boolean written = localStorage.writeFile(fileDescriptor, content);
        if (written) {
            synchronized (writtenFiles) {
                writtenFiles.add(fileDescriptor);
            }
        }
        return written;
    }

    /**
     * A stream over the file's content, or null when the file does not exist.
     */
    public InputStream readContent(SCRATCHFileDescriptor fileDescriptor) throws IOException {
        return localStorage.readFile(fileDescriptor);
    }

    /**
     * Removes the file. True when it no longer exists.
     */
    public boolean clear(SCRATCHFileDescriptor fileDescriptor) {
        synchronized (writtenFiles) {
            writtenFiles.remove(fileDescriptor);
        }
        return localStorage.removeFile(fileDescriptor);
    }

    /**
     * Removes every file this storage has written. True when all of them are gone.
     */
    public boolean clear() {
        Set<SCRATCHFileDescriptor> files;
        synchronized (writtenFiles) {
            files = new LinkedHashSet<>(writtenFiles);
        }
        boolean success = true;
        for (SCRATCHFileDescriptor file : files) {
            success = clear(file) && success;
        }
        return success;
    }
}
