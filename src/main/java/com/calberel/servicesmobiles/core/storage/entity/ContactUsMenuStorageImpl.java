/*
 * Keeps one Menu on disk under a fixed contact subpath of the given base directory.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.service.entity.Menu;

public class ContactUsMenuStorageImpl extends PersistentBaseStorage<Menu> implements ContactUsMenuStorage {
    public ContactUsMenuStorageImpl(String basePath) {
        super(new SCRATCHFileDescriptor(basePath, "contact/storage", "contacts"));
    }

    @Override
    public Menu newInstance() {
        return null;
    }
}
