/*
 * Edits and submits the photo-based claim held in claim storage, with its images kept in a
 * separate photo storage. Field setters read the stored claim, change one field and write it back,
 * while photo calls go straight to photo storage. Submitting builds a sequential operation from
 * the claim operation factory, relays its progress to the caller, and when it finishes routes
 * either the success value or a derived error message to one of two callbacks.
 */
package com.calberel.servicesmobiles.core.controller;

import com.google.j2objc.annotations.ObjectiveCName;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaimProgressInfo;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;

import java.util.List;

public class PhotoClaimController extends ClaimController {

    public PhotoClaimController(ClaimOperationFactory claimOperationFactory, ClaimStorage claimStorage, AuthenticationStorage authenticationStorage, PhotosStorage photosStorage, PhotosStorage auditPhotoStorage, Environment environment) {
        // Matched against the argument order DefaultControllerFactory uses for ClaimController,
        // these nulls fill the OAuth token operation factory, date formatter factory and OAuth
        // token storage slots.
        super(null, null, claimOperationFactory, null, claimStorage, authenticationStorage, photosStorage, auditPhotoStorage, environment);
    }

    @ObjectiveCName("setCarAccident:")
    public void setCarAccident(boolean carAccident) {
        // The stored content is cast to PhotoClaim, so the storage must hold a PhotoClaim here or
        // a ClassCastException is thrown; the changed object is then handed back to setContent so
        // the storage records the edit.
        PhotoClaim currentClaim = (PhotoClaim) claimStorage.getContent();
        currentClaim.setCarAccident(carAccident);
        claimStorage.setContent(currentClaim);
    }

    @ObjectiveCName("setExpenseHealth:")
    public void setExpenseHealth(boolean expenseHealth) {
        PhotoClaim currentClaim = (PhotoClaim) claimStorage.getContent();
        currentClaim.setExpenseHealth(expenseHealth);
        claimStorage.setContent(currentClaim);
    }

    @ObjectiveCName("setInsuredElsewhere:")
    public boolean setInsuredElsewhere(boolean insuredElsewhere) {
        PhotoClaim currentClaim = (PhotoClaim) claimStorage.getContent();
        currentClaim.setInsuredElsewhere(insuredElsewhere);
        claimStorage.setContent(currentClaim);
        // Returns the value read back from the claim after the write, rather than echoing the
        // argument.
        return currentClaim.isInsuredElsewhere();
    }

    @ObjectiveCName("addClaimPhoto:thumbnail:")
    public boolean addClaimPhoto(byte[] photo, byte[] thumbnail) {
        // A null thumbnail selects the single-argument addPhoto; the returned boolean is whatever
        // photo storage reports for the add.
        return thumbnail != null ? photosStorage.addPhoto(photo, thumbnail) : photosStorage.addPhoto(photo);
    }

    @ObjectiveCName("removeClaimPhotoAtIndex:")
    public void removeClaimPhoto(int indexOfPhoto) {
        // The index goes to photo storage unchanged; its range and any out-of-range behaviour are
        // up to that storage.
        photosStorage.removePhoto(indexOfPhoto);
    }

    public List<byte[]> getClaimPhotos() {
        return photosStorage.getPhotos();
    }

    public List<SCRATCHFileDescriptor> getClaimPhotoDescriptors() {
        return photosStorage.getPhotoFileDescriptors();
    }

    public List<SCRATCHFileDescriptor> getClaimThumbnailDescriptors() {
        return photosStorage.getThumbnailFileDescriptors();
    }

    public void removeAllClaimPhotos() {
        photosStorage.removeAll();
    }

    @ObjectiveCName("setNotes:")
    public void setNotes(String notes) {
        PhotoClaim currentClaim = (PhotoClaim) claimStorage.getContent();
        currentClaim.setNotes(notes);
        claimStorage.setContent(currentClaim);
    }

    @Override
    public void clearCurrentClaim() {
        // The base class clears first, and the claim is read only afterwards, so the resets below
        // apply to whatever content the base left in storage.
        super.clearCurrentClaim();

        PhotoClaim currentClaim = (PhotoClaim) claimStorage.getContent();

        currentClaim.setCarAccident(false);
        currentClaim.setInsuredElsewhere(false);
        currentClaim.setExpenseHealth(false);
        // Notes become an empty string, not null.
        currentClaim.setNotes("");

        photosStorage.removeAll();
        // The claim is written back last, after the photos are removed.
        claimStorage.setContent(currentClaim);
    }

    @ObjectiveCName("submitCurrentClaimWithProgressCallback:successCallback:failureCallback:")
    public void submitCurrentClaim(final SCRATCHObservable.Callback<PhotoClaimProgressInfo> progressCallback, final SCRATCHObservable.Callback<String> successCallback, final SCRATCHObservable.Callback<String> failureCallback) {
        PhotoClaim currentClaim = (PhotoClaim) claimStorage.getContent();
        getCurrentClaimType(currentClaim).ordinal();
        // Only builds the submit operation from authentication, environment, the current claim and
        // photo storage; nothing runs until start() is called below.
        SCRATCHSequentialOperation<String> claimSubmitOperation = claimOperationFactory.createNewPhotoClaimSubmitSequentialOperation(authenticationStorage, environment, (PhotoClaim) claimStorage.getCurrentClaim(), photosStorage, new SCRATCHObservable.Callback<PhotoClaimProgressInfo>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, PhotoClaimProgressInfo photoClaimProgressInfo) {
                // Drops the token it receives and forwards each progress info to the caller with a
                // null token.
                progressCallback.onEvent(null, photoClaimProgressInfo);
            }
        });

        // Registered before start() so the handler is already in place whenever the operation
        // reports completion.
        claimSubmitOperation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<String>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<String> stringSCRATCHOperationResult) {
                if (stringSCRATCHOperationResult.hasErrors()) {
                    // With errors, getMadErrorMessage turns the result into the string handed to
                    // the failure callback; otherwise the success value goes to the success
                    // callback.
                    String errorCode = getMadErrorMessage(stringSCRATCHOperationResult);
                    failureCallback.onEvent(null, errorCode);
                } else {
                    successCallback.onEvent(null, stringSCRATCHOperationResult.getSuccessValue());
                }
            }
        });

        claimSubmitOperation.start();
    }
}
