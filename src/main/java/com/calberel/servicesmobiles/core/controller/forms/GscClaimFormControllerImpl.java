/*
 * Concrete form controller built on GscClaimFormController. It takes the same fourteen
 * collaborators as its parent (token, claim, result and medical-professional factories, storages,
 * session, analytics, menus and claim counter) and passes them on unchanged. Its only changes to
 * the parent are its own versions of hasTreatments and submitClaim. It is created through
 * GscClaimFormControllerImpl_ItchProvider, which supplies every argument from the injection scope.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

public class GscClaimFormControllerImpl extends GscClaimFormController {
    /**
     * Arguments go to the parent in exactly the order received; the parent's parameter order must
     * match this one.
     */
    public GscClaimFormControllerImpl(OAuthTokenOperationFactory oauthTokenOperationFactory, DateFormatterFactory dateFormatterFactory, ClaimOperationFactory claimOperationFactory, GSCClaimResultOperationFactory gscClaimResultOperationFactory, MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory, ClaimStorage claimStorage, SessionManager sessionManager, ClaimPhotosStorage claimPhotosStorage, OAuthTokenStorage oauthTokenStorage, AuditPhotosStorage auditPhotosStorage, OAuthTokenWatchman oauthTokenWatchman, Analytics analytics, MenusService menusService, ClaimCounterController claimCounterController) {
        super(oauthTokenOperationFactory, dateFormatterFactory, claimOperationFactory, gscClaimResultOperationFactory, medicalProfessionalsOperationFactory, claimStorage, sessionManager, claimPhotosStorage, oauthTokenStorage, auditPhotosStorage, oauthTokenWatchman, analytics, menusService, claimCounterController);
    }

    /**
     * Always reports that this form has no treatments, whatever the claim in storage holds.
     */
    @Override
    protected boolean hasTreatments() {
        return false;
    }

    @Override
    public void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> onClaimSubmissionSucceed, SCRATCHObservable.Callback<String> onClaimSubmissionFailed) {

    }

}
