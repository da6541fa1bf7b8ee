// Stand-in for the maker's SCRATCH framework (not served): location of a stored file.
package com.dralanor.scratch.core.storage.descriptor;

import java.io.File;
import java.io.Serializable;

/**
 * Names a file as a base directory, a relative directory path and a file name. An empty file name
 * names the directory itself.
 */
public class SCRATCHFileDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String basePath;
    private final String path;
    private final String filename;

    public SCRATCHFileDescriptor(String basePath, String path, String filename) {
        this.basePath = basePath == null ? "" : basePath;
        this.path = path == null ? "" : path;
        this.filename = filename == null ? "" : filename;
    }

    public String getBasePath() {
        return basePath;
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }

    /**
     * The three parts joined with the file separator, empty parts skipped, e.g. "/data/app",
     * "card/photos" and "a.jpg" give "/data/app/card/photos/a.jpg".
     */
    public String getGeneratedFilePath() {
        StringBuilder result = new StringBuilder();
        for (String part : new String[]{basePath, path, filename}) {
            if (part.isEmpty()) {
                continue;
            }
            if (result.length() > 0 && result.charAt(result.length() - 1) != File.separatorChar && !part.startsWith(File.separator)) {
                result.append(File.separatorChar);
            }
            result.append(part);
        }
        return result.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SCRATCHFileDescriptor && ((SCRATCHFileDescriptor) other).getGeneratedFilePath().equals(getGeneratedFilePath());
    }

    @Override
    public int hashCode() {
        return getGeneratedFilePath().hashCode();
    }

    @Override
    public String toString() {
        return getGeneratedFilePath();
    }
}
