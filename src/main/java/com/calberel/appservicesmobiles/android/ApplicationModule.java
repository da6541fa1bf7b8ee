/*
 * Builds the object graph for a Dagger 1 style dependency injection setup: it lists the Android
 * screens, widgets and helpers that may receive injected fields, and supplies their dependencies.
 * Choosing the runtime Environment comes first, because the storage factory and its base path, the
 * operation factory, the OAuth watchman and the controller factory all depend on it. Network,
 * dispatch and operation work each run on their own thread pool, and one shared
 * invalid-refresh-token observable links the header provider, the operation factory and the
 * controller factory. Providers marked @Singleton yield one instance per graph; the others build a
 * fresh object at each injection.
 */
package com.calberel.appservicesmobiles.android;

import android.content.Context;
import android.preference.PreferenceManager;

import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.gohttp.executor.OkHttpGoRequestExecutor;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.go.GoHttpHttpRequestFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.core.operation.ExecutorQueue;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.storage.AndroidDictionaryStorage;
import com.dralanor.scratch.core.timer.JVMScratchTimer;
import com.calberel.appservicesmobiles.android.activity.AboutActivity;
import com.calberel.appservicesmobiles.android.activity.AccountActivity;
import com.calberel.appservicesmobiles.android.activity.AuditActivity;
import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.appservicesmobiles.android.activity.CardActivity;
import com.calberel.appservicesmobiles.android.activity.ClaimActivity;
import com.calberel.appservicesmobiles.android.activity.ClaimV2Activity;
import com.calberel.appservicesmobiles.android.activity.ConfidentialityActivity;
import com.calberel.appservicesmobiles.android.activity.ContactUsActivity;
import com.calberel.appservicesmobiles.android.activity.DependentActivity;
import com.calberel.appservicesmobiles.android.activity.DependentsActivity;
import com.calberel.appservicesmobiles.android.activity.LogActivity;
import com.calberel.appservicesmobiles.android.activity.MainActivity;
import com.calberel.appservicesmobiles.android.activity.MessageActivity;
import com.calberel.appservicesmobiles.android.activity.PanelActivity;
import com.calberel.appservicesmobiles.android.activity.SplashActivity;
import com.calberel.appservicesmobiles.android.api.ConfigService;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.fragment.AccountBalanceFragment;
import com.calberel.appservicesmobiles.android.fragment.AuditFragment;
import com.calberel.appservicesmobiles.android.fragment.AuditResultFragment;
import com.calberel.appservicesmobiles.android.fragment.CardFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimIntroFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimResultExtraLimitationsFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimResultFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimV2Fragment;
import com.calberel.appservicesmobiles.android.fragment.ContactUsFragment;
import com.calberel.appservicesmobiles.android.fragment.ContractLimitationsFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthAccountFormFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthAccountTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthCareFormFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthCareTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.MedicalSupplyFormFragment;
import com.calberel.appservicesmobiles.android.fragment.MedicalSupplyTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.MonthlyDentalCareFormFragment;
import com.calberel.appservicesmobiles.android.fragment.MonthlyDentalCareTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.MoreFragment;
import com.calberel.appservicesmobiles.android.fragment.PaymentFragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimAbortFragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep1Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep3Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep4Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep5Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep6Fragment;
import com.calberel.appservicesmobiles.android.fragment.ServiceTypeCategoryFragment;
import com.calberel.appservicesmobiles.android.fragment.ServiceTypesFragment;
import com.calberel.appservicesmobiles.android.fragment.SupplierAddFragment;
import com.calberel.appservicesmobiles.android.fragment.SupplierListFragment;
import com.calberel.appservicesmobiles.android.fragment.VisionCareFormFragment;
import com.calberel.appservicesmobiles.android.fragment.VisionCareTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.VisionExamFormFragment;
import com.calberel.appservicesmobiles.android.fragment.VisionExamTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.util.DateFormatterFactory;
import com.calberel.appservicesmobiles.android.widget.CardSwiper;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.config.ConfigurationService;
import com.calberel.servicesmobiles.core.controller.AuditController;
import com.calberel.servicesmobiles.core.controller.AuditFormController;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.controller.AutoCoordinationController;
import com.calberel.servicesmobiles.core.controller.BalanceController;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.controller.ClaimController;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.controller.MessageController;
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
import com.calberel.servicesmobiles.core.credential.SSQHttpHeaderProvider;
import com.calberel.servicesmobiles.core.factory.DefaultControllerFactory;
import com.calberel.servicesmobiles.core.factory.DefaultOperationFactory;
import com.calberel.servicesmobiles.core.factory.DefaultStorageFactory;
import com.calberel.servicesmobiles.core.factory.PersistentStorageFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchmanImpl;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.CardStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;
import com.calberel.servicesmobiles.core.utils.impl.StringChecksum;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The injects list names every class that may be injected from this graph. staticInjections has
 * the static fields of MADException filled when the graph injects statics, and library = true lets
 * providers that no listed class consumes pass Dagger's compile-time graph check.
 */
