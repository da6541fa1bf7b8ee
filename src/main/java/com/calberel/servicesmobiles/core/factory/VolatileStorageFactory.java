/*
 * Hands out the app's storages with the same create-on-first-call caching as
 * PersistentStorageFactory. Here, however, the authentication, OAuth token, claim, audit and
 * member storages are in-memory implementations built without any descriptor. The claim photos,
 * audit photos, card and submitted-audit storages are still built from file descriptors under
 * basePath. The card and submitted-audit storages even use the persistent classes, with the same
 * arguments as PersistentStorageFactory. Switching between the two factories therefore changes how
 * five storages are built, but not these four.
 */
package com.calberel.servicesmobiles.core.factory;

import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.storage.entity.AuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.CardStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.GscMembersStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.PersistentCardStorage;
import com.calberel.servicesmobiles.core.storage.entity.PersistentSubmittedAuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.VolatileAuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.VolatileAuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.VolatileClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.VolatileGscMembersStorage;
import com.calberel.servicesmobiles.core.storage.entity.VolatileOAuthTokenStorage;

public class VolatileStorageFactory implements DefaultStorageFactory {

    /**
     * Used only by the four descriptor-based getters; the in-memory storages never read it.
     */
    private String basePath;
    /**
     * Null until first requested; each getter builds its storage on that first call and keeps it
     * for later calls.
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
     * Stores the path only; nothing is created until a getter runs.
     */
    public VolatileStorageFactory(final String basePath) {
        this.basePath = basePath;
    }


    @Override
    public synchronized AuthenticationStorage getAuthenticationStorage() {
        if (authenticationStorage == null) {
            authenticationStorage = new VolatileAuthenticationStorage();
        }
        return authenticationStorage;
    }

    @Override
    public synchronized OAuthTokenStorage getOAuthTokenStorage() {
        if (oAuthTokenStorage == null) {
            oAuthTokenStorage = new VolatileOAuthTokenStorage();
        }
        return oAuthTokenStorage;
    }

    @Override
    public synchronized ClaimStorage getClaimStorage() {
        if (claimStorage == null) {
            // The claim storage exists only as this object, so a second factory instance would
            // build its own, separate claim storage.
            claimStorage = new VolatileClaimStorage();
        }
        return claimStorage;
    }


    @Override
    public synchronized PhotosStorage getPhotoClaimPhotosStorage() {
        if (photoClaimPhotosStorage == null) {
            // Same subpath as in the persistent factory, so with an equal basePath both factories
            // build the claim photo storage from identical descriptors.
            SCRATCHFileDescriptor storageFileDescriptor = new SCRATCHFileDescriptor(basePath, "claim/photos", "");
            photoClaimPhotosStorage = new PhotosStorage(storageFileDescriptor);
        }
        return photoClaimPhotosStorage;
    }

    @Override
    public synchronized AuditStorage getAuditStorage() {
        if (auditStorage == null) {
            // Audits are kept in memory here, while submitted audits below still use a persistent
            // storage.
            auditStorage = new VolatileAuditStorage();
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
            // A persistent card storage even in this factory, built from the same descriptor as in
            // PersistentStorageFactory.
            SCRATCHFileDescriptor fd = new SCRATCHFileDescriptor(basePath, "card/storage", "null");
            cardStorage = new PersistentCardStorage(fd);
        }
        return cardStorage;
    }

    @Override
    public synchronized SubmittedAuditStorage getSubmittedAuditStorage() {
        if (submittedAuditStorage == null) {
            // Also persistent here, using the same "submittedAudit/storage" descriptor as the
            // persistent factory.
            SCRATCHFileDescriptor fd = new SCRATCHFileDescriptor(basePath, "submittedAudit/storage", "data");
            submittedAuditStorage = new PersistentSubmittedAuditStorage(fd);
        }
        return submittedAuditStorage;
    }


    @Override
    public GscMembersStorage getGscMembersStorage() {
        if (gscMembersStorage == null) {
            gscMembersStorage = new VolatileGscMembersStorage();
        }
        return gscMembersStorage;
    }

}
