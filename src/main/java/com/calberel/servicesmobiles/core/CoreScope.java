/*
 * Builds and holds a dependency-injection scope on top of ItchScope. There is a single lazily
 * created instance, reached through get(), and its initialize override fills the inherited
 * registry. get() guards creation with double-checked locking on a volatile static field, plus a
 * one-way AtomicBoolean that turns a nested get() during construction into an
 * IllegalStateException. initialize works in a fixed order: it installs a named-exclusive provider
 * predicate and makes one hundred registerProviderForTypes calls, each mapping types to a provider
 * object with a flag and a qualifier set. It then adds eight HTTP service implementations as
 * singletons built with this scope, and registers one injector last.
 */
package com.calberel.servicesmobiles.core;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchNamedExclusivePredicate;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.analytics.AnalyticsImpl_ItchProvider;
import com.calberel.servicesmobiles.core.audit.AuditHttpOperationFactory;
import com.calberel.servicesmobiles.core.audit.AuditHttpOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.audit.AuditOperationFactory;
import com.calberel.servicesmobiles.core.audit.AuditOperationFactoryImpl_ItchProvider;
import com.calberel.servicesmobiles.core.authentication.AuthenticationOperationFactory;
import com.calberel.servicesmobiles.core.authentication.AuthenticationOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel;
import com.calberel.servicesmobiles.core.authentication.AuthenticationViewModelImpl_ItchProvider;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable_ItchProvider;
import com.calberel.servicesmobiles.core.authentication.mapper.AuthenticationResponseMapper;
import com.calberel.servicesmobiles.core.authentication.mapper.AuthenticationResponseMapper_ItchInjector;
import com.calberel.servicesmobiles.core.authentication.mapper.SessionInfoCookieMapper;
import com.calberel.servicesmobiles.core.authentication.mapper.SessionInfoCookieMapper_ItchProvider;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordinationOperationFactory;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordinationOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.card.CardHttpService;
import com.calberel.servicesmobiles.core.card.CardHttpService_ItchImplementation;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationHttpService;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationHttpService_ItchImplementation;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugController;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugSearchController;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugSearchControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationFormController;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationFormControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultController;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultFormBuilder;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultFormBuilderImpl_ItchProvider;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationServiceTypeListController;
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationServiceTypeListControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchHttpService;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchHttpService_ItchImplementation;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationHttpService;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSimulationHttpService_ItchImplementation;
import com.calberel.servicesmobiles.core.controller.ActionCalledObservable;
import com.calberel.servicesmobiles.core.controller.ActionCalledObservable_ItchProvider;
import com.calberel.servicesmobiles.core.controller.AuditFormController;
import com.calberel.servicesmobiles.core.controller.AuditFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.controller.AuthenticationControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.AutoCoordinationController;
import com.calberel.servicesmobiles.core.controller.AutoCoordinationController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.BiometricController;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.controller.CardControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.ClaimController;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.controller.ClaimCounterControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.ClaimDashboardController;
import com.calberel.servicesmobiles.core.controller.ClaimDashboardControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;
import com.calberel.servicesmobiles.core.controller.ClaimFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.ContactUsController;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.controller.DependentController;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.controller.GscMemberControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;
import com.calberel.servicesmobiles.core.controller.InteractionHandlerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.MessageController;
import com.calberel.servicesmobiles.core.controller.MessageControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.MessageMenuController;
import com.calberel.servicesmobiles.core.controller.MoreController;
import com.calberel.servicesmobiles.core.controller.MoreControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.OAuthTokenController;
import com.calberel.servicesmobiles.core.controller.OAuthTokenController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController;
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.RatingController;
import com.calberel.servicesmobiles.core.controller.RatingControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.ServiceTypeController;
import com.calberel.servicesmobiles.core.controller.ServiceTypeController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.ServiceTypeHealthAccountController;
import com.calberel.servicesmobiles.core.controller.ServiceTypeHealthAccountController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.ServicesController;
import com.calberel.servicesmobiles.core.controller.SupplierListController;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamFormController;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.EyesExamTreatmentFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.GscClaimFormController;
import com.calberel.servicesmobiles.core.controller.forms.GscClaimFormControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.HealthAccountFormController;
import com.calberel.servicesmobiles.core.controller.forms.HealthAccountFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.HealthAccountTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.HealthAccountTreatmentFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.HealthCareFormController;
import com.calberel.servicesmobiles.core.controller.forms.HealthCareFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.HealthCareTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.HealthCareTreatmentFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.MedicalArticleFormController;
import com.calberel.servicesmobiles.core.controller.forms.MedicalArticleFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.MedicalArticleTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.MedicalArticleTreatmentFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.MedicalFormController;
import com.calberel.servicesmobiles.core.controller.forms.MedicalFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsFormController;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.OrthodonticsTreatmentFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareFormController;
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.StructuredDentalCareTreatmentFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.SupplierFormController;
import com.calberel.servicesmobiles.core.controller.forms.SupplierFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareFormController;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareTreatmentFormController;
import com.calberel.servicesmobiles.core.controller.forms.VisionCareTreatmentFormController_ItchProvider;
import com.calberel.servicesmobiles.core.controller.impl.BiometricControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.impl.ClaimControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.impl.ContactUsControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.impl.CredentialStorageImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.impl.DependentControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.impl.MessageMenuControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.impl.ServicesControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.impl.SupplierListControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.controller.notification.NotificationController;
import com.calberel.servicesmobiles.core.controller.notification.NotificationControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.credential.SSQBaseHttpHeaderProvider_ItchProvider;
import com.calberel.servicesmobiles.core.credential.SSQHttpHeaderProvider;
import com.calberel.servicesmobiles.core.credential.SSQHttpHeaderProvider_ItchProvider;
import com.calberel.servicesmobiles.core.credential.SSQItchHttpHeaderProvider_ItchProvider;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidationHttpService;
import com.calberel.servicesmobiles.core.dentalclaimvalidation.DentalClaimValidationHttpService_ItchImplementation;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountControllerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountOperationFactory;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModel;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountsViewModelImpl_ItchProvider;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.member.GscMemberOperationFactory;
import com.calberel.servicesmobiles.core.member.GscMemberOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchmanImpl_ItchProvider;
import com.calberel.servicesmobiles.core.pdf.PdfOperationFactory;
import com.calberel.servicesmobiles.core.pdf.PdfOperationFactoryImpl_ItchProvider;
import com.calberel.servicesmobiles.core.service.AuditService;
import com.calberel.servicesmobiles.core.service.AuditServiceImpl_ItchProvider;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.MenusServiceImpl_ItchProvider;
import com.calberel.servicesmobiles.core.service.RemoteConfigService;
import com.calberel.servicesmobiles.core.service.RemoteConfigServiceImpl_ItchProvider;
import com.calberel.servicesmobiles.core.service.ServiceHttpService;
import com.calberel.servicesmobiles.core.service.ServiceHttpService_ItchImplementation;
import com.calberel.servicesmobiles.core.service.ServicesViewModel;
import com.calberel.servicesmobiles.core.service.ServicesViewModelImpl_ItchProvider;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeHealthAccountOperationFactory;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeHealthAccountOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeOperationFactory;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.session.MellonProvider;
import com.calberel.servicesmobiles.core.session.MellonProviderImpl_ItchProvider;
import com.calberel.servicesmobiles.core.session.SessionHttpService;
import com.calberel.servicesmobiles.core.session.SessionHttpService_ItchImplementation;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.session.SessionManagerImpl_ItchProvider;
import com.calberel.servicesmobiles.core.session.SessionOperationFactory;
import com.calberel.servicesmobiles.core.session.SessionOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.session.SessionState;
import com.calberel.servicesmobiles.core.session.SessionStateImpl_ItchProvider;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.AuditStorage;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorageImpl_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.CarCardStorage;
import com.calberel.servicesmobiles.core.storage.entity.CarCardStorageImpl_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.ContactUsMenuStorage;
import com.calberel.servicesmobiles.core.storage.entity.ContactUsMenuStorageImpl_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.HealthCardInfoStorage;
import com.calberel.servicesmobiles.core.storage.entity.HealthCardInfoStorageImpl_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.HealthCardStorage;
import com.calberel.servicesmobiles.core.storage.entity.HealthCardStorageImpl_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorageImpl_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.PersistentAuditStorage_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.PersistentClaimStorage_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.PersistentSubmittedAuditStorage_ItchProvider;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;
import com.calberel.servicesmobiles.core.supplier.SupplierHttpService;
import com.calberel.servicesmobiles.core.supplier.SupplierHttpService_ItchImplementation;
import com.calberel.servicesmobiles.core.utils.Checksum;
import com.calberel.servicesmobiles.core.utils.impl.StringChecksum_ItchProvider;
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel;
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModelImpl_ItchProvider;
import com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModel;
import com.calberel.servicesmobiles.core.viewmodel.claimdashboard.ClaimDashboardViewModelImpl_ItchProvider;
import com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel;
import com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModelImpl_ItchProvider;
import com.calberel.servicesmobiles.core.viewmodel.messagesection.MessageSectionViewModel;
import com.calberel.servicesmobiles.core.viewmodel.messagesection.MessageSectionViewModelImpl_ItchProvider;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModelImpl_ItchProvider;
import com.calberel.servicesmobiles.core.viewmodel.popup.NotificationsAlertViewModel;
import com.calberel.servicesmobiles.core.viewmodel.popup.NotificationsAlertViewModel_ItchProvider;
import com.calberel.servicesmobiles.core.webbrowser.WebBrowserController;
import com.calberel.servicesmobiles.core.webbrowser.WebBrowserControllerImpl_ItchProvider;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Final, with a private constructor, so the static field below holds the only CoreScope that can
 * exist. Every registration lives in initialize; the class adds no lookup methods of its own
 * beyond get(), so consumers resolve types through what ItchScope inherits.
 */