@dagger.Module(injects = {
        AboutActivity.class,
        AccountActivity.class,
        AccountBalanceFragment.class,
        AuditActivity.class,
        AuditFragment.class,
        AuditResultFragment.class,
        AuthenticationActivity.class,
        BalanceController.class,
        BaseActivity.class,
        CardActivity.class,
        CardFragment.class,
        CardStorage.class,
        CardSwiper.class,
        ClaimActivity.class,
        ClaimIntroFragment.class,
        ClaimResultExtraLimitationsFragment.class,
        ClaimResultFragment.class,
        ClaimV2Activity.class,
        ClaimV2Fragment.class,
        ConfidentialityActivity.class,
        ContactUsActivity.class,
        ContactUsFragment.class,
        ContractLimitationsFragment.class,
        DependentActivity.class,
        DependentsActivity.class,
        HealthAccountFormFragment.class,
        HealthAccountTreatmentFormFragment.class,
        HealthCareFormFragment.class,
        HealthCareTreatmentFormFragment.class,
        LogActivity.class,
        MainActivity.class,
        MedicalSupplyFormFragment.class,
        MedicalSupplyTreatmentFormFragment.class,
        MessageActivity.class,
        MonthlyDentalCareFormFragment.class,
        MonthlyDentalCareTreatmentFormFragment.class,
        PanelActivity.class,
        PaymentFragment.class,
        PhotoClaimAbortFragment.class,
        PhotoClaimStep1Fragment.class,
        PhotoClaimStep3Fragment.class,
        PhotoClaimStep4Fragment.class,
        PhotoClaimStep5Fragment.class,
        PhotoClaimStep6Fragment.class,
        MoreFragment.class,
        ServiceTypeCategoryFragment.class,
        ServiceTypesFragment.class,
        Settings.class,
        SplashActivity.class,
        SupplierAddFragment.class,
        SupplierListFragment.class,
        SSQApplication.class,
        TimeoutDisconnector.class,
        VisionCareFormFragment.class,
        VisionCareTreatmentFormFragment.class,
        VisionExamFormFragment.class,
        VisionExamTreatmentFormFragment.class,
},
        staticInjections = MADException.class,
        library = true
)
public class ApplicationModule {
    // Held so that providers can reach shared preferences, the application context and the
    // foreground detector; it is set once in the constructor and never replaced.
    private final SSQApplication application;

    // The application must be passed before any provider runs, since several providers read
    // preferences or the context from it.
    public ApplicationModule(final SSQApplication application) {
        this.application = application;
    }

