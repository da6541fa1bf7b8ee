// Stand-in for the maker's SCRATCH framework (not served): reads a stream into bytes.
package com.dralanor.scratch.core.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an input stream whose whole content is wanted as one byte array.
 */
public class SCRATCHByteArrayStreamWrapper {

    private final InputStream inputStream;
    private byte[] bytes;

    /**
     * @param inputStream may be null, in which case {@link #getBytes()} returns null.
     */
    public SCRATCHByteArrayStreamWrapper(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * Reads the stream to its end and closes it on the first call; later calls return the same
     * array.
     */
    public synchronized byte[] getBytes() throws IOException {
        if (bytes == null && inputStream != null) {
            try (InputStream stream = inputStream) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = stream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                bytes = buffer.toByteArray();
            }
        }
        return bytes;
    }
}
