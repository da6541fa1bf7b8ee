/*
 * Contract for storing, reading and clearing a single contact menu.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.service.entity.Menu;

public interface ContactUsMenuStorage {
    void setContent(Object object);

    Menu getContent();

    boolean clear();
}