    // Maps a stored build-flavor string to an Environment, falling back to a default when the
    // override preference is absent or empty. As a singleton it reads the preference only once per
    // graph, so a later change to the override takes effect only when a new graph is built.
    @Provides
    @Singleton
    public Environment provideEnvironment() {
        final String defaultFlavor = "production";
        // Reads the override from the app's default shared preferences; an empty string stands for
        // "not set" and triggers the fallback below.
        String buildFlavor = PreferenceManager.getDefaultSharedPreferences(application).getString("BUILD_CONFIG_OVERRIDE", "");

        // Both null and empty count as missing here, so either one selects the default flavor.
        if (SCRATCHStringUtils.isNullOrEmpty(buildFlavor)) {
            buildFlavor = defaultFlavor;
        }

        final String productionFlavor = "ssq";

        // Strips the marker only when the flavor holds more than the marker itself, so a value of
        // exactly "ssq" is left unchanged and then compared as it stands. For example, "mockssq"
        // has length 7 > 3 and becomes "mock". String.replace removes every occurrence, not just a
        // suffix, so "ssqqassq" would become "qa".
        if (buildFlavor.contains(productionFlavor) && buildFlavor.length() > productionFlavor.length()) {
            buildFlavor = buildFlavor.replace(productionFlavor, "");
        }

        Environment environment;
        // The cleaned flavor must exactly equal one of the three identifiers; matching is
        // case-sensitive and has no trimming, so any other value, including an unmatched default,
        // ends in the exception below and no graph can provide an Environment.
        if (Environment.QA.getIdentifier().equals(buildFlavor)) {
            environment = Environment.QA;
        } else if (Environment.MOCK.getIdentifier().equals(buildFlavor)) {
            environment = Environment.MOCK;
        } else if (Environment.PROD.getIdentifier().equals(buildFlavor)) {
            environment = Environment.PROD;
        } else {
            throw new RuntimeException("Unrecognized build flavor: production");
        }

        return environment;
    }

    // Sizes the pool to one fewer thread than the number of available processors, with a floor of
    // one. With 4 cores the pool gets 3 threads; with 1 core, 1 - 1 = 0 is raised to 1, so the
    // pool never has zero threads.
    @Provides
    @Singleton
    SCRATCHOperationQueue provideOperationQueue() {
        int nThreads = Math.max(Runtime.getRuntime().availableProcessors() - 1, 1);
        return new ExecutorQueue(nThreads, "SSQOperationQueue");
    }

    // Same sizing rule as the operation queue but a separate pool with its own name, so dispatch
    // work does not wait behind long operations.
    @Provides
    @Singleton
    SCRATCHDispatchQueue provideDispatchQueue() {
        int nThreads = Math.max(Runtime.getRuntime().availableProcessors() - 1, 1);
        return new ExecutorQueue(nThreads, "SSQDispatchQueue");
    }

    // A third pool of the same size keeps network calls from starving the operation and dispatch
    // pools; on a 4-core device the three pools together hold 9 threads.
    @Provides
    @Singleton
    SCRATCHNetworkQueue providesNetworkQueue() {
        int nThreads = Math.max(Runtime.getRuntime().availableProcessors() - 1, 1);
        return new ExecutorQueue(nThreads, "SSQNetworkQueue");
    }

    // One executor is shared by the whole graph, so every HTTP request made through the request
    // factory below goes through this single instance.
    @Provides
    @Singleton
    GoRequestExecutor provideRequestExecutor() {
        return new OkHttpGoRequestExecutor();
    }

    // Wraps the singleton executor, so every HTTP request built by the graph uses the same
    // underlying client.
    @Provides
    @Singleton
    SCRATCHHttpRequestFactory provideHttpRequestFactory(GoRequestExecutor requestExecutor) {
        return new GoHttpHttpRequestFactory(requestExecutor, "");
    }

    // Singleton so that the OAuth token controller set on it in provideDefaultControllerFactory is
    // seen by every consumer of the header provider. It shares the invalid-refresh-token
    // observable with the factories.
    @Provides
    @Singleton
    SSQHttpHeaderProvider provideHttpHeaderProvider(DefaultStorageFactory defaultStorageFactory, SCRATCHObservableImpl<Boolean> invalidRefreshTokenObservable) {
        return new SSQHttpHeaderProvider(defaultStorageFactory, invalidRefreshTokenObservable);
    }

