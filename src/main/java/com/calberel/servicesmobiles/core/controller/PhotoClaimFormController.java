/*
 * Edits and submits a photo claim kept in claimStorage, with its images kept in photosStorage.
 * Each field setter reads the stored claim, casts it to PhotoClaim, changes one value and writes
 * it back with setContent, so claimStorage must hold a PhotoClaim before any of them is called.
 * submitCurrentClaim builds a sequential submit operation from the stored current claim and the
 * photo storage, relays its progress, and on success logs analytics, reports the result and
 * increments the persisted successful-claim count in ClaimCounterController. The two view-model
 * factories pass this controller in, so those view models read and change the same stored claim.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaimProgressInfo;
import com.calberel.servicesmobiles.core.event.ProgressCallback;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimServiceDelegate;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimServiceViewModel;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimServiceViewModelImpl;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryDelegate;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryViewModel;
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryViewModelImpl;

import java.util.List;

public class PhotoClaimFormController extends ClaimFormController {
    /**
     * Used only when a submission succeeds, to log either a claim-sent or an ME claim-sent event.
     */
    private final Analytics analytics;
    private final LocalizedStringSource localizedStringSource;
    /**
     * Incremented after each successful submission; RatingControllerImpl filters this counter's
     * observable to decide when to prompt for a rating.
     */
    private final ClaimCounterController claimCounterController;

    public PhotoClaimFormController(ClaimOperationFactory claimOperationFactory, ClaimStorage claimStorage, SessionManager sessionManager, ClaimPhotosStorage photosStorage, AuditPhotosStorage auditPhotosStorage, Analytics analytics, MenusService menusService, LocalizedStringSource localizedStringSource, ClaimCounterController claimCounterController) {
        // Only the operation factory, the two storages, the session manager and the menus service
        // are passed up; the base class receives null for its other three parameters.
        super(null, null, claimOperationFactory, null, claimStorage, sessionManager, photosStorage, auditPhotosStorage, menusService);
        this.analytics = analytics;
        this.localizedStringSource = localizedStringSource;
        this.claimCounterController = claimCounterController;
    }

    /**
     * The service type may be null; submitCurrentClaim uses a null service type to choose
     * logClaimMESent over logClaimSent.
     */
    public ServiceTypeInfo getServiceType() {
        PhotoClaim photoClaim = (PhotoClaim) claimStorage.getContent();
        return photoClaim.getServiceType();
    }

    /**
     * Read, change, write back: every setter here follows this pattern, so the change reaches
     * storage through setContent rather than only through the object.
     */
    public void setCarAccident(boolean carAccident) {
        PhotoClaim photoClaim = (PhotoClaim) claimStorage.getContent();
        photoClaim.setCarAccident(carAccident);
        claimStorage.setContent(photoClaim);
    }

    public void setExpenseHealth(boolean expenseHealth) {
        PhotoClaim photoClaim = (PhotoClaim) claimStorage.getContent();
        photoClaim.setExpenseHealth(expenseHealth);
        claimStorage.setContent(photoClaim);
    }

    /**
     * Returns the value read back from the claim after the write, not the argument itself.
     */
    public boolean setInsuredElsewhere(boolean insuredElsewhere) {
        PhotoClaim photoClaim = (PhotoClaim) claimStorage.getContent();
        photoClaim.setInsuredElsewhere(insuredElsewhere);
        claimStorage.setContent(photoClaim);
        return photoClaim.isInsuredElsewhere();
    }

    /**
     * The thumbnail is optional: when it is null, the one-argument addPhoto stores the photo
     * alone. The result is the storage's own success flag.
     */
    public boolean addClaimPhoto(byte[] photo, byte[] thumbnail) {
        if(thumbnail != null) {
            return photosStorage.addPhoto(photo, thumbnail);
        }
        else {
            return photosStorage.addPhoto(photo);
        }
    }

    /**
     * photoIndex goes straight to the storage; no range check is done here.
     */
    public void removeClaimPhoto(int photoIndex) {
        photosStorage.removePhoto(photoIndex);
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

    /**
     * Checks the photo file descriptors rather than loading the photo bytes, so an empty
     * descriptor list means there are no claim photos.
     */
    public boolean hasClaimPhotos() {
        List<SCRATCHFileDescriptor> photos = getClaimPhotoDescriptors();
        return SCRATCHCollectionUtils.isNotEmpty(photos);
    }

    public void removeAllClaimPhotos() {
        photosStorage.removeAll();
    }

    /**
     * Copies only the service date, quantity, both paid amounts, notes and supplier info from the
     * given claim. The car-accident, insured-elsewhere and expense-health flags and the service
     * type of the stored claim are kept.
     */
    public void updatePhotoClaim(PhotoClaim photoClaim) {
        PhotoClaim currentPhotoClaim = (PhotoClaim) claimStorage.getContent();
        currentPhotoClaim.setServiceDate(photoClaim.getServiceDate());
        currentPhotoClaim.setQuantity(photoClaim.getQuantity());
        currentPhotoClaim.setServiceDate(photoClaim.getServiceDate());
        currentPhotoClaim.setQuantity(photoClaim.getQuantity());
        currentPhotoClaim.setAmountPaid(photoClaim.getAmountPaid());
        currentPhotoClaim.setOtherCarrierAmountPaid(photoClaim.getOtherCarrierAmountPaid());
        currentPhotoClaim.setNotes(photoClaim.getNotes());
        currentPhotoClaim.setSupplierInfo(photoClaim.getSupplierInfo());
        claimStorage.setContent(currentPhotoClaim);
    }

    @Override
    public void clearCurrentClaim() {
        // The base reset runs first. The claim is then read from storage, so the resets below
        // apply on top of whatever the base class left there.
        super.clearCurrentClaim();

        PhotoClaim photoClaim = (PhotoClaim) claimStorage.getContent();
        photoClaim.setCarAccident(false);
        photoClaim.setInsuredElsewhere(false);
        photoClaim.setExpenseHealth(false);
        // Notes are reset to an empty string, not null, while the date, quantity, amounts and
        // supplier info become null.
        photoClaim.setNotes("");
        photoClaim.setServiceDate(null);
        photoClaim.setQuantity(null);
        photoClaim.setAmountPaid(null);
        photoClaim.setOtherCarrierAmountPaid(null);
        photoClaim.setSupplierInfo(null);
        // Photos are removed together with the form fields, so a cleared claim never keeps images
        // from the previous one.
        photosStorage.removeAll();
        claimStorage.setContent(photoClaim);
    }

    public void submitCurrentClaim(ProgressCallback<PhotoClaimProgressInfo> progressCallback, ProgressCallback<String> successCallback, ProgressCallback<String> failureCallback) {
        // Held in a final local so the completion callback logs analytics against this claim
        // object.
        final PhotoClaim content = (PhotoClaim) claimStorage.getContent();
        switch (getCurrentClaimType(content)) {
            case PHOTO:
                break;
        }

        PhotoClaim currentClaim = (PhotoClaim) claimStorage.getCurrentClaim();
        // The operation takes the photo storage itself rather than a list of photos, plus the
        // claim's getUserXad value. The anonymous wrapper forwards each progress event unchanged
        // to the caller's progressCallback.
        SCRATCHSequentialOperation<String> newPhotoClaimSubmitOperation = claimOperationFactory.createNewPhotoClaimSubmitSequentialOperation(currentClaim, photosStorage, currentClaim.getUserXad(), new ProgressCallback<PhotoClaimProgressInfo>() {
            @Override
            public void onEvent(PhotoClaimProgressInfo progressInfo) {
                progressCallback.onEvent(progressInfo);
            }
        });
        // first() limits handling to the first finish event, so each callback fires at most once
        // per submission.
        newPhotoClaimSubmitOperation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<String>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<String> result) {
                // On error, only failureCallback runs; no analytics event is logged and the
                // counter is not incremented.
                if (result.hasErrors()) {
                    String errorMessage = getMadErrorMessage(result);
                    failureCallback.onEvent(errorMessage);
                } else {
                    if (content.getServiceType() == null) {
                        analytics.logClaimMESent(content);
                    } else {
                        analytics.logClaimSent(true, content);
                    }
                    successCallback.onEvent(result.getSuccessValue());

                    // The count goes up only after successCallback has run, and only on the
                    // success branch.
                    claimCounterController.incrementAndPersistSuccessfulClaim();
                }
            }
        });
        // Started after the finish subscription is in place, so the callback is attached before
        // the operation can finish.
        newPhotoClaimSubmitOperation.start();
    }

    /**
     * Each call creates a new view model bound to this controller and the shared localized
     * strings.
     */
    public PhotoClaimServiceViewModel createServiceViewModel(PhotoClaimServiceDelegate delegate) {
        return new PhotoClaimServiceViewModelImpl(localizedStringSource, this, delegate);
    }

    public PhotoClaimSummaryViewModel createSummaryViewModel(PhotoClaimSummaryDelegate delegate) {
        return new PhotoClaimSummaryViewModelImpl(localizedStringSource, this, delegate);
    }
}
