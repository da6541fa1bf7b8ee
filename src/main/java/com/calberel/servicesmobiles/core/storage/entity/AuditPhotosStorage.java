/*
 * Gives the photo storage base type a fixed audit subpath under a base directory chosen by the
 * caller.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

public class AuditPhotosStorage extends PhotosStorage {

    public AuditPhotosStorage(String basePath) {
        super(new SCRATCHFileDescriptor(basePath, "audit/photos", ""));
    }
}