public final class CoreScope extends ItchScope {

    /**
     * Set by get() and never reassigned afterwards in this class. It is volatile so the
     * unsynchronized read in get() is sound under the Java memory model: a thread that sees a
     * non-null value also sees every write the constructor made before the assignment. Without
     * volatile, a thread could observe the reference before the object's state.
     */
    private static volatile CoreScope instance = null;
    /**
     * Marks that construction has started. It flips from false to true on the first pass through
     * the locked creation branch in get(), and nothing here sets it back. A second arrival at that
     * branch while instance is still null therefore throws instead of building a second scope. It
     * is read and written only inside the synchronized block.
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);
    
    /**
     * Private so that get() is the only way to obtain a CoreScope; the body itself does no setup.
     */
    private CoreScope() {}

    /**
     * Creates the scope on the first call and returns that same object on every later call, using
     * double-checked locking. Example: two threads call get() at start-up and both read null. One
     * takes the lock, sets the flag and builds the scope. The other waits at the lock, then sees
     * instance already set at the inner check and returns it without touching the flag.
     */
    public static CoreScope get() {
        // Fast path with no lock. Once instance has been published, every call returns from here
        // without synchronizing, so the lock is only contended during the first creation.
        if (instance == null) {
            // Locks on the class object, so at most one thread at a time runs the creation branch.
            // A thread that already holds this monitor can enter again, which is what the flag
            // check below handles.
            synchronized (CoreScope.class) {
                // Checked a second time under the lock, because another thread may have finished
                // creating the scope while this one was waiting at the synchronized line. Skipping
                // this check would let a waiting thread build a second scope and overwrite the
                // first.
                if (instance == null) {
                    // compareAndSet succeeds only for the first caller to reach this point. Java
                    // monitors are reentrant, so a nested get() on the same thread, made before
                    // the constructor below returns, passes the lock and still reads null. It then
                    // fails here because the flag is already true. Without this check, that nested
                    // call would start another construction, which could call back again.
                    if (!reentryBarrier.compareAndSet(false, true)) {
                        // The message names the expected cause: code run while the scope is being
                        // set up that calls Scope.get() to inject itself. Because the flag is
                        // never cleared, a thread that reaches this branch again after a
                        // construction that threw also ends up here rather than retrying.
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }
                    // Assigned only after the constructor returns. A thread reading the volatile
                    // field on the fast path therefore sees either null or a fully built scope,
                    // never a half-built one.
                    instance = new CoreScope();
                }
            }
        }
        
        // Non-null whenever this line is reached: the field was already set, or this call or a
        // competing one assigned it under the lock. Every other path leaves get() by an exception.
        return instance;
    }
    
