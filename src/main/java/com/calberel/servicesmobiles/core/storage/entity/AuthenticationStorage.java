/*
 * Contract for the stored authentication content: it is written as a whole, read back as a whole,
 * and cleared. Session info and menus are read-only views into that content and may be absent.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.service.entity.Menus;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface AuthenticationStorage {

    void setContent(Object object);

    @Nonnull
    AuthenticationContent getContent();

    boolean clear();

    @Nullable
    SessionInfo getSessionInfo();

    @Nullable
    Menus getMenus();

    /**
     * Updates only part of the stored session info instead of replacing the whole content.
     */
    void refreshSessionInfo(@Nonnull SessionInfo sessionInfo);
}