    // Parser and factory come from the same JSON library, so documents built by one can be read by
    // the other.
    @Provides
    @Singleton
    SCRATCHJsonParser provideJsonParser() {
        return new MinimalJsonParser();
    }

    @Provides
    @Singleton
    SCRATCHJsonFactory provideJsonFactory() {
        return new MinimalJsonFactory();
    }

    // Root of all persistent storage. The base path comes from the chosen Environment, so each
    // environment keeps its data under its own path. As a singleton, every storage provider below
    // delegates to this one factory.
    @Provides
    @Singleton
    DefaultStorageFactory provideDefaultStorageFactory(Environment environment) {
        return new PersistentStorageFactory(environment.getBasePath());
    }

    // Not scoped: each injection asks the singleton factory again, so whether callers share one
    // storage object depends on that factory.
    @Provides
    AuthenticationStorage provideAuthenticationStorage(DefaultStorageFactory defaultStorageFactory) {
        return defaultStorageFactory.getAuthenticationStorage();
    }

    @Provides
    OAuthTokenStorage provideOAuthTokenStorage(DefaultStorageFactory defaultStorageFactory) {
        return defaultStorageFactory.getOAuthTokenStorage();
    }

    @Provides
    ClaimStorage provideClaimStorage(DefaultStorageFactory defaultStorageFactory) { return defaultStorageFactory.getClaimStorage(); }

    @Provides
    PhotosStorage providePhotosStorage(DefaultStorageFactory defaultStorageFactory) { return defaultStorageFactory.getPhotoClaimPhotosStorage(); }

    // Read from storage at injection time. The injected object is whatever was stored at that
    // moment, and it does not follow later logins or logouts.
    @Provides
    SessionInfo provideSessionInfo(AuthenticationStorage authenticationStorage) {
        return authenticationStorage.getSessionInfo();
    }

    // Like the session info, this is the token content read when the injection happens; a
    // long-lived holder will not see refreshed tokens unless it reads the storage again.
    @Provides
    AccessTokenInfo provideAccessTokenInfo(OAuthTokenStorage oAuthTokenStorage) {
        return oAuthTokenStorage.getContent();
    }

    // The profile is read from authentication storage when the injection happens and is not
    // refreshed afterwards.
    @Provides
    AuthenticationProfile provideAuthenticationProfile(AuthenticationStorage authenticationStorage) {
        return authenticationStorage.getProfile();
    }

    // Not scoped, so each consumer gets its own operation factory, built from the shared queues,
    // HTTP, JSON, header provider, environment and observable singletons. The argument order
    // passed to the constructor differs from the parameter order here, so the order must be
    // checked when editing.
    @Provides
    DefaultOperationFactory provideDefaultOperationFactory(
            SCRATCHOperationQueue operationQueue,
            SSQHttpHeaderProvider headerProvider,
            SCRATCHNetworkQueue networkQueue,
            SCRATCHHttpRequestFactory httpRequestFactory,
            SCRATCHJsonParser jsonParser,
            SCRATCHJsonFactory jsonFactory,
            SCRATCHDispatchQueue dispatchQueue,
            Environment environment,
            SCRATCHObservableImpl<Boolean> invalidRefreshTokenObservable) {
        return new DefaultOperationFactory(httpRequestFactory, jsonParser, jsonFactory, headerProvider, networkQueue, operationQueue, dispatchQueue, environment, invalidRefreshTokenObservable);
    }

    // Builds a fresh controller factory each time and, as a side effect, gives the singleton
    // header provider a new OAuth token controller from it. The controller factory gets a JVM
    // timer factory and the singleton OAuth watchman.
    @Provides
    DefaultControllerFactory provideDefaultControllerFactory(DefaultOperationFactory operationFactory, SSQHttpHeaderProvider httpHeaderProvider, Environment environment, DateFormatterFactory dateFormatterFactory, DefaultStorageFactory storageFactory, OAuthTokenWatchman oAuthTokenWatchman, SCRATCHObservableImpl<Boolean> invalidRefreshTokenObservable) {
        final DefaultControllerFactory controllerFactory =  new DefaultControllerFactory(operationFactory, environment, dateFormatterFactory, storageFactory, new JVMScratchTimer.Factory(), oAuthTokenWatchman, invalidRefreshTokenObservable);
        // This runs on every injection of a controller factory, including the indirect ones made
        // by each controller provider below. The shared header provider therefore always holds the
        // controller from the most recently built factory.
        httpHeaderProvider.setoAuthTokenController(controllerFactory.createNewOAuthTokenController());
        return controllerFactory;
    }

