// Stand-in for the maker's SCRATCH framework (not served): local storage on the device's disk.
package com.dralanor.scratch.core.storage.internal;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Local storage on java.io files, at each descriptor's generated path.
 */
public class SCRATCHHardwareLocalStorage implements SCRATCHLocalStorage {

    @Override
    public boolean writeFile(SCRATCHFileDescriptor fileDescriptor, InputStream content) {
        File file = new File(fileDescriptor.getGeneratedFilePath());
        File directory = file.getParentFile();
        if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
            return false;
        }
        try (InputStream input = content; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public InputStream readFile(SCRATCHFileDescriptor fileDescriptor) throws IOException {
        File file = new File(fileDescriptor.getGeneratedFilePath());
        return file.isFile() ? new FileInputStream(file) : null;
    }

    @Override
    public boolean removeFile(SCRATCHFileDescriptor fileDescriptor) {
        File file = new File(fileDescriptor.getGeneratedFilePath());
        return !file.exists() || file.delete();
    }

    @Override
    public boolean isDirectoryExists(SCRATCHFileDescriptor directoryDescriptor) {
        return new File(directoryDescriptor.getGeneratedFilePath()).isDirectory();
    }

    @Override
    public boolean removeDirectoryRecursive(SCRATCHFileDescriptor directoryDescriptor) {
        File directory = new File(directoryDescriptor.getGeneratedFilePath());
        return delete(directory);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return !file.exists() || file.delete();
    }
}
