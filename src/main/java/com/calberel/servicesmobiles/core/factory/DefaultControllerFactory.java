/*
 * Builds the app's controllers on demand, wiring each one from operation factories, storages and
 * shared services handed to the constructor. Every createNew method constructs a fresh instance
 * with new and pulls operation factories and storages from the two factories at call time, so each
 * controller gets whatever those factories return at that moment. The fields are assigned only in
 * the constructor and only read afterwards. The timer factory and the invalid refresh token
 * observable reach only the authentication controller, while the token watchman goes to a subset
 * of the controllers that use OAuth tokens.
 */
package com.calberel.servicesmobiles.core.factory;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.controller.AuditController;
import com.calberel.servicesmobiles.core.controller.AuditFormController;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.controller.AutoCoordinationController;
import com.calberel.servicesmobiles.core.controller.BalanceController;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.controller.ClaimController;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.controller.MedicalProfessionalsController;
import com.calberel.servicesmobiles.core.controller.OAuthTokenController;
import com.calberel.servicesmobiles.core.controller.PaymentController;
import com.calberel.servicesmobiles.core.controller.PhotoClaimController;
import com.calberel.servicesmobiles.core.controller.ServiceTypeController;
import com.calberel.servicesmobiles.core.controller.ServiceTypeHealthAccountController;
import com.calberel.servicesmobiles.core.controller.SupplierListController;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamFormController;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.GscClaimController;
import com.calberel.servicesmobiles.core.controller.forms.HealthAccountFormController;
import com.calberel.servicesmobiles.core.controller.forms.HealthAccountTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.HealthCareFormController;
import com.calberel.servicesmobiles.core.controller.forms.HealthCareTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.MedicalArticleFormController;
import com.calberel.servicesmobiles.core.controller.forms.MedicalArticleTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsFormController;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.SupplierFormController;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareFormController;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareTreatmentFormController;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;

import java.util.List;

public class DefaultControllerFactory {
    /**
     * Source of the per-domain operation factories; each createNew method asks it for the ones its
     * controller needs.
     */
    private DefaultOperationFactory operationFactory;
    private Environment environment;
    /**
     * Most form controllers receive this whole factory, while the audit controller receives only
     * the short audit date formatter taken from it.
     */
    private DefaultDateFormatterFactory dateFormatterFactory;
    /**
     * Supplies every storage handed to controllers, looked up again on each createNew call.
     */
    private DefaultStorageFactory storageFactory;
    /**
     * Read only by createNewAuthenticationController.
     */
    private SCRATCHTimer.Factory timerFactory;
    /**
     * Passed on only to the authentication controller; the same reference given to the constructor
     * is forwarded.
     */
    private final SCRATCHObservableImpl<Boolean> invalidRefreshTokenObservable;
    /**
     * Given to the controllers that take both OAuth token operations and OAuth token storage and
     * also this watchman, such as auto-coordination, dependent member, service type, audit,
     * supplier list, balance and the claim form controllers.
     */
    private final OAuthTokenWatchman oAuthTokenWatchman;

    /**
     * Stores the collaborators as given; a null argument is not rejected here.
     */
    public DefaultControllerFactory(DefaultOperationFactory operationFactory,
                                    Environment environment,
                                    DefaultDateFormatterFactory dateFormatterFactory,
                                    DefaultStorageFactory storageFactory,
                                    SCRATCHTimer.Factory timerFactory,
                                    OAuthTokenWatchman oAuthTokenWatchman,
                                    SCRATCHObservableImpl<Boolean> invalidRefreshTokenObservable) {
        this.operationFactory = operationFactory;
        this.environment = environment;
        this.dateFormatterFactory = dateFormatterFactory;
        this.storageFactory = storageFactory;
        this.timerFactory = timerFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.invalidRefreshTokenObservable = invalidRefreshTokenObservable;
    }

    /**
     * Unlike the other builders, passes no environment but does pass the timer factory, the
     * invalid refresh token observable and the GSC members storage.
     */
    public AuthenticationController createNewAuthenticationController() {
        return new AuthenticationController(operationFactory.authenticationOperationFactory(),
                storageFactory.getAuthenticationStorage(),
                storageFactory.getOAuthTokenStorage(),
                storageFactory.getGscMembersStorage(),
                timerFactory,
                invalidRefreshTokenObservable);
    }

    /**
     * Receives both the auto-coordination operations and the OAuth token operations, plus
     * authentication and token storage and the watchman.
     */
    public AutoCoordinationController createNewAutoCoordinationController() {
        return new AutoCoordinationController(operationFactory.autocoordinationOperationFactory(),
                operationFactory.oAuthTokenOperationFactory(),
                storageFactory.getAuthenticationStorage(),
                storageFactory.getOAuthTokenStorage(),
                environment,
                oAuthTokenWatchman);
    }

