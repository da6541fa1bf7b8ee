/*
 * Drives the claim audit form. startAudit stores a ClaimAudit built from a claim result and sizes
 * the photo storage to one slot per claim detail. Callers then add or remove photos by detail
 * position, read view data and thumbnails, and submit. Submission first checks that every slot
 * holds a photo, then runs a sequential HTTP operation that relays progress. On success it records
 * the audit identifier in the submitted-audit storage and logs analytics. The storages are shared
 * state, and startAudit must run before the other methods, which read auditStorage content.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.audit.AuditHttpOperationFactory;
import com.calberel.servicesmobiles.core.audit.entity.AuditInfo;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAudit;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAuditProgressInfo;
import com.calberel.servicesmobiles.core.audit.entity.SubmittedAuditInfo;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetail;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetailViewData;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.AuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;

import java.util.ArrayList;
import java.util.List;

public class AuditFormController extends OAuthTokenController {
    private final AuditStorage auditStorage;
    private final AuditHttpOperationFactory auditHttpOperationFactory;
    private final AuditPhotosStorage photosStorage;
    private final DateFormatterFactory dateFormatterFactory;
    private final SubmittedAuditStorage submittedAuditStorage;
    private final Analytics analytics;
    private final Environment environment;

    public AuditFormController(OAuthTokenOperationFactory oAuthTokenOperationFactory,
                               AuditHttpOperationFactory auditHttpOperationFactory,
                               DateFormatterFactory dateFormatterFactory,
                               OAuthTokenStorage oAuthTokenStorage,
                               AuditStorage auditStorage,
                               AuditPhotosStorage photosStorage,
                               SubmittedAuditStorage submittedAuditStorage,
                               Environment environment,
                               Analytics analytics) {
        super(oAuthTokenOperationFactory, oAuthTokenStorage);
        this.auditHttpOperationFactory = auditHttpOperationFactory;
        this.auditStorage = auditStorage;
        this.photosStorage = photosStorage;
        this.dateFormatterFactory = dateFormatterFactory;
        this.submittedAuditStorage = submittedAuditStorage;
        this.analytics = analytics;
        this.environment = environment;
    }

    public void startAudit(String contract, String xadUser, ClaimResult claimResult) {
        ClaimAudit claimAudit = new ClaimAudit();
        claimAudit.setContract(contract);
        claimAudit.setIdentifier(claimResult.getIdentifier());
        claimAudit.setClaimResult(claimResult);
        claimAudit.setUserXad(xadUser);
        auditStorage.setContent(claimAudit);
        // One photo slot per claim detail, by index: 3 details give slots 0 to 2, and slot i
        // belongs to detail i.
        Integer photoCount = claimResult.getDetails().size();
        photosStorage.initialize(photoCount);
    }

    public List<ClaimResultDetailViewData> getDetailViewDataList() {
        ClaimAudit claimAudit = auditStorage.getContent();
        List<ClaimResultDetailViewData> claimResultDetailViewDataList = new ArrayList<>();
        for (ClaimResultDetail detail : claimAudit.getClaimResult().getDetails()) {
            // One view item per detail, in detail order, all sharing the treatment date formatter
            // and the environment locale.
            claimResultDetailViewDataList.add(new ClaimResultDetailViewData(detail, dateFormatterFactory.getTreatmentDateFormatter(), environment.getLocale()));
        }
        return claimResultDetailViewDataList;
    }

    public void addAuditPhoto(byte[] photo, byte[] thumbnail, Integer claimResultPosition) {
        photosStorage.addPhoto(claimResultPosition, photo, thumbnail);
    }

    public void removeAuditPhoto(Integer claimResultPosition) {
        photosStorage.removePhoto(claimResultPosition);
    }

    public List<byte[]> getAuditThumbnailPhotos() {
        List<byte[]> thumbnails = new ArrayList<>();
        // Walks every slot from 0 to size() - 1, so the result has exactly one entry per detail
        // position.
        for (Integer photoPosition = 0; photoPosition < photosStorage.size(); photoPosition++) {
            if (photosStorage.getThumbnail(photoPosition) == null) {
                // An empty byte array stands in for a missing thumbnail so positions stay aligned;
                // slots [set, empty, set] give [thumb, empty, thumb].
                thumbnails.add("".getBytes());
            } else {
                thumbnails.add(photosStorage.getThumbnail(photoPosition));
            }
        }
        return thumbnails;
    }

    public void submitCurrentAudit(final SCRATCHObservable.Callback<ClaimAuditProgressInfo> progressInfoCallback,
                                   final SCRATCHObservable.Callback<String> successCallback, final SCRATCHObservable.Callback<String> errorCallback) {
        // Validation runs before any network work; a non-null result is an error key sent straight
        // to errorCallback.
        String error = getError();
        if (error == null) {
            // The wrapper forwards each progress update to the caller with a null token.
            final SCRATCHSequentialOperation<String> submitOperation = auditHttpOperationFactory.createNewAuditSubmitSequentialOperation(auditStorage.getCurrentAudit(), photosStorage, new SCRATCHObservable.Callback<ClaimAuditProgressInfo>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, ClaimAuditProgressInfo claimAuditProgressInfo) {
                    progressInfoCallback.onEvent(null, claimAuditProgressInfo);
                }

            });
            // Only the first finish event is handled. The handler is attached before start() so
            // that an immediate result is not missed.
            submitOperation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<String>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<String> operationResult) {
                    if (operationResult.hasErrors()) {
                        // Error text is derived from the failed operation result by the inherited
                        // helper.
                        String errorMessage = getMadErrorMessage(operationResult);
                        errorCallback.onEvent(null, errorMessage);
                    } else {
                        ClaimAudit currentAudit = auditStorage.getContent();
                        AuditInfo auditInfo = new AuditInfo();
                        auditInfo.setIdentifier(currentAudit.getIdentifier());

                        // Read-modify-write: the stored list of submitted audits gains this
                        // audit's identifier and is written back before success is reported.
                        SubmittedAuditInfo submittedAuditInfo = submittedAuditStorage.getContent();
                        submittedAuditInfo.addAuditInfo(auditInfo);
                        submittedAuditStorage.setContent(submittedAuditInfo);
                        analytics.logAuditSent();
                        successCallback.onEvent(null, operationResult.getSuccessValue());
                    }
                }
            });
            submitOperation.start();
        } else {
            errorCallback.onEvent(null, error);
        }
    }

    public String getError() {
        // Returns a form error key when any photo slot is empty, or null when the form can be
        // submitted.
        if (!validatePhotoCount()) {
            return "FORM_ERROR_FIELD_TREATMENT_PHOTO_MISSING";
        }
        return null;
    }

    private boolean validatePhotoCount() {
        // Fails on the first slot without a photo. With zero slots the loop never runs and
        // validation passes.
        for (Integer photoPosition = 0; photoPosition < photosStorage.size(); photoPosition++) {
            if (photosStorage.getPhoto(photoPosition) == null) {
                return false;
            }
        }
        return true;
    }
}