    /**
     * Override of the ItchScope hook that fills the registry. It creates provider objects, the
     * eight HTTP service implementations and one injector, but no view model, controller or
     * storage instance itself. Its order is predicate, then typed providers, then singletons, then
     * the injector, and the later steps rely on the earlier ones already being in place.
     */
    @Override
    protected void initialize() {
        // Added before any provider, so it is already present when the two
        // SCRATCHHttpHeaderProvider registrations below that carry an ItchNamedExclusive qualifier
        // are added.
        registerProviderPredicate(new ItchNamedExclusivePredicate());
        
        // Each registerProviderForTypes call maps a list of requested types to one freshly
        // constructed provider object, together with a boolean flag and a qualifier set.
        // ItchQualifierValues.empty() means the registration carries no qualifier. The flag is
        // false for this block of view models, as it is for the other view models further down and
        // for most form controllers.
        registerProviderForTypes(Arrays.asList(ItchType.of(NotificationsAlertViewModel.class)), new NotificationsAlertViewModel_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuditsViewModel.class)), new AuditsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MessageSectionViewModel.class)), new MessageSectionViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MoreViewModel.class)), new MoreViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ContactUsViewModel.class)), new ContactUsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimDashboardViewModel.class)), new ClaimDashboardViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        // Three registrations share the SCRATCHHttpHeaderProvider type. This one and the next
        // differ from each other only by the string stored under the key "value" of an
        // ItchNamedExclusive qualifier, and each uses its own provider class. Changing the string
        // changes the qualifier this registration carries, and with it which requests it can
        // match.
        registerProviderForTypes(Arrays.asList(ItchType.of(SCRATCHHttpHeaderProvider.class)), new SSQBaseHttpHeaderProvider_ItchProvider(), true, ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "ForbiddenErrorWithoutSessionQueries").build());
        // Same requested type as the line above, but a different qualifier value, so the two named
        // header registrations are distinct entries rather than one overriding the other.
        registerProviderForTypes(Arrays.asList(ItchType.of(SCRATCHHttpHeaderProvider.class)), new SSQItchHttpHeaderProvider_ItchProvider(), true, ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "OAuthQueries").build());
        // The only registration in this method that lists two types. One provider object answers
        // both SSQHttpHeaderProvider and the unqualified SCRATCHHttpHeaderProvider, and it carries
        // no qualifier, unlike the two named header providers just above. Splitting the list into
        // two calls would create two separate provider objects instead of one shared one.
        registerProviderForTypes(Arrays.asList(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchType.of(SSQHttpHeaderProvider.class)), new SSQHttpHeaderProvider_ItchProvider(), true, ItchQualifierValues.empty());
        // From here through the ActionCalledObservable line, every registration passes true. That
        // covers the operation factories, the Checksum provider, the token watchman and factory,
        // the storages and the first group of controllers, the opposite of the view-model block
        // above.
        registerProviderForTypes(Arrays.asList(ItchType.of(BalanceOperationFactory.class)), new BalanceOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(GscMemberOperationFactory.class)), new GscMemberOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MedicalProfessionalsOperationFactory.class)), new MedicalProfessionalsOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(PdfOperationFactory.class)), new PdfOperationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The provider class need not share the requested type's name: a request for Checksum is
        // served by StringChecksum_ItchProvider. Swapping the implementation behind Checksum means
        // replacing only this provider argument, not the requested type.
        registerProviderForTypes(Arrays.asList(ItchType.of(Checksum.class)), new StringChecksum_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(OAuthTokenWatchman.class)), new OAuthTokenWatchmanImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(OAuthTokenOperationFactory.class)), new OAuthTokenOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        // SubmittedAuditStorage, ClaimStorage and AuditStorage are served by providers whose names
        // start with Persistent rather than ending in Impl. The type in the list is what callers
        // ask for; the provider's own name plays no part in lookup here.
        registerProviderForTypes(Arrays.asList(ItchType.of(SubmittedAuditStorage.class)), new PersistentSubmittedAuditStorage_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuthenticationStorage.class)), new AuthenticationStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuditPhotosStorage.class)), new AuditPhotosStorage_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthCardInfoStorage.class)), new HealthCardInfoStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimStorage.class)), new PersistentClaimStorage_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(CarCardStorage.class)), new CarCardStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ContactUsMenuStorage.class)), new ContactUsMenuStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimPhotosStorage.class)), new ClaimPhotosStorage_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuditStorage.class)), new PersistentAuditStorage_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(OAuthTokenStorage.class)), new OAuthTokenStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthCardStorage.class)), new HealthCardStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // Apart from SCRATCHHttpHeaderProvider, no type appears in more than one registration in
        // this method, so each of these controller types has exactly one provider. The interface
        // types come from the controller package, while most of these providers come from
        // controller.impl.
        registerProviderForTypes(Arrays.asList(ItchType.of(DependentController.class)), new DependentControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(BiometricController.class)), new BiometricControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimController.class)), new ClaimControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(SupplierListController.class)), new SupplierListControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(CredentialStorage.class)), new CredentialStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ServicesController.class)), new ServicesControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MessageMenuController.class)), new MessageMenuControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ContactUsController.class)), new ContactUsControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MessageController.class)), new MessageControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ActionCalledObservable.class)), new ActionCalledObservable_ItchProvider(), true, ItchQualifierValues.empty());
        // The form controllers start here, and every registration through the
        // MedicalArticleTreatmentFormController line passes false. Most form types are registered
        // as two separate types, a form controller and a treatment form controller, such as
        // HealthCareFormController and HealthCareTreatmentFormController. Each of the two has its
        // own provider.
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimFormController.class)), new ClaimFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(StructuredDentalCareTreatmentFormController.class)), new StructuredDentalCareTreatmentFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthCareFormController.class)), new HealthCareFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(EyesExamTreatmentFormController.class)), new EyesExamTreatmentFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(SupplierFormController.class)), new SupplierFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MedicalFormController.class)), new MedicalFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(StructuredDentalCareFormController.class)), new StructuredDentalCareFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(VisionCareTreatmentFormController.class)), new VisionCareTreatmentFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthAccountFormController.class)), new HealthAccountFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MedicalArticleFormController.class)), new MedicalArticleFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthAccountTreatmentFormController.class)), new HealthAccountTreatmentFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(OrthodonticsFormController.class)), new OrthodonticsFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthCareTreatmentFormController.class)), new HealthCareTreatmentFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(EyesExamFormController.class)), new EyesExamFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(VisionCareFormController.class)), new VisionCareFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(OrthodonticsTreatmentFormController.class)), new OrthodonticsTreatmentFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(GscClaimFormController.class)), new GscClaimFormControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MedicalArticleTreatmentFormController.class)), new MedicalArticleTreatmentFormController_ItchProvider(), false, ItchQualifierValues.empty());
        // AutoCoordinationController sits among the form controllers but passes true, like the
        // controllers registered earlier. The AuditFormController on the next line goes back to
        // false.
        registerProviderForTypes(Arrays.asList(ItchType.of(AutoCoordinationController.class)), new AutoCoordinationController_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuditFormController.class)), new AuditFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ServiceTypeController.class)), new ServiceTypeController_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(NotificationController.class)), new NotificationControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MoreController.class)), new MoreControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(GscMemberController.class)), new GscMemberControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ServiceTypeHealthAccountController.class)), new ServiceTypeHealthAccountController_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(RatingController.class)), new RatingControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(InteractionHandler.class)), new InteractionHandlerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuthenticationController.class)), new AuthenticationControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(OAuthTokenController.class)), new OAuthTokenController_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(CardController.class)), new CardControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // PhotoClaimFormController passes false, matching the claim form controllers above, while
        // the card, dashboard and counter controllers around it pass true.
        registerProviderForTypes(Arrays.asList(ItchType.of(PhotoClaimFormController.class)), new PhotoClaimFormController_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimDashboardController.class)), new ClaimDashboardControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimCounterController.class)), new ClaimCounterControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ServiceTypeOperationFactory.class)), new ServiceTypeOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ServiceTypeHealthAccountOperationFactory.class)), new ServiceTypeHealthAccountOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        // AuditHttpOperationFactory and AuditOperationFactory are distinct types with distinct
        // providers. A request for one is answered by its own registration only, so code that
        // needs both must ask for each.
        registerProviderForTypes(Arrays.asList(ItchType.of(AuditHttpOperationFactory.class)), new AuditHttpOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuditOperationFactory.class)), new AuditOperationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthAccountController.class)), new HealthAccountControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthAccountOperationFactory.class)), new HealthAccountOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        // HealthAccountsViewModel and ServicesViewModel pass false, like the view models at the
        // top of the method, while the health account controller and operation factory just above
        // pass true.
        registerProviderForTypes(Arrays.asList(ItchType.of(HealthAccountsViewModel.class)), new HealthAccountsViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ServicesViewModel.class)), new ServicesViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(RemoteConfigService.class)), new RemoteConfigServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuditService.class)), new AuditServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(MenusService.class)), new MenusServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(WebBrowserController.class)), new WebBrowserControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // This mapper is registered through a provider, whereas AuthenticationResponseMapper at
        // the end of the method goes through registerInjector instead.
        registerProviderForTypes(Arrays.asList(ItchType.of(SessionInfoCookieMapper.class)), new SessionInfoCookieMapper_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AuthenticationOperationFactory.class)), new AuthenticationOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        // AuthenticationViewModel passes false, while the authentication operation factory above
        // it and the InvalidRefreshTokenObservable below it pass true.
        registerProviderForTypes(Arrays.asList(ItchType.of(AuthenticationViewModel.class)), new AuthenticationViewModelImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(InvalidRefreshTokenObservable.class)), new InvalidRefreshTokenObservable_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(AutoCoordinationOperationFactory.class)), new AutoCoordinationOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(GSCClaimResultOperationFactory.class)), new GSCClaimResultOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimOperationFactory.class)), new ClaimOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(Analytics.class)), new AnalyticsImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The claim-simulation group mixes both flag values. The result form builder and the
        // result controller pass false, while the drug search, service-type list, form and drug
        // controllers pass true. ClaimSimulationFormController is the only form controller in this
        // method registered with true.
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimSimulationResultFormBuilder.class)), new ClaimSimulationResultFormBuilderImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimSimulationDrugSearchController.class)), new ClaimSimulationDrugSearchControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimSimulationServiceTypeListController.class)), new ClaimSimulationServiceTypeListControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimSimulationResultController.class)), new ClaimSimulationResultControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimSimulationFormController.class)), new ClaimSimulationFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(ClaimSimulationDrugController.class)), new ClaimSimulationDrugControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The four session registrations end the provider list: MellonProvider, SessionState,
        // SessionOperationFactory and SessionManager, all with the flag true. SessionHttpService
        // from the same package is not among them; it is added below as a prebuilt singleton.
        registerProviderForTypes(Arrays.asList(ItchType.of(MellonProvider.class)), new MellonProviderImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(SessionState.class)), new SessionStateImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(SessionOperationFactory.class)), new SessionOperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(ItchType.of(SessionManager.class)), new SessionManagerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        
        // Unlike the provider registrations, addSingleton receives a finished object, so each HTTP
        // service implementation is constructed now, while initialize runs. Each constructor is
        // handed this scope and the same literal string "{apiBaseUrl}", passed as written with its
        // braces. Changing that string means changing all eight lines alike.
        this.addSingleton(CardHttpService.class, new CardHttpService_ItchImplementation( this, "{apiBaseUrl}")); 
        // These run after every registerProviderForTypes call above, so if one of these
        // constructors asks the passed scope for a type, that type's provider is already
        // registered. They receive this directly. Calling CoreScope.get() from such a constructor,
        // while get() is still building the instance, would reach the guard in get() and throw.
        this.addSingleton(SupplierHttpService.class, new SupplierHttpService_ItchImplementation( this, "{apiBaseUrl}")); 
        this.addSingleton(ServiceHttpService.class, new ServiceHttpService_ItchImplementation( this, "{apiBaseUrl}")); 
        this.addSingleton(ClaimSimulationHttpService.class, new ClaimSimulationHttpService_ItchImplementation( this, "{apiBaseUrl}")); 
        this.addSingleton(DrugSearchHttpService.class, new DrugSearchHttpService_ItchImplementation( this, "{apiBaseUrl}")); 
        this.addSingleton(DrugSimulationHttpService.class, new DrugSimulationHttpService_ItchImplementation( this, "{apiBaseUrl}")); 
        this.addSingleton(DentalClaimValidationHttpService.class, new DentalClaimValidationHttpService_ItchImplementation( this, "{apiBaseUrl}")); 
        // Last of the eight singletons. Like the seven before it, its requested type maps to an
        // object built here, not to a provider.
        this.addSingleton(SessionHttpService.class, new SessionHttpService_ItchImplementation( this, "{apiBaseUrl}")); 

        // The final step registers an injector, built with this scope, rather than a provider or a
        // singleton, for AuthenticationResponseMapper. Being added last, it exists only after all
        // one hundred provider registrations and the eight singletons are in place.
        registerInjector(AuthenticationResponseMapper.class, new AuthenticationResponseMapper_ItchInjector(this));
}}
