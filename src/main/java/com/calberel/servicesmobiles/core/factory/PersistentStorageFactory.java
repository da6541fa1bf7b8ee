/*
 * Hands out the app's storages, creating each one on its first request and caching it in a field
 * so later calls return the same instance. The authentication, claim, audit, card and
 * submitted-audit storages are built from file descriptors under basePath, and so are the claim
 * and audit photo storages. The OAuth token and member storages use the volatile implementations
 * with no descriptor, so not every storage from this factory is tied to basePath.
 */
package com.calberel.servicesmobiles.core.factory;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.storage.entity.AuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.CardStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.GscMembersStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.PersistentAuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.PersistentAuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.PersistentCardStorage;
import com.calberel.servicesmobiles.core.storage.entity.PersistentClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.PersistentSubmittedAuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.VolatileGscMembersStorage;
import com.calberel.servicesmobiles.core.storage.entity.VolatileOAuthTokenStorage;

public class PersistentStorageFactory implements DefaultStorageFactory {

    /**
     * Root for every descriptor built here. Each getter adds its own subpath, for example
     * "claim/storage" for claims or "audit/photos" for audit photos.
     */
    private String basePath;
    /**
     * Each storage field stays null until its getter first runs; that null check is the only
     * record of whether a storage has already been built.
     */
    private AuthenticationStorage authenticationStorage;
    private OAuthTokenStorage oAuthTokenStorage;
    private ClaimStorage claimStorage;
    private PhotosStorage photoClaimPhotosStorage;
    private PhotosStorage auditPhotosStorage;
    private AuditStorage auditStorage;
    private CardStorage cardStorage;
    private SubmittedAuditStorage submittedAuditStorage;
    private GscMembersStorage gscMembersStorage;

    /**
     * Only records the path; no descriptor or storage is created until a getter is called.
     */
    public PersistentStorageFactory(final String basePath) {
        this.basePath = basePath;
    }

    @Override
    public synchronized AuthenticationStorage getAuthenticationStorage() {
        if (authenticationStorage == null) {
            SCRATCHFileDescriptor fd = new SCRATCHFileDescriptor(basePath, "authentication/storage", "null");
            authenticationStorage = new PersistentAuthenticationStorage(fd);
        }
        return authenticationStorage;
    }

    @Override
    public synchronized OAuthTokenStorage getOAuthTokenStorage() {
        if (oAuthTokenStorage == null) {
            // Built without a descriptor, so token storage is not tied to basePath even in this
            // factory.
            oAuthTokenStorage = new VolatileOAuthTokenStorage();
        }
        return oAuthTokenStorage;
    }

    @Override
    public synchronized ClaimStorage getClaimStorage() {
        if (claimStorage == null) {
            SCRATCHFileDescriptor fd = new SCRATCHFileDescriptor(basePath, "claim/storage", "null");
            claimStorage = new PersistentClaimStorage(fd);
        }
        return claimStorage;
    }

    @Override
    public synchronized PhotosStorage getPhotoClaimPhotosStorage() {
        if (photoClaimPhotosStorage == null) {
            // Uses "claim/photos", distinct from the "audit/photos" used in getAuditPhotosStorage.
            // Claim and audit photos therefore resolve to separate paths, even though both are
            // PhotosStorage.
            SCRATCHFileDescriptor storageFileDescriptor = new SCRATCHFileDescriptor(basePath, "claim/photos", "");
            photoClaimPhotosStorage = new PhotosStorage(storageFileDescriptor);
        }
        return photoClaimPhotosStorage;
    }

    @Override
    public synchronized AuditStorage getAuditStorage() {
        if (auditStorage == null) {
            SCRATCHFileDescriptor fd = new SCRATCHFileDescriptor(basePath, "audit/storage", "null");
            auditStorage = new PersistentAuditStorage(fd);
        }
        return auditStorage;
    }

    @Override
    public synchronized PhotosStorage getAuditPhotosStorage() {
        if (auditPhotosStorage == null) {
            SCRATCHFileDescriptor storageFileDescriptor = new SCRATCHFileDescriptor(basePath, "audit/photos", "");
            auditPhotosStorage = new PhotosStorage(storageFileDescriptor);
        }
        return auditPhotosStorage;
    }

    @Override
    public synchronized CardStorage getCardStorage() {
        if (cardStorage == null) {
            // Built from the same subpath and arguments as the card storage in
            // VolatileStorageFactory.
            SCRATCHFileDescriptor fd = new SCRATCHFileDescriptor(basePath, "card/storage", "null");
            cardStorage = new PersistentCardStorage(fd);
        }
        return cardStorage;
    }

    @Override
    public synchronized SubmittedAuditStorage getSubmittedAuditStorage() {
        if (submittedAuditStorage == null) {
            // Same subpath and arguments as in VolatileStorageFactory, so both factories build
            // this storage from an identical descriptor.
            SCRATCHFileDescriptor fd = new SCRATCHFileDescriptor(basePath, "submittedAudit/storage", "data");
            submittedAuditStorage = new PersistentSubmittedAuditStorage(fd);
        }
        return submittedAuditStorage;
    }

    @Override
    public GscMembersStorage getGscMembersStorage() {
        if (gscMembersStorage == null) {
            // Member storage is the in-memory implementation here as well, created with no
            // descriptor.
            gscMembersStorage = new VolatileGscMembersStorage();
        }
        return gscMembersStorage;
    }
}
