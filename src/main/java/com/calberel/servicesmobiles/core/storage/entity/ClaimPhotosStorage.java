/*
 * Gives the photo storage base type a fixed claim subpath under a base directory chosen by the
 * caller.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

public class ClaimPhotosStorage extends PhotosStorage {

    public ClaimPhotosStorage(String basePath) {
        super(new SCRATCHFileDescriptor(basePath, "claim/photos", ""));
    }
}