    /**
     * Needs only payment operations and the environment; no storage or token collaborator is
     * passed.
     */
    public PaymentController createNewPaymentController() {
        return new PaymentController(operationFactory.paymentOperationFactory(), environment);
    }

    /**
     * Card storage comes with the card operations; no token collaborators are given.
     */
    public CardController createNewCardController() {
        return new CardController(operationFactory.cardOperationFactory(), environment, storageFactory.getCardStorage());
    }

    /**
     * Gets the token operations with authentication and token storage but, unlike several
     * token-using builders here, not the watchman.
     */
    public OAuthTokenController createNewOAuthTokenController() {
        return new OAuthTokenController(operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), environment);
    }

    /**
     * Backed by the dependent operation factory; apart from the authentication builder, this is
     * the only one that passes GSC members storage.
     */
    public GscMemberController createNewGscMemberController() {
        return new GscMemberController(operationFactory.dependentOperationFactory(), operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), environment, oAuthTokenWatchman, storageFactory.getGscMembersStorage());
    }

    /**
     * Same token wiring as the supplier list and balance builders, led by the service type
     * operations.
     */
    public ServiceTypeController createNewServiceTypeController() {
        return new ServiceTypeController(operationFactory.serviceTypeOperationFactory(), operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Receives a single formatter, the audit short date formatter, instead of the whole date
     * formatter factory, along with submitted audit storage.
     */
    public AuditController createNewAuditController() {
        return new AuditController(operationFactory.auditOperationFactory(), operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), environment, dateFormatterFactory.getAuditShortDateFormatter(), storageFactory.getSubmittedAuditStorage(), oAuthTokenWatchman);
    }

    /**
     * Argument order differs from most builders: token operations come before audit operations,
     * and token storage comes before authentication storage. It also receives the audit storage,
     * the audit photos storage and the submitted audit storage.
     */
    public AuditFormController createNewAuditFormController() {
        return new AuditFormController(operationFactory.oAuthTokenOperationFactory(), operationFactory.auditOperationFactory(), dateFormatterFactory, storageFactory.getOAuthTokenStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getAuditStorage(), storageFactory.getAuditPhotosStorage(), storageFactory.getSubmittedAuditStorage(), environment);
    }

    /**
     * Receives both the photo claim photos storage and the audit photos storage, along with token
     * operations, token storage and the date formatter factory.
     */
    public ClaimController createNewClaimController() {
        return new ClaimController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, operationFactory.claimOperationFactory(), storageFactory.getOAuthTokenStorage(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getAuditPhotosStorage(), environment);
    }

    /**
     * Supplies only claim operations, claim and authentication storage, both photo storages and
     * the environment; no OAuth token collaborators or date formatter factory are passed.
     */
    public PhotoClaimController createNewPhotoClaimController() {
        return new PhotoClaimController(operationFactory.claimOperationFactory(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getAuditPhotosStorage(), environment);
    }

    public GscClaimController createNewGscClaimController() {
        // Takes twelve arguments in the same order as the health care, eyes exam, vision care,
        // medical article, orthodontics and health account form builders, but the instance is an
        // anonymous subclass that overrides submitClaim and hasTreatments.
        return new GscClaimController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, operationFactory.claimOperationFactory(), operationFactory.gscClaimResultOperationFactory(), operationFactory.medicalProfessionalsOperationFactory(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getAuditPhotosStorage(), environment, oAuthTokenWatchman) {
            @Override
            public void submitClaim(SCRATCHObservable.Callback<List<ClaimResult>> successCallback, SCRATCHObservable.Callback<String> failureCallback) {
            }

            @Override
            protected boolean hasTreatments() {
                return false;
            }
        };
    }

    /**
     * Supplier operations with the full token wiring, including the watchman.
     */
    public SupplierListController createNewSupplierListController() {
        return new SupplierListController(operationFactory.supplierOperationFactory(), operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Unlike the supplier list builder, passes no supplier operations and no watchman, only token
     * operations, both token-related storages and the environment.
     */
    public SupplierFormController createNewSupplierFormController() {
        return new SupplierFormController(operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), environment);
    }

    /**
     * Arguments match the GSC claim builder's one for one, so this form controller gets claim, GSC
     * claim result and medical professionals operations plus claim storage and both photo
     * storages.
     */
    public HealthCareFormController createNewHealthCareFormController() {
        return new HealthCareFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, operationFactory.claimOperationFactory(), operationFactory.gscClaimResultOperationFactory(), operationFactory.medicalProfessionalsOperationFactory(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getAuditPhotosStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Token storage comes before token operations here, the reverse of most builders, and no
     * watchman is passed.
     */
    public MedicalProfessionalsController createNewMedicalProfessionalsController() {
        return new MedicalProfessionalsController(operationFactory.medicalProfessionalsOperationFactory(), storageFactory.getOAuthTokenStorage(), operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), environment);
    }

    /**
     * Treatment form builders take a shorter list: token operations, the date formatter factory,
     * authentication and token storage, claim storage and environment, with no claim operations or
     * photo storages.
     */
    public HealthCareTreatmentFormController createNewHealthCareTreatmentFormController() {
        return new HealthCareTreatmentFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getClaimStorage(), environment);
    }

    /**
     * Same twelve-argument form wiring as the health care form builder.
     */
    public EyesExamFormController createNewEyesExamFormController() {
        return new EyesExamFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, operationFactory.claimOperationFactory(), operationFactory.gscClaimResultOperationFactory(), operationFactory.medicalProfessionalsOperationFactory(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getAuditPhotosStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Same six-argument wiring as the health care treatment builder.
     */
    public EyesExamTreatmentFormController createNewEyesExamTreatmentFormController() {
        return new EyesExamTreatmentFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getClaimStorage(), environment);
    }

    /**
     * Same twelve-argument form wiring; only the controller class differs.
     */
    public VisionCareFormController createNewVisionCareFormController() {
        return new VisionCareFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, operationFactory.claimOperationFactory(), operationFactory.gscClaimResultOperationFactory(), operationFactory.medicalProfessionalsOperationFactory(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getAuditPhotosStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Same six-argument treatment wiring, with claim storage coming from the same storage factory
     * getter as the form builders.
     */
    public VisionCareTreatmentFormController createNewVisionCareTreatmentFormController() {
        return new VisionCareTreatmentFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getClaimStorage(), environment);
    }

    /**
     * Same twelve-argument form wiring as the other claim form builders.
     */
    public MedicalArticleFormController createNewMedicalArticleFormController() {
        return new MedicalArticleFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, operationFactory.claimOperationFactory(), operationFactory.gscClaimResultOperationFactory(), operationFactory.medicalProfessionalsOperationFactory(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getAuditPhotosStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Same six-argument treatment wiring as the other treatment builders.
     */
    public MedicalArticleTreatmentFormController createNewMedicalArticleTreatmentFormController() {
        return new MedicalArticleTreatmentFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getClaimStorage(), environment);
    }

    /**
     * Same twelve-argument form wiring as the other claim form builders.
     */
    public OrthodonticsFormController createNewOrthodonticsFormController() {
        return new OrthodonticsFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, operationFactory.claimOperationFactory(), operationFactory.gscClaimResultOperationFactory(), operationFactory.medicalProfessionalsOperationFactory(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getAuditPhotosStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Same six-argument treatment wiring as the other treatment builders.
     */
    public OrthodonticsTreatmentFormController createNewOrthodonticsTreatmentFormController() {
        return new OrthodonticsTreatmentFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getClaimStorage(), environment);
    }

    /**
     * Uses its own health account service type operations, with the same token collaborators and
     * watchman as the plain service type builder.
     */
    public ServiceTypeHealthAccountController createNewServiceTypeHealthAccountController() {
        return new ServiceTypeHealthAccountController(operationFactory.serviceTypeHealthAccountOperationFactory(), operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Same twelve-argument form wiring as the other claim form builders.
     */
    public HealthAccountFormController createNewHealthAccountFormController() {
        return new HealthAccountFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, operationFactory.claimOperationFactory(), operationFactory.gscClaimResultOperationFactory(), operationFactory.medicalProfessionalsOperationFactory(), storageFactory.getClaimStorage(), storageFactory.getAuthenticationStorage(), storageFactory.getPhotoClaimPhotosStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getAuditPhotosStorage(), environment, oAuthTokenWatchman);
    }

    /**
     * Same six-argument treatment wiring as the other treatment builders.
     */
    public HealthAccountTreatmentFormController createNewHealthAccountTreatmentFormController() {
        return new HealthAccountTreatmentFormController(operationFactory.oAuthTokenOperationFactory(), dateFormatterFactory, storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), storageFactory.getClaimStorage(), environment);
    }

    /**
     * Built from the operation factory's solde operations, with the usual token operations and
     * storages, environment and watchman.
     */
    public BalanceController createNewBalanceController() {
        return new BalanceController(operationFactory.soldeOperationFactory(), operationFactory.oAuthTokenOperationFactory(), storageFactory.getAuthenticationStorage(), storageFactory.getOAuthTokenStorage(), environment, oAuthTokenWatchman);
    }
}