    // Each controller provider below asks a new controller factory for a new controller, so two
    // injection points never share a controller instance through this module.
    @Provides
    AuthenticationController provideAuthenticationController(DefaultControllerFactory controllerFactory, AuthenticationStorage storage) {
        return controllerFactory.createNewAuthenticationController();
    }

    @Provides
    PaymentController providePaymentController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewPaymentController();
    }

    @Provides
    CardController provideCardController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewCardController();
    }

    // The OAuth token controller handed out here is a different instance from the one installed on
    // the header provider, since each comes from a separate createNewOAuthTokenController call.
    @Provides
    OAuthTokenController provideOAuthTokenController(DefaultControllerFactory controllerFactory, DefaultStorageFactory storageFactory) {
        return controllerFactory.createNewOAuthTokenController();
    }

    // Built directly rather than through the controller factory. A new controller is made per
    // injection, but each one is backed by the same private shared-preferences file, so anything
    // it saves persists across instances and app restarts, and it uses a string checksum helper.
    @Provides
    MessageController provideMessageController(){
        return new MessageController(new AndroidDictionaryStorage(application.getSharedPreferences("menuControllerPreferences", Context.MODE_PRIVATE)), new StringChecksum());
    }

    // Like the other factory-backed controllers, a new controller per injection; any state a
    // screen needs to keep across screens must live in storage, not in the controller.
    @Provides
    GscMemberController provideGscMemberController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewGscMemberController();
    }

    @Provides
    ServiceTypeController provideServiceTypeController(DefaultControllerFactory controllerFactory, DefaultStorageFactory storageFactory) {
        return controllerFactory.createNewServiceTypeController();
    }

    @Provides
    AutoCoordinationController provideAutoCoordinationController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewAutoCoordinationController();
    }

    @Provides
    AuditController provideAuditController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewAuditController();
    }

    @Provides
    AuditFormController provideAuditFormController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewAuditFormController();
    }

    // Claim, GSC claim and photo claim controllers each come from a fresh factory, so claim state
    // shared across the claim screens has to pass through ClaimStorage or PhotosStorage.
    @Provides
    ClaimController provideClaimController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewClaimController();
    }
    @Provides
    GscClaimController provideGscClaimController(DefaultControllerFactory controllerFactory) { return controllerFactory.createNewGscClaimController(); }

    @Provides
    PhotoClaimController providePhotoClaimController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewPhotoClaimController();
    }

    // A new formatter factory per injection; the controller factory receives its own instance
    // through this provider.
    @Provides
    DateFormatterFactory provideDateFormatterFactory(){
        return new DateFormatterFactory();
    }

    // The method name mentions recent suppliers but it provides the controller created by the
    // factory's supplier list method.
    @Provides
    SupplierListController provideRecentSuppliersController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewSupplierListController();
    }

    @Provides
    SupplierFormController provideSupplierFormController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewSupplierFormController();
    }

    // The form providers from here on come in pairs, a form controller and its treatment form
    // controller; each pair member is created separately, so data passed between the two screens
    // is not held in a shared instance.
    @Provides
    HealthCareFormController provideHealthCareFormController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewHealthCareFormController();
    }

    @Provides
    HealthCareTreatmentFormController provideHealthCareTreatmentFormController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewHealthCareTreatmentFormController();
    }

    @Provides
    EyesExamFormController provideEyesExamFormController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewEyesExamFormController();
    }

    @Provides
    EyesExamTreatmentFormController provideEyesExamTreatmentFormController(DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewEyesExamTreatmentFormController();
    }

    @Provides
    VisionCareFormController provideVisionCareFormController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewVisionCareFormController();
    }

    @Provides
    VisionCareTreatmentFormController provideVisionCareTreatmentFormController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewVisionCareTreatmentFormController();
    }

    @Provides
    MedicalArticleFormController provideMedicalArticleFormController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewMedicalArticleFormController();
    }

    @Provides
    MedicalArticleTreatmentFormController provideMedicalArticleTreatmentFormController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewMedicalArticleTreatmentFormController();
    }

    @Provides
    OrthodonticsFormController provideOrthodonticsFormController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewOrthodonticsFormController();
    }

    @Provides
    OrthodonticsTreatmentFormController provideOrthodonticsTreatmentFormController(DefaultControllerFactory controllerFactory) {
        return controllerFactory.createNewOrthodonticsTreatmentFormController();
    }

    // Delegates to the singleton storage factory like the other storage providers, so card data
    // lives under the environment's base path.
    @Provides
    CardStorage provideCardStorage(final DefaultStorageFactory defaultStorageFactory) {
        return defaultStorageFactory.getCardStorage();
    }

    // Hands out the application context rather than any activity, so holders keep a context that
    // lasts as long as the process and do not hold a screen alive.
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return application.getApplicationContext();
    }

    // The storage factory parameter still makes Dagger resolve the singleton storage factory
    // before this runs, although only the controller factory builds the result.
    @Provides
    ServiceTypeHealthAccountController provideServiceTypeHealthAccountController(final DefaultControllerFactory controllerFactory, final DefaultStorageFactory storageFactory) {
        return controllerFactory.createNewServiceTypeHealthAccountController();
    }

    @Provides
    HealthAccountFormController provideHealthAccountFormController(final DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewHealthAccountFormController();
    }

    @Provides
    HealthAccountTreatmentFormController provideHealthAccountTreatmentFormController(final DefaultControllerFactory controllerFactory){
        return controllerFactory.createNewHealthAccountTreatmentFormController();
    }

    // Like the health account providers, resolves both factories but creates the controller only
    // through the controller factory.
    @Provides
    BalanceController provideBalanceController(final DefaultControllerFactory controllerFactory, final DefaultStorageFactory storageFactory) {
        return controllerFactory.createNewBalanceController();
    }

    // Singleton: one watchman for the graph, built from the operation factory it receives when
    // first requested, the authentication and OAuth token storages, the environment and a
    // configuration service. Later controller factories all share this same watchman.
    @Provides
    @Singleton
    OAuthTokenWatchman provideOAuthTokenWatchman(DefaultOperationFactory defaultOperationFactory, DefaultStorageFactory defaultStorageFactory, Environment environment, ConfigurationService configurationService) {
        // The two storages come straight from the storage factory rather than from the unscoped
        // storage providers, and the OAuth token and authentication operation factories come from
        // the one operation factory passed in.
        return new OAuthTokenWatchmanImpl(defaultOperationFactory.oAuthTokenOperationFactory(), defaultStorageFactory.getAuthenticationStorage(), defaultStorageFactory.getOAuthTokenStorage(), environment, defaultOperationFactory.authenticationOperationFactory(), configurationService);
    }

    // The single shared flag for invalid refresh tokens, starting at false. Because it is a
    // singleton, the header provider, every operation factory and every controller factory observe
    // and update the same instance.
    @Provides
    @Singleton
    SCRATCHObservableImpl<Boolean> provideInvalidRefreshTokenObservable() {
        return new SCRATCHObservableImpl<>(false);
    }

    // Not scoped here; each injection calls the detector's own get with the application, so any
    // sharing of instances depends on that method.
    @Provides
    ForegroundDetector provideForegroundDetector() {
        return ForegroundDetector.get(application);
    }

    // Not scoped: every injection point gets a new ConfigService, but the singleton watchman keeps
    // the one it received when it was first built.
    @Provides
    ConfigurationService provideConfigurationService() {
        return new ConfigService();
    }
}
