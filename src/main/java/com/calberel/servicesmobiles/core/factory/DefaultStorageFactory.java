/*
 * Declares one accessor per kind of stored app data, so callers do not depend on whether a given
 * implementation keeps that data on disk or in memory. PhotosStorage is returned by two separate
 * accessors: one for claim photos and one for audit photos.
 */
package com.calberel.servicesmobiles.core.factory;

import com.calberel.servicesmobiles.core.storage.entity.AuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.CardStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.GscMembersStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;

/**
 * Provides the app's storages, either persistent
 * or volatile (when app is closed the data is lost)
 */
public interface DefaultStorageFactory {

    AuthenticationStorage getAuthenticationStorage();

    OAuthTokenStorage getOAuthTokenStorage();

    ClaimStorage getClaimStorage();

    /**
     * Shares its return type with getAuditPhotosStorage; the implementations back the two with
     * different paths, so they must not be swapped.
     */
    PhotosStorage getPhotoClaimPhotosStorage();

    AuditStorage getAuditStorage();

    CardStorage getCardStorage();

    SubmittedAuditStorage getSubmittedAuditStorage();

    GscMembersStorage getGscMembersStorage();

    PhotosStorage getAuditPhotosStorage();

}
