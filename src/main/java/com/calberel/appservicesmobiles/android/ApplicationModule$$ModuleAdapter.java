/*
 * Registers the provider methods of ApplicationModule with a Dagger 1 object graph, so the graph
 * can build the app's queues, HTTP and JSON helpers, storages, factories and controllers. The
 * constructor gives Dagger the module's injection entry points and flags. getBindings then
 * contributes one adapter per provided type, each under the string key of that type. At link time,
 * each adapter that has parameters uses attach to resolve the keys its module method needs. When a
 * value is requested, get pulls results from those dependency bindings and passes them to the
 * matching ApplicationModule method. Adapters built with IS_SINGLETON are cached by Dagger after
 * their first result, the others call the module method on every request, and all adapters call
 * into the single module instance handed to getBindings.
 */
package com.calberel.appservicesmobiles.android;

import android.content.Context;

import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.util.DateFormatterFactory;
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
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.CardStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link ApplicationModule}.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  private static final String[] INJECTS = {
      "members/com.calberel.appservicesmobiles.android.activity.AboutActivity",
      "members/com.calberel.appservicesmobiles.android.activity.AccountActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.AccountBalanceFragment",
      "members/com.calberel.appservicesmobiles.android.activity.AuditActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.AuditFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.AuditResultFragment",
      "members/com.calberel.appservicesmobiles.android.activity.AuthenticationActivity",
      "members/com.calberel.servicesmobiles.core.controller.BalanceController",
      "members/com.calberel.appservicesmobiles.android.internal.BaseActivity",
      "members/com.calberel.appservicesmobiles.android.activity.CardActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.CardFragment",
      "com.calberel.servicesmobiles.core.storage.entity.CardStorage",
      "members/com.calberel.appservicesmobiles.android.widget.CardSwiper",
      "members/com.calberel.appservicesmobiles.android.activity.ClaimActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.ClaimIntroFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.ClaimResultExtraLimitationsFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.ClaimResultFragment",
      "members/com.calberel.appservicesmobiles.android.activity.ClaimV2Activity",
      "members/com.calberel.appservicesmobiles.android.fragment.ClaimV2Fragment",
      "members/com.calberel.appservicesmobiles.android.activity.ConfidentialityActivity",
      "members/com.calberel.appservicesmobiles.android.activity.ContactUsActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.ContactUsFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.ContractLimitationsFragment",
      "members/com.calberel.appservicesmobiles.android.activity.DependentActivity",
      "members/com.calberel.appservicesmobiles.android.activity.DependentsActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.HealthAccountFormFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.HealthAccountTreatmentFormFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.HealthCareFormFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.HealthCareTreatmentFormFragment",
      "members/com.calberel.appservicesmobiles.android.activity.LogActivity",
      "members/com.calberel.appservicesmobiles.android.activity.MainActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.MedicalSupplyFormFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.MedicalSupplyTreatmentFormFragment",
      "members/com.calberel.appservicesmobiles.android.activity.MessageActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.MonthlyDentalCareFormFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.MonthlyDentalCareTreatmentFormFragment",
      "members/com.calberel.appservicesmobiles.android.activity.PanelActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.PaymentFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.PhotoClaimAbortFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep1Fragment",
      "members/com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep3Fragment",
      "members/com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep4Fragment",
      "members/com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep5Fragment",
      "members/com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep6Fragment",
      "members/com.calberel.appservicesmobiles.android.fragment.MoreFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.ServiceTypeCategoryFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.ServiceTypesFragment",
      "members/com.calberel.appservicesmobiles.android.Settings",
      "members/com.calberel.appservicesmobiles.android.activity.SplashActivity",
      "members/com.calberel.appservicesmobiles.android.fragment.SupplierAddFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.SupplierListFragment",
      "members/com.calberel.appservicesmobiles.android.SSQApplication",
      "members/com.calberel.appservicesmobiles.android.TimeoutDisconnector",
      "members/com.calberel.appservicesmobiles.android.fragment.VisionCareFormFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.VisionCareTreatmentFormFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.VisionExamFormFragment",
      "members/com.calberel.appservicesmobiles.android.fragment.VisionExamTreatmentFormFragment",
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
      MADException.class,
  };

  /**
   * Empty, so no other module is pulled in. Every key requested in an attach method below is
   * therefore also contributed in getBindings, which complete mode requires.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public ApplicationModule$$ModuleAdapter() {
    // After the module class and the three arrays, Dagger 1 reads the flags in this order.
    // overrides = false, so contributing a key twice is rejected as a duplicate instead of
    // replacing the first binding. complete = true, so every dependency must resolve inside this
    // module. library = true, so bindings that no entry point uses are not reported as unused.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Dagger calls this while building the graph, passing the one ApplicationModule instance that
   * every adapter below keeps and calls into. Lookups match the key strings exactly, so a renamed
   * or moved type needs its key changed here and in every attach that requests it. The order of
   * these calls does not matter, because dependencies are found by key later, during linking.
   */
  @Override public void getBindings(BindingsGroup map, ApplicationModule module) {
    // Environment has no inputs and is a singleton. The storage factory, operation factory,
    // controller factory and token watchman therefore all receive the same Environment instance.
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.Environment", new ProvideEnvironmentProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.core.operation.SCRATCHOperationQueue", new ProvideOperationQueueProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.core.operation.SCRATCHDispatchQueue", new ProvideDispatchQueueProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.core.operation.SCRATCHNetworkQueue", new ProvidesNetworkQueueProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.gohttp.executor.GoRequestExecutor", new ProvideRequestExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory", new ProvideHttpRequestFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.credential.SSQHttpHeaderProvider", new ProvideHttpHeaderProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.core.json.SCRATCHJsonParser", new ProvideJsonParserProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.core.json.SCRATCHJsonFactory", new ProvideJsonFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", new ProvideDefaultStorageFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage", new ProvideAuthenticationStorageProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage", new ProvideOAuthTokenStorageProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.storage.entity.ClaimStorage", new ProvideClaimStorageProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.storage.entity.PhotosStorage", new ProvidePhotosStorageProvidesAdapter(module));
    // SessionInfo and AuthenticationProfile are both derived from AuthenticationStorage, and
    // neither is a singleton. Each injection re-reads them through the module from a storage
    // object built for that request.
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.authentication.entity.SessionInfo", new ProvideSessionInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo", new ProvideAccessTokenInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile", new ProvideAuthenticationProfileProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.factory.DefaultOperationFactory", new ProvideDefaultOperationFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", new ProvideDefaultControllerFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.AuthenticationController", new ProvideAuthenticationControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.PaymentController", new ProvidePaymentControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.CardController", new ProvideCardControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.OAuthTokenController", new ProvideOAuthTokenControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.MessageController", new ProvideMessageControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.GscMemberController", new ProvideGscMemberControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.ServiceTypeController", new ProvideServiceTypeControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.AutoCoordinationController", new ProvideAutoCoordinationControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.AuditController", new ProvideAuditControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.AuditFormController", new ProvideAuditFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.ClaimController", new ProvideClaimControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.GscClaimController", new ProvideGscClaimControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.PhotoClaimController", new ProvidePhotoClaimControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.appservicesmobiles.android.util.DateFormatterFactory", new ProvideDateFormatterFactoryProvidesAdapter(module));
    // The SupplierListController key is served by provideRecentSuppliersController. The key, not
    // the method name, decides which injection requests this binding answers.
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.SupplierListController", new ProvideRecentSuppliersControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.SupplierFormController", new ProvideSupplierFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.HealthCareFormController", new ProvideHealthCareFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.HealthCareTreatmentFormController", new ProvideHealthCareTreatmentFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.EyesExamFormController", new ProvideEyesExamFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.EyesExamTreatmentFormController", new ProvideEyesExamTreatmentFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.VisionCareFormController", new ProvideVisionCareFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.VisionCareTreatmentFormController", new ProvideVisionCareTreatmentFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.MedicalArticleFormController", new ProvideMedicalArticleFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.MedicalArticleTreatmentFormController", new ProvideMedicalArticleTreatmentFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.OrthodonticsFormController", new ProvideOrthodonticsFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.OrthodonticsTreatmentFormController", new ProvideOrthodonticsTreatmentFormControllerProvidesAdapter(module));
    // CardStorage is also listed without the members/ prefix in INJECTS, which makes this binding
    // a direct entry point that callers can fetch from the graph.
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.storage.entity.CardStorage", new ProvideCardStorageProvidesAdapter(module));
    // Binds the plain android.content.Context key. Anything injecting Context gets the singleton
    // this adapter caches after its first call.
    map.contributeProvidesBinding("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.ServiceTypeHealthAccountController", new ProvideServiceTypeHealthAccountControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.HealthAccountFormController", new ProvideHealthAccountFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.forms.HealthAccountTreatmentFormController", new ProvideHealthAccountTreatmentFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.controller.BalanceController", new ProvideBalanceControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman", new ProvideOAuthTokenWatchmanProvidesAdapter(module));
    // The key spells out the generic argument as java.lang.Boolean. The header provider, operation
    // factory and controller factory adapters request this exact string, and any difference in
    // spelling would look up a different key that nothing binds.
    map.contributeProvidesBinding("com.dralanor.scratch.core.event.SCRATCHObservableImpl<java.lang.Boolean>", new ProvideInvalidRefreshTokenObservableProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.appservicesmobiles.android.ForegroundDetector", new ProvideForegroundDetectorProvidesAdapter(module));
    map.contributeProvidesBinding("com.calberel.servicesmobiles.core.config.ConfigurationService", new ProvideConfigurationServiceProvidesAdapter(module));
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideConfigurationService}.
   */
  public static final class ProvideConfigurationServiceProvidesAdapter extends ProvidesBinding<ConfigurationService> implements Provider<ConfigurationService> {
    /**
     * The module captured when getBindings ran; get calls straight into it.
     */
    private final ApplicationModule module;

    public ProvideConfigurationServiceProvidesAdapter(ApplicationModule module) {
      // NOT_SINGLETON means this adapter caches nothing, so every injection of
      // ConfigurationService calls provideConfigurationService again. The token watchman is a
      // singleton, so it keeps only the value produced while it was being built.
      super("com.calberel.servicesmobiles.core.config.ConfigurationService", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideConfigurationService");
      this.module = module;
      // Library mode stops Dagger's unused-binding check from reporting this binding when no entry
      // point reaches it.
      setLibrary(true);
    }

    @Override
    public ConfigurationService get() {
      // The module method takes no parameters, so this adapter overrides neither attach nor
      // getDependencies and adds no edges to the dependency graph.
      return module.provideConfigurationService();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideForegroundDetector}.
   */
  public static final class ProvideForegroundDetectorProvidesAdapter extends ProvidesBinding<ForegroundDetector> implements Provider<ForegroundDetector> {
    private final ApplicationModule module;

    public ProvideForegroundDetectorProvidesAdapter(ApplicationModule module) {
      // Non-singleton, so every injection point asking for ForegroundDetector triggers a new
      // provideForegroundDetector call. Whether those points share one detector depends only on
      // what that method returns.
      super("com.calberel.appservicesmobiles.android.ForegroundDetector", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideForegroundDetector");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ForegroundDetector get() {
      // Takes nothing from the graph; anything the module method needs must already be held by the
      // module instance.
      return module.provideForegroundDetector();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideInvalidRefreshTokenObservable}.
   */
  public static final class ProvideInvalidRefreshTokenObservableProvidesAdapter extends ProvidesBinding<SCRATCHObservableImpl<Boolean>> implements Provider<SCRATCHObservableImpl<Boolean>> {
    private final ApplicationModule module;

    public ProvideInvalidRefreshTokenObservableProvidesAdapter(ApplicationModule module) {
      // IS_SINGLETON makes Dagger keep the first observable returned and hand that same object to
      // the header provider, the operation factory and the controller factory. Events pushed
      // through the observable by one holder are therefore seen by subscribers that got it from
      // another.
      super("com.dralanor.scratch.core.event.SCRATCHObservableImpl<java.lang.Boolean>", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideInvalidRefreshTokenObservable");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SCRATCHObservableImpl<Boolean> get() {
      // Because of the singleton flag, this runs at most once per graph for this key; later
      // requests are answered from Dagger's cache.
      return module.provideInvalidRefreshTokenObservable();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideOAuthTokenWatchman}.
   */
  public static final class ProvideOAuthTokenWatchmanProvidesAdapter extends ProvidesBinding<OAuthTokenWatchman> implements Provider<OAuthTokenWatchman> {
    private final ApplicationModule module;
    /**
     * Dependency bindings, left unset by the constructor and filled by attach. get only works
     * after Dagger has linked this adapter.
     */
    private Binding<DefaultOperationFactory> defaultOperationFactory;
    private Binding<DefaultStorageFactory> defaultStorageFactory;
    private Binding<Environment> environment;
    private Binding<ConfigurationService> configurationService;

    public ProvideOAuthTokenWatchmanProvidesAdapter(ApplicationModule module) {
      // The watchman is a singleton, so it is built once. That fixes the DefaultOperationFactory
      // and ConfigurationService it receives, even though both keys are non-singletons that give
      // other requesters fresh values.
      super("com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideOAuthTokenWatchman");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each requestBinding passes the key, the module that needs it (used when Dagger reports an
      // unbound key) and the class loader used to locate that key's binding. The unchecked cast
      // assumes the binding registered under this key produces the declared type.
      defaultOperationFactory = (Binding<DefaultOperationFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultOperationFactory", ApplicationModule.class, getClass().getClassLoader());
      defaultStorageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
      environment = (Binding<Environment>) linker.requestBinding("com.calberel.servicesmobiles.core.Environment", ApplicationModule.class, getClass().getClassLoader());
      configurationService = (Binding<ConfigurationService>) linker.requestBinding("com.calberel.servicesmobiles.core.config.ConfigurationService", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing every attached binding here exposes the watchman's four edges to Dagger's graph
      // checks, which look for unbound keys and cycles through these sets.
      getBindings.add(defaultOperationFactory);
      getBindings.add(defaultStorageFactory);
      getBindings.add(environment);
      getBindings.add(configurationService);
    }

    @Override
    public OAuthTokenWatchman get() {
      // Trace of the first request. defaultOperationFactory.get() builds a new
      // DefaultOperationFactory from the shared queues, JSON helpers, header provider and
      // environment. defaultStorageFactory.get() and environment.get() return cached singletons.
      // configurationService.get() calls provideConfigurationService. The four results go, in this
      // order, to provideOAuthTokenWatchman, whose result Dagger then caches.
      return module.provideOAuthTokenWatchman(defaultOperationFactory.get(), defaultStorageFactory.get(), environment.get(), configurationService.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideBalanceController}.
   */
  public static final class ProvideBalanceControllerProvidesAdapter extends ProvidesBinding<BalanceController> implements Provider<BalanceController> {
    private final ApplicationModule module;
    /**
     * Bound to the non-singleton DefaultControllerFactory adapter, so each get here assembles a
     * new controller factory, with a new operation factory beneath it.
     */
    private Binding<DefaultControllerFactory> controllerFactory;
    /**
     * Bound to the singleton DefaultStorageFactory, so every BalanceController receives the same
     * storage factory even though its controller factory differs per call.
     */
    private Binding<DefaultStorageFactory> storageFactory;

    public ProvideBalanceControllerProvidesAdapter(ApplicationModule module) {
      // Non-singleton, so every class injecting BalanceController gets a controller from its own
      // provideBalanceController call. Controllers share state only through the singletons they
      // reach.
      super("com.calberel.servicesmobiles.core.controller.BalanceController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideBalanceController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
      // The constructor has no Linker, so binding references can only be obtained here, once
      // Dagger has contributed every binding and links the graph.
      storageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
      getBindings.add(storageFactory);
    }

    @Override
    public BalanceController get() {
      // Example: injecting BalanceController into two fragments calls provideBalanceController
      // twice, provideDefaultControllerFactory twice and provideDefaultOperationFactory twice.
      // provideDefaultStorageFactory and provideEnvironment run at most once in total, because
      // their adapters are singletons.
      return module.provideBalanceController(controllerFactory.get(), storageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideHealthAccountTreatmentFormController}.
   */
  public static final class ProvideHealthAccountTreatmentFormControllerProvidesAdapter extends ProvidesBinding<HealthAccountTreatmentFormController> implements Provider<HealthAccountTreatmentFormController> {
    private final ApplicationModule module;
    /**
     * The only dependency. This adapter and the other single-parameter controller adapters below
     * repeat the same attach, getDependencies and get steps around this one binding.
     */
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideHealthAccountTreatmentFormControllerProvidesAdapter(ApplicationModule module) {
      // Non-singleton, like the other form controllers. Each injection of the health account
      // treatment controller receives its own instance.
      super("com.calberel.servicesmobiles.core.controller.forms.HealthAccountTreatmentFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideHealthAccountTreatmentFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public HealthAccountTreatmentFormController get() {
      // controllerFactory.get() is evaluated before the module method is called. A failure while
      // building the factory or its operation factory therefore surfaces here, before
      // provideHealthAccountTreatmentFormController runs.
      return module.provideHealthAccountTreatmentFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideHealthAccountFormController}.
   */
  public static final class ProvideHealthAccountFormControllerProvidesAdapter extends ProvidesBinding<HealthAccountFormController> implements Provider<HealthAccountFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideHealthAccountFormControllerProvidesAdapter(ApplicationModule module) {
      // This key and the treatment key above are separate bindings. A class that injects both
      // triggers two independent controller-factory builds.
      super("com.calberel.servicesmobiles.core.controller.forms.HealthAccountFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideHealthAccountFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public HealthAccountFormController get() {
      // Nothing is cached between calls; each result comes from a controller factory assembled for
      // that call.
      return module.provideHealthAccountFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideServiceTypeHealthAccountController}.
   */
  public static final class ProvideServiceTypeHealthAccountControllerProvidesAdapter extends ProvidesBinding<ServiceTypeHealthAccountController> implements Provider<ServiceTypeHealthAccountController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;
    /**
     * The singleton storage factory, shared with every other storage-dependent binding in this
     * module.
     */
    private Binding<DefaultStorageFactory> storageFactory;

    public ProvideServiceTypeHealthAccountControllerProvidesAdapter(ApplicationModule module) {
      // Non-singleton; each call to get yields a new ServiceTypeHealthAccountController from the
      // module.
      super("com.calberel.servicesmobiles.core.controller.ServiceTypeHealthAccountController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideServiceTypeHealthAccountController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
      storageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
      getBindings.add(storageFactory);
    }

    @Override
    public ServiceTypeHealthAccountController get() {
      // The argument order, controller factory then storage factory, must match the module
      // method's parameter order. Both are DefaultXFactory types, so a swap would show up as a
      // compile error.
      return module.provideServiceTypeHealthAccountController(controllerFactory.get(), storageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideApplicationContext}.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(ApplicationModule module) {
      // IS_SINGLETON, so the first Context returned is cached and handed to every injection of
      // android.content.Context for as long as the graph lives.
      super("android.content.Context", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      // The module supplies the Context from its own state; no other binding is consulted.
      return module.provideApplicationContext();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideCardStorage}.
   */
  public static final class ProvideCardStorageProvidesAdapter extends ProvidesBinding<CardStorage> implements Provider<CardStorage> {
    private final ApplicationModule module;
    /**
     * Resolves to the singleton DefaultStorageFactory, so every CardStorage is derived from the
     * same storage factory.
     */
    private Binding<DefaultStorageFactory> defaultStorageFactory;

    public ProvideCardStorageProvidesAdapter(ApplicationModule module) {
      // Non-singleton, even though CardStorage is a direct entry point in INJECTS. Each fetch from
      // the graph calls provideCardStorage again.
      super("com.calberel.servicesmobiles.core.storage.entity.CardStorage", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideCardStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      defaultStorageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(defaultStorageFactory);
    }

    @Override
    public CardStorage get() {
      // Whether repeated CardStorage values share underlying data depends on the storage factory
      // and module method, not on this adapter.
      return module.provideCardStorage(defaultStorageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideOrthodonticsTreatmentFormController}.
   */
  public static final class ProvideOrthodonticsTreatmentFormControllerProvidesAdapter extends ProvidesBinding<OrthodonticsTreatmentFormController> implements Provider<OrthodonticsTreatmentFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideOrthodonticsTreatmentFormControllerProvidesAdapter(ApplicationModule module) {
      // The orthodontics treatment key is independent of the orthodontics form key in the next
      // adapter. Each is served through its own controller factory instance.
      super("com.calberel.servicesmobiles.core.controller.forms.OrthodonticsTreatmentFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideOrthodonticsTreatmentFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public OrthodonticsTreatmentFormController get() {
      // Each call builds a fresh DefaultControllerFactory, which in turn needs a fresh
      // DefaultOperationFactory, before the treatment controller is created.
      return module.provideOrthodonticsTreatmentFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideOrthodonticsFormController}.
   */
  public static final class ProvideOrthodonticsFormControllerProvidesAdapter extends ProvidesBinding<OrthodonticsFormController> implements Provider<OrthodonticsFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideOrthodonticsFormControllerProvidesAdapter(ApplicationModule module) {
      // Non-singleton, so callers of this key do not share a controller through the graph.
      super("com.calberel.servicesmobiles.core.controller.forms.OrthodonticsFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideOrthodonticsFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public OrthodonticsFormController get() {
      // The dependency is read at call time. The controller factory built here receives whichever
      // header provider, token watchman and observable the graph has already cached.
      return module.provideOrthodonticsFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideMedicalArticleTreatmentFormController}.
   */
  public static final class ProvideMedicalArticleTreatmentFormControllerProvidesAdapter extends ProvidesBinding<MedicalArticleTreatmentFormController> implements Provider<MedicalArticleTreatmentFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideMedicalArticleTreatmentFormControllerProvidesAdapter(ApplicationModule module) {
      // Non-singleton medical article treatment controller, built per request from a new
      // controller factory.
      super("com.calberel.servicesmobiles.core.controller.forms.MedicalArticleTreatmentFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideMedicalArticleTreatmentFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public MedicalArticleTreatmentFormController get() {
      // Like the other form adapters, performs no checks itself; any validation of the returned
      // controller is left to the module method.
      return module.provideMedicalArticleTreatmentFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideMedicalArticleFormController}.
   */
  public static final class ProvideMedicalArticleFormControllerProvidesAdapter extends ProvidesBinding<MedicalArticleFormController> implements Provider<MedicalArticleFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideMedicalArticleFormControllerProvidesAdapter(ApplicationModule module) {
      // Separate key from the medical article treatment controller above, so the two are never the
      // same object unless the module method returns a shared one.
      super("com.calberel.servicesmobiles.core.controller.forms.MedicalArticleFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideMedicalArticleFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public MedicalArticleFormController get() {
      // One request here costs one provideDefaultControllerFactory call and one
      // provideDefaultOperationFactory call before provideMedicalArticleFormController runs.
      return module.provideMedicalArticleFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideVisionCareTreatmentFormController}.
   */
  public static final class ProvideVisionCareTreatmentFormControllerProvidesAdapter extends ProvidesBinding<VisionCareTreatmentFormController> implements Provider<VisionCareTreatmentFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideVisionCareTreatmentFormControllerProvidesAdapter(ApplicationModule module) {
      // Non-singleton vision care treatment controller; each injection point gets its own
      // instance.
      super("com.calberel.servicesmobiles.core.controller.forms.VisionCareTreatmentFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideVisionCareTreatmentFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public VisionCareTreatmentFormController get() {
      // Delegates with the freshly built controller factory as the only argument.
      return module.provideVisionCareTreatmentFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideVisionCareFormController}.
   */
  public static final class ProvideVisionCareFormControllerProvidesAdapter extends ProvidesBinding<VisionCareFormController> implements Provider<VisionCareFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideVisionCareFormControllerProvidesAdapter(ApplicationModule module) {
      // Vision care form key; its fragments and the vision exam fragments listed in INJECTS rely
      // on bindings like this one being present for their @Inject fields.
      super("com.calberel.servicesmobiles.core.controller.forms.VisionCareFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideVisionCareFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public VisionCareFormController get() {
      // No state is kept between calls apart from the module reference and the linked dependency
      // binding.
      return module.provideVisionCareFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideEyesExamTreatmentFormController}.
   */
  public static final class ProvideEyesExamTreatmentFormControllerProvidesAdapter extends ProvidesBinding<EyesExamTreatmentFormController> implements Provider<EyesExamTreatmentFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideEyesExamTreatmentFormControllerProvidesAdapter(ApplicationModule module) {
      // Eyes exam treatment controller, not a singleton, so a new one is built on each request.
      super("com.calberel.servicesmobiles.core.controller.forms.EyesExamTreatmentFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideEyesExamTreatmentFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public EyesExamTreatmentFormController get() {
      // The controller factory passed in is never reused by a later call, because its binding is
      // also non-singleton.
      return module.provideEyesExamTreatmentFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideEyesExamFormController}.
   */
  public static final class ProvideEyesExamFormControllerProvidesAdapter extends ProvidesBinding<EyesExamFormController> implements Provider<EyesExamFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideEyesExamFormControllerProvidesAdapter(ApplicationModule module) {
      // Eyes exam form controller key, paired with the treatment key in the previous adapter.
      super("com.calberel.servicesmobiles.core.controller.forms.EyesExamFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideEyesExamFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public EyesExamFormController get() {
      // Builds the controller factory first, then asks the module for the eyes exam form
      // controller.
      return module.provideEyesExamFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideHealthCareTreatmentFormController}.
   */
  public static final class ProvideHealthCareTreatmentFormControllerProvidesAdapter extends ProvidesBinding<HealthCareTreatmentFormController> implements Provider<HealthCareTreatmentFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideHealthCareTreatmentFormControllerProvidesAdapter(ApplicationModule module) {
      // Health care treatment controller, created anew for each injection point.
      super("com.calberel.servicesmobiles.core.controller.forms.HealthCareTreatmentFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideHealthCareTreatmentFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public HealthCareTreatmentFormController get() {
      // Single-dependency delegation through a new controller factory, as in the other form
      // adapters.
      return module.provideHealthCareTreatmentFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideHealthCareFormController}.
   */
  public static final class ProvideHealthCareFormControllerProvidesAdapter extends ProvidesBinding<HealthCareFormController> implements Provider<HealthCareFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideHealthCareFormControllerProvidesAdapter(ApplicationModule module) {
      // Health care form controller key; each of its injections is independent of the treatment
      // controller's.
      super("com.calberel.servicesmobiles.core.controller.forms.HealthCareFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideHealthCareFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public HealthCareFormController get() {
      // Delegates without caching; Dagger calls this once per injection of
      // HealthCareFormController.
      return module.provideHealthCareFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideSupplierFormController}.
   */
  public static final class ProvideSupplierFormControllerProvidesAdapter extends ProvidesBinding<SupplierFormController> implements Provider<SupplierFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideSupplierFormControllerProvidesAdapter(ApplicationModule module) {
      // Supplier form controller, non-singleton, so the supplier add screen gets a new controller
      // each time it is injected.
      super("com.calberel.servicesmobiles.core.controller.forms.SupplierFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideSupplierFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public SupplierFormController get() {
      // Passes a new controller factory to provideSupplierFormController.
      return module.provideSupplierFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideRecentSuppliersController}.
   */
  public static final class ProvideRecentSuppliersControllerProvidesAdapter extends ProvidesBinding<SupplierListController> implements Provider<SupplierListController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideRecentSuppliersControllerProvidesAdapter(ApplicationModule module) {
      // Binds the SupplierListController key via a method whose name speaks of recent suppliers.
      // The key string is what requesters must use.
      super("com.calberel.servicesmobiles.core.controller.SupplierListController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideRecentSuppliersController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public SupplierListController get() {
      // The return type is SupplierListController, which is the type callers receive when they
      // inject that key.
      return module.provideRecentSuppliersController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideDateFormatterFactory}.
   */
  public static final class ProvideDateFormatterFactoryProvidesAdapter extends ProvidesBinding<DateFormatterFactory> implements Provider<DateFormatterFactory> {
    private final ApplicationModule module;

    public ProvideDateFormatterFactoryProvidesAdapter(ApplicationModule module) {
      // Non-singleton. DefaultControllerFactory depends on this key, so each controller factory
      // also triggers its own provideDateFormatterFactory call.
      super("com.calberel.appservicesmobiles.android.util.DateFormatterFactory", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideDateFormatterFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DateFormatterFactory get() {
      // No graph inputs; the module creates or returns the formatter factory by itself.
      return module.provideDateFormatterFactory();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#providePhotoClaimController}.
   */
  public static final class ProvidePhotoClaimControllerProvidesAdapter extends ProvidesBinding<PhotoClaimController> implements Provider<PhotoClaimController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvidePhotoClaimControllerProvidesAdapter(ApplicationModule module) {
      // Photo claim controller, non-singleton, so each photo claim step that injects it gets a
      // separate controller unless state is shared elsewhere.
      super("com.calberel.servicesmobiles.core.controller.PhotoClaimController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "providePhotoClaimController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public PhotoClaimController get() {
      // Delegates to providePhotoClaimController with a freshly assembled controller factory.
      return module.providePhotoClaimController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideGscClaimController}.
   */
  public static final class ProvideGscClaimControllerProvidesAdapter extends ProvidesBinding<GscClaimController> implements Provider<GscClaimController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideGscClaimControllerProvidesAdapter(ApplicationModule module) {
      // GscClaimController is bound under the forms package key, unlike ClaimController, which
      // lives in the controller package. The two keys are distinct bindings.
      super("com.calberel.servicesmobiles.core.controller.forms.GscClaimController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideGscClaimController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public GscClaimController get() {
      // Single-dependency delegation; no caching in this adapter.
      return module.provideGscClaimController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideClaimController}.
   */
  public static final class ProvideClaimControllerProvidesAdapter extends ProvidesBinding<ClaimController> implements Provider<ClaimController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideClaimControllerProvidesAdapter(ApplicationModule module) {
      // Claim controller, built anew for every injection.
      super("com.calberel.servicesmobiles.core.controller.ClaimController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideClaimController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public ClaimController get() {
      // One call here means one new DefaultControllerFactory and one new DefaultOperationFactory
      // before the claim controller is created.
      return module.provideClaimController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideAuditFormController}.
   */
  public static final class ProvideAuditFormControllerProvidesAdapter extends ProvidesBinding<AuditFormController> implements Provider<AuditFormController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideAuditFormControllerProvidesAdapter(ApplicationModule module) {
      // Audit form controller key; separate from the audit controller in the next adapter.
      super("com.calberel.servicesmobiles.core.controller.AuditFormController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideAuditFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public AuditFormController get() {
      // Delegates through a fresh controller factory.
      return module.provideAuditFormController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideAuditController}.
   */
  public static final class ProvideAuditControllerProvidesAdapter extends ProvidesBinding<AuditController> implements Provider<AuditController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideAuditControllerProvidesAdapter(ApplicationModule module) {
      // Audit controller, non-singleton; audit screens do not share one through the graph.
      super("com.calberel.servicesmobiles.core.controller.AuditController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideAuditController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public AuditController get() {
      // Passes the newly built controller factory to provideAuditController.
      return module.provideAuditController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideAutoCoordinationController}.
   */
  public static final class ProvideAutoCoordinationControllerProvidesAdapter extends ProvidesBinding<AutoCoordinationController> implements Provider<AutoCoordinationController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideAutoCoordinationControllerProvidesAdapter(ApplicationModule module) {
      // Auto-coordination controller, built per request.
      super("com.calberel.servicesmobiles.core.controller.AutoCoordinationController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideAutoCoordinationController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public AutoCoordinationController get() {
      // Single-dependency delegation like the other controller adapters.
      return module.provideAutoCoordinationController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideServiceTypeController}.
   */
  public static final class ProvideServiceTypeControllerProvidesAdapter extends ProvidesBinding<ServiceTypeController> implements Provider<ServiceTypeController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;
    /**
     * The singleton storage factory. Service type controllers therefore share stored data through
     * it while each gets its own controller factory.
     */
    private Binding<DefaultStorageFactory> storageFactory;

    public ProvideServiceTypeControllerProvidesAdapter(ApplicationModule module) {
      // Non-singleton; every injection of ServiceTypeController calls the module method again.
      super("com.calberel.servicesmobiles.core.controller.ServiceTypeController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideServiceTypeController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
      storageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
      getBindings.add(storageFactory);
    }

    @Override
    public ServiceTypeController get() {
      // The argument order, controller factory then storage factory, matches
      // provideServiceTypeController's parameters.
      return module.provideServiceTypeController(controllerFactory.get(), storageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideGscMemberController}.
   */
  public static final class ProvideGscMemberControllerProvidesAdapter extends ProvidesBinding<GscMemberController> implements Provider<GscMemberController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideGscMemberControllerProvidesAdapter(ApplicationModule module) {
      // Gsc member controller, non-singleton.
      super("com.calberel.servicesmobiles.core.controller.GscMemberController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideGscMemberController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public GscMemberController get() {
      // Delegates with a freshly built controller factory.
      return module.provideGscMemberController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideMessageController}.
   */
  public static final class ProvideMessageControllerProvidesAdapter extends ProvidesBinding<MessageController> implements Provider<MessageController> {
    private final ApplicationModule module;

    public ProvideMessageControllerProvidesAdapter(ApplicationModule module) {
      // MessageController needs no graph inputs, unlike the other controllers here, so requesting
      // it never builds a controller or operation factory.
      super("com.calberel.servicesmobiles.core.controller.MessageController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideMessageController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MessageController get() {
      // Each call returns whatever provideMessageController produces, with no caching in between.
      return module.provideMessageController();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideOAuthTokenController}.
   */
  public static final class ProvideOAuthTokenControllerProvidesAdapter extends ProvidesBinding<OAuthTokenController> implements Provider<OAuthTokenController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;
    /**
     * Singleton storage factory, passed alongside a per-call controller factory.
     */
    private Binding<DefaultStorageFactory> storageFactory;

    public ProvideOAuthTokenControllerProvidesAdapter(ApplicationModule module) {
      // The OAuth token controller is non-singleton, while the OAuthTokenWatchman key is a
      // singleton. Every token controller therefore gets its own instance, while the watchman
      // stays shared.
      super("com.calberel.servicesmobiles.core.controller.OAuthTokenController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideOAuthTokenController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
      storageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
      getBindings.add(storageFactory);
    }

    @Override
    public OAuthTokenController get() {
      // Builds the controller factory and reads the cached storage factory, then passes both, in
      // that order, to provideOAuthTokenController.
      return module.provideOAuthTokenController(controllerFactory.get(), storageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideCardController}.
   */
  public static final class ProvideCardControllerProvidesAdapter extends ProvidesBinding<CardController> implements Provider<CardController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvideCardControllerProvidesAdapter(ApplicationModule module) {
      // Card controller, built per injection.
      super("com.calberel.servicesmobiles.core.controller.CardController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideCardController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public CardController get() {
      // Delegates with a fresh controller factory; card screens each receive their own controller.
      return module.provideCardController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#providePaymentController}.
   */
  public static final class ProvidePaymentControllerProvidesAdapter extends ProvidesBinding<PaymentController> implements Provider<PaymentController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;

    public ProvidePaymentControllerProvidesAdapter(ApplicationModule module) {
      // Payment controller, non-singleton.
      super("com.calberel.servicesmobiles.core.controller.PaymentController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "providePaymentController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
    }

    @Override
    public PaymentController get() {
      // Delegates to providePaymentController after assembling a new controller factory.
      return module.providePaymentController(controllerFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideAuthenticationController}.
   */
  public static final class ProvideAuthenticationControllerProvidesAdapter extends ProvidesBinding<AuthenticationController> implements Provider<AuthenticationController> {
    private final ApplicationModule module;
    private Binding<DefaultControllerFactory> controllerFactory;
    /**
     * AuthenticationStorage binding; its own adapter is non-singleton, so each get produces
     * storage derived from the shared storage factory.
     */
    private Binding<AuthenticationStorage> storage;

    public ProvideAuthenticationControllerProvidesAdapter(ApplicationModule module) {
      // Non-singleton authentication controller; each injection gets a new one.
      super("com.calberel.servicesmobiles.core.controller.AuthenticationController", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideAuthenticationController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      controllerFactory = (Binding<DefaultControllerFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", ApplicationModule.class, getClass().getClassLoader());
      // Requests AuthenticationStorage directly instead of the storage factory, unlike the
      // storage-taking controllers above.
      storage = (Binding<AuthenticationStorage>) linker.requestBinding("com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(controllerFactory);
      getBindings.add(storage);
    }

    @Override
    public AuthenticationController get() {
      // Both arguments are built on this call: a new controller factory and a new
      // AuthenticationStorage from provideAuthenticationStorage.
      return module.provideAuthenticationController(controllerFactory.get(), storage.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideDefaultControllerFactory}.
   */
  public static final class ProvideDefaultControllerFactoryProvidesAdapter extends ProvidesBinding<DefaultControllerFactory> implements Provider<DefaultControllerFactory> {
    private final ApplicationModule module;
    /**
     * Non-singleton operation factory; each controller factory gets its own.
     */
    private Binding<DefaultOperationFactory> operationFactory;
    /**
     * Singleton header provider, the same object the operation factory receives.
     */
    private Binding<SSQHttpHeaderProvider> httpHeaderProvider;
    private Binding<Environment> environment;
    /**
     * Non-singleton, so each controller factory gets the result of its own
     * provideDateFormatterFactory call.
     */
    private Binding<DateFormatterFactory> dateFormatterFactory;
    private Binding<DefaultStorageFactory> storageFactory;
    /**
     * Singleton watchman, shared by every controller factory.
     */
    private Binding<OAuthTokenWatchman> oAuthTokenWatchman;
    /**
     * The shared singleton observable, also held by the header provider and the operation factory.
     */
    private Binding<SCRATCHObservableImpl<Boolean>> invalidRefreshTokenObservable;

    public ProvideDefaultControllerFactoryProvidesAdapter(ApplicationModule module) {
      // Non-singleton. Every controller request rebuilds the controller factory, so the seven
      // dependencies are fetched again each time, though only two of them (the operation and date
      // formatter factories) are rebuilt.
      super("com.calberel.servicesmobiles.core.factory.DefaultControllerFactory", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideDefaultControllerFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Seven keys are resolved in one pass; a missing binding for any of them fails linking
      // before any controller can be requested.
      operationFactory = (Binding<DefaultOperationFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultOperationFactory", ApplicationModule.class, getClass().getClassLoader());
      httpHeaderProvider = (Binding<SSQHttpHeaderProvider>) linker.requestBinding("com.calberel.servicesmobiles.core.credential.SSQHttpHeaderProvider", ApplicationModule.class, getClass().getClassLoader());
      environment = (Binding<Environment>) linker.requestBinding("com.calberel.servicesmobiles.core.Environment", ApplicationModule.class, getClass().getClassLoader());
      dateFormatterFactory = (Binding<DateFormatterFactory>) linker.requestBinding("com.calberel.appservicesmobiles.android.util.DateFormatterFactory", ApplicationModule.class, getClass().getClassLoader());
      storageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
      oAuthTokenWatchman = (Binding<OAuthTokenWatchman>) linker.requestBinding("com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman", ApplicationModule.class, getClass().getClassLoader());
      invalidRefreshTokenObservable = (Binding<SCRATCHObservableImpl<Boolean>>) linker.requestBinding("com.dralanor.scratch.core.event.SCRATCHObservableImpl<java.lang.Boolean>", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The reported dependencies mirror the attach list, so graph validation sees every input of
      // the controller factory.
      getBindings.add(operationFactory);
      getBindings.add(httpHeaderProvider);
      getBindings.add(environment);
      getBindings.add(dateFormatterFactory);
      getBindings.add(storageFactory);
      getBindings.add(oAuthTokenWatchman);
      getBindings.add(invalidRefreshTokenObservable);
    }

    @Override
    public DefaultControllerFactory get() {
      // Trace: operationFactory.get() builds a new operation factory. httpHeaderProvider,
      // environment, storageFactory, oAuthTokenWatchman and invalidRefreshTokenObservable come
      // from the singleton cache, or are built on their first use. dateFormatterFactory.get()
      // calls its module method. The seven results are passed in declaration order to
      // provideDefaultControllerFactory.
      return module.provideDefaultControllerFactory(operationFactory.get(), httpHeaderProvider.get(), environment.get(), dateFormatterFactory.get(), storageFactory.get(), oAuthTokenWatchman.get(), invalidRefreshTokenObservable.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideDefaultOperationFactory}.
   */
  public static final class ProvideDefaultOperationFactoryProvidesAdapter extends ProvidesBinding<DefaultOperationFactory> implements Provider<DefaultOperationFactory> {
    private final ApplicationModule module;
    /**
     * Singleton operation queue; all operation factories share it.
     */
    private Binding<SCRATCHOperationQueue> operationQueue;
    /**
     * Singleton header provider, the same one the controller factory sees.
     */
    private Binding<SSQHttpHeaderProvider> headerProvider;
    /**
     * Singleton network queue, shared like the operation and dispatch queues.
     */
    private Binding<SCRATCHNetworkQueue> networkQueue;
    /**
     * Singleton HTTP request factory, which itself wraps the singleton request executor.
     */
    private Binding<SCRATCHHttpRequestFactory> httpRequestFactory;
    /**
     * Singleton JSON parser.
     */
    private Binding<SCRATCHJsonParser> jsonParser;
    /**
     * Singleton JSON factory.
     */
    private Binding<SCRATCHJsonFactory> jsonFactory;
    /**
     * Singleton dispatch queue.
     */
    private Binding<SCRATCHDispatchQueue> dispatchQueue;
    /**
     * Singleton environment.
     */
    private Binding<Environment> environment;
    /**
     * The shared singleton observable.
     */
    private Binding<SCRATCHObservableImpl<Boolean>> invalidRefreshTokenObservable;

    public ProvideDefaultOperationFactoryProvidesAdapter(ApplicationModule module) {
      // Non-singleton, but every input is a singleton. Separate operation factories therefore
      // still share the same queues, HTTP and JSON helpers, header provider and observable.
      super("com.calberel.servicesmobiles.core.factory.DefaultOperationFactory", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideDefaultOperationFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Nine keys are resolved here, more than for any other binding in this module; they are the
      // leaves that most controllers reach through the controller factory.
      operationQueue = (Binding<SCRATCHOperationQueue>) linker.requestBinding("com.dralanor.scratch.core.operation.SCRATCHOperationQueue", ApplicationModule.class, getClass().getClassLoader());
      headerProvider = (Binding<SSQHttpHeaderProvider>) linker.requestBinding("com.calberel.servicesmobiles.core.credential.SSQHttpHeaderProvider", ApplicationModule.class, getClass().getClassLoader());
      networkQueue = (Binding<SCRATCHNetworkQueue>) linker.requestBinding("com.dralanor.scratch.core.operation.SCRATCHNetworkQueue", ApplicationModule.class, getClass().getClassLoader());
      httpRequestFactory = (Binding<SCRATCHHttpRequestFactory>) linker.requestBinding("com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory", ApplicationModule.class, getClass().getClassLoader());
      jsonParser = (Binding<SCRATCHJsonParser>) linker.requestBinding("com.dralanor.scratch.core.json.SCRATCHJsonParser", ApplicationModule.class, getClass().getClassLoader());
      jsonFactory = (Binding<SCRATCHJsonFactory>) linker.requestBinding("com.dralanor.scratch.core.json.SCRATCHJsonFactory", ApplicationModule.class, getClass().getClassLoader());
      dispatchQueue = (Binding<SCRATCHDispatchQueue>) linker.requestBinding("com.dralanor.scratch.core.operation.SCRATCHDispatchQueue", ApplicationModule.class, getClass().getClassLoader());
      environment = (Binding<Environment>) linker.requestBinding("com.calberel.servicesmobiles.core.Environment", ApplicationModule.class, getClass().getClassLoader());
      invalidRefreshTokenObservable = (Binding<SCRATCHObservableImpl<Boolean>>) linker.requestBinding("com.dralanor.scratch.core.event.SCRATCHObservableImpl<java.lang.Boolean>", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The dependency set mirrors attach, exposing the operation factory's nine inputs to
      // Dagger's graph checks.
      getBindings.add(operationQueue);
      getBindings.add(headerProvider);
      getBindings.add(networkQueue);
      getBindings.add(httpRequestFactory);
      getBindings.add(jsonParser);
      getBindings.add(jsonFactory);
      getBindings.add(dispatchQueue);
      getBindings.add(environment);
      getBindings.add(invalidRefreshTokenObservable);
    }

    @Override
    public DefaultOperationFactory get() {
      // The nine arguments are passed in the order the module method declares them. The order
      // differs from neither attach nor the fields, so the three lists stay aligned when a
      // parameter is added.
      return module.provideDefaultOperationFactory(operationQueue.get(), headerProvider.get(), networkQueue.get(), httpRequestFactory.get(), jsonParser.get(), jsonFactory.get(), dispatchQueue.get(), environment.get(), invalidRefreshTokenObservable.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideAuthenticationProfile}.
   */
  public static final class ProvideAuthenticationProfileProvidesAdapter extends ProvidesBinding<AuthenticationProfile> implements Provider<AuthenticationProfile> {
    private final ApplicationModule module;
    private Binding<AuthenticationStorage> authenticationStorage;

    public ProvideAuthenticationProfileProvidesAdapter(ApplicationModule module) {
      // Non-singleton, so each injection reads a new AuthenticationProfile through the module from
      // a freshly provided AuthenticationStorage.
      super("com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideAuthenticationProfile");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      authenticationStorage = (Binding<AuthenticationStorage>) linker.requestBinding("com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authenticationStorage);
    }

    @Override
    public AuthenticationProfile get() {
      // Calls provideAuthenticationStorage through the dependency binding first, then passes the
      // result to provideAuthenticationProfile.
      return module.provideAuthenticationProfile(authenticationStorage.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideAccessTokenInfo}.
   */
  public static final class ProvideAccessTokenInfoProvidesAdapter extends ProvidesBinding<AccessTokenInfo> implements Provider<AccessTokenInfo> {
    private final ApplicationModule module;
    private Binding<OAuthTokenStorage> oAuthTokenStorage;

    public ProvideAccessTokenInfoProvidesAdapter(ApplicationModule module) {
      // Non-singleton; each injection re-derives AccessTokenInfo from a freshly provided
      // OAuthTokenStorage.
      super("com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideAccessTokenInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      oAuthTokenStorage = (Binding<OAuthTokenStorage>) linker.requestBinding("com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(oAuthTokenStorage);
    }

    @Override
    public AccessTokenInfo get() {
      // Two module calls per request: provideOAuthTokenStorage, then provideAccessTokenInfo with
      // its result.
      return module.provideAccessTokenInfo(oAuthTokenStorage.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideSessionInfo}.
   */
  public static final class ProvideSessionInfoProvidesAdapter extends ProvidesBinding<SessionInfo> implements Provider<SessionInfo> {
    private final ApplicationModule module;
    private Binding<AuthenticationStorage> authenticationStorage;

    public ProvideSessionInfoProvidesAdapter(ApplicationModule module) {
      // Non-singleton, so session details are fetched again each time SessionInfo is injected.
      super("com.calberel.servicesmobiles.core.authentication.entity.SessionInfo", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideSessionInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      authenticationStorage = (Binding<AuthenticationStorage>) linker.requestBinding("com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authenticationStorage);
    }

    @Override
    public SessionInfo get() {
      // Like AuthenticationProfile, derived from AuthenticationStorage by one extra module call
      // per request.
      return module.provideSessionInfo(authenticationStorage.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#providePhotosStorage}.
   */
  public static final class ProvidePhotosStorageProvidesAdapter extends ProvidesBinding<PhotosStorage> implements Provider<PhotosStorage> {
    private final ApplicationModule module;
    private Binding<DefaultStorageFactory> defaultStorageFactory;

    public ProvidePhotosStorageProvidesAdapter(ApplicationModule module) {
      // Photos storage, non-singleton, built from the shared storage factory on every request.
      super("com.calberel.servicesmobiles.core.storage.entity.PhotosStorage", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "providePhotosStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      defaultStorageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(defaultStorageFactory);
    }

    @Override
    public PhotosStorage get() {
      // Delegates with the cached storage factory; only the first request anywhere in the graph
      // triggers provideDefaultStorageFactory.
      return module.providePhotosStorage(defaultStorageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideClaimStorage}.
   */
  public static final class ProvideClaimStorageProvidesAdapter extends ProvidesBinding<ClaimStorage> implements Provider<ClaimStorage> {
    private final ApplicationModule module;
    private Binding<DefaultStorageFactory> defaultStorageFactory;

    public ProvideClaimStorageProvidesAdapter(ApplicationModule module) {
      // Claim storage, non-singleton, built on demand from the shared storage factory.
      super("com.calberel.servicesmobiles.core.storage.entity.ClaimStorage", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideClaimStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      defaultStorageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(defaultStorageFactory);
    }

    @Override
    public ClaimStorage get() {
      // Single-dependency delegation to provideClaimStorage.
      return module.provideClaimStorage(defaultStorageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideOAuthTokenStorage}.
   */
  public static final class ProvideOAuthTokenStorageProvidesAdapter extends ProvidesBinding<OAuthTokenStorage> implements Provider<OAuthTokenStorage> {
    private final ApplicationModule module;
    private Binding<DefaultStorageFactory> defaultStorageFactory;

    public ProvideOAuthTokenStorageProvidesAdapter(ApplicationModule module) {
      // OAuth token storage, non-singleton. AccessTokenInfo and any other requester each get their
      // own instance from the module.
      super("com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideOAuthTokenStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      defaultStorageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(defaultStorageFactory);
    }

    @Override
    public OAuthTokenStorage get() {
      // Delegates with the shared storage factory.
      return module.provideOAuthTokenStorage(defaultStorageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideAuthenticationStorage}.
   */
  public static final class ProvideAuthenticationStorageProvidesAdapter extends ProvidesBinding<AuthenticationStorage> implements Provider<AuthenticationStorage> {
    private final ApplicationModule module;
    private Binding<DefaultStorageFactory> defaultStorageFactory;

    public ProvideAuthenticationStorageProvidesAdapter(ApplicationModule module) {
      // Authentication storage, non-singleton. The authentication controller, SessionInfo and
      // AuthenticationProfile each trigger a separate provideAuthenticationStorage call.
      super("com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage", NOT_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideAuthenticationStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      defaultStorageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(defaultStorageFactory);
    }

    @Override
    public AuthenticationStorage get() {
      // Delegates with the shared storage factory.
      return module.provideAuthenticationStorage(defaultStorageFactory.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideDefaultStorageFactory}.
   */
  public static final class ProvideDefaultStorageFactoryProvidesAdapter extends ProvidesBinding<DefaultStorageFactory> implements Provider<DefaultStorageFactory> {
    private final ApplicationModule module;
    private Binding<Environment> environment;

    public ProvideDefaultStorageFactoryProvidesAdapter(ApplicationModule module) {
      // IS_SINGLETON, so every storage binding, controller and the watchman receive the one
      // storage factory built from Environment on first use.
      super("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideDefaultStorageFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The storage factory's only input is Environment, itself a singleton with no inputs, so
      // this chain is two module calls deep.
      environment = (Binding<Environment>) linker.requestBinding("com.calberel.servicesmobiles.core.Environment", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(environment);
    }

    @Override
    public DefaultStorageFactory get() {
      // Runs once per graph; later requests are served from Dagger's cache.
      return module.provideDefaultStorageFactory(environment.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideJsonFactory}.
   */
  public static final class ProvideJsonFactoryProvidesAdapter extends ProvidesBinding<SCRATCHJsonFactory> implements Provider<SCRATCHJsonFactory> {
    private final ApplicationModule module;

    public ProvideJsonFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton JSON factory shared by all operation factories.
      super("com.dralanor.scratch.core.json.SCRATCHJsonFactory", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideJsonFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SCRATCHJsonFactory get() {
      // No inputs; the module builds the factory by itself.
      return module.provideJsonFactory();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideJsonParser}.
   */
  public static final class ProvideJsonParserProvidesAdapter extends ProvidesBinding<SCRATCHJsonParser> implements Provider<SCRATCHJsonParser> {
    private final ApplicationModule module;

    public ProvideJsonParserProvidesAdapter(ApplicationModule module) {
      // Singleton JSON parser shared by all operation factories.
      super("com.dralanor.scratch.core.json.SCRATCHJsonParser", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideJsonParser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SCRATCHJsonParser get() {
      // No inputs; one call per graph because of the singleton flag.
      return module.provideJsonParser();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideHttpHeaderProvider}.
   */
  public static final class ProvideHttpHeaderProviderProvidesAdapter extends ProvidesBinding<SSQHttpHeaderProvider> implements Provider<SSQHttpHeaderProvider> {
    private final ApplicationModule module;
    /**
     * Singleton storage factory, read once when the header provider is first built.
     */
    private Binding<DefaultStorageFactory> defaultStorageFactory;
    /**
     * The same observable instance the operation and controller factories hold.
     */
    private Binding<SCRATCHObservableImpl<Boolean>> invalidRefreshTokenObservable;

    public ProvideHttpHeaderProviderProvidesAdapter(ApplicationModule module) {
      // Singleton, so the header provider seen by every operation factory and controller factory
      // is the same object.
      super("com.calberel.servicesmobiles.core.credential.SSQHttpHeaderProvider", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideHttpHeaderProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      defaultStorageFactory = (Binding<DefaultStorageFactory>) linker.requestBinding("com.calberel.servicesmobiles.core.factory.DefaultStorageFactory", ApplicationModule.class, getClass().getClassLoader());
      invalidRefreshTokenObservable = (Binding<SCRATCHObservableImpl<Boolean>>) linker.requestBinding("com.dralanor.scratch.core.event.SCRATCHObservableImpl<java.lang.Boolean>", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(defaultStorageFactory);
      getBindings.add(invalidRefreshTokenObservable);
    }

    @Override
    public SSQHttpHeaderProvider get() {
      // Built once from the cached storage factory and observable, in that argument order.
      return module.provideHttpHeaderProvider(defaultStorageFactory.get(), invalidRefreshTokenObservable.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideHttpRequestFactory}.
   */
  public static final class ProvideHttpRequestFactoryProvidesAdapter extends ProvidesBinding<SCRATCHHttpRequestFactory> implements Provider<SCRATCHHttpRequestFactory> {
    private final ApplicationModule module;
    /**
     * Singleton request executor, the only input of the HTTP request factory.
     */
    private Binding<GoRequestExecutor> requestExecutor;

    public ProvideHttpRequestFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton HTTP request factory, shared by every operation factory.
      super("com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideHttpRequestFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      requestExecutor = (Binding<GoRequestExecutor>) linker.requestBinding("com.dralanor.gohttp.executor.GoRequestExecutor", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(requestExecutor);
    }

    @Override
    public SCRATCHHttpRequestFactory get() {
      // On first use, this may trigger provideRequestExecutor through the dependency binding
      // before provideHttpRequestFactory runs.
      return module.provideHttpRequestFactory(requestExecutor.get());
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideRequestExecutor}.
   */
  public static final class ProvideRequestExecutorProvidesAdapter extends ProvidesBinding<GoRequestExecutor> implements Provider<GoRequestExecutor> {
    private final ApplicationModule module;

    public ProvideRequestExecutorProvidesAdapter(ApplicationModule module) {
      // Singleton request executor; the graph holds at most one and hands it only to the HTTP
      // request factory.
      super("com.dralanor.gohttp.executor.GoRequestExecutor", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideRequestExecutor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public GoRequestExecutor get() {
      // No inputs; the module creates the executor on its own.
      return module.provideRequestExecutor();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#providesNetworkQueue}.
   */
  public static final class ProvidesNetworkQueueProvidesAdapter extends ProvidesBinding<SCRATCHNetworkQueue> implements Provider<SCRATCHNetworkQueue> {
    private final ApplicationModule module;

    public ProvidesNetworkQueueProvidesAdapter(ApplicationModule module) {
      // The module method here is spelled providesNetworkQueue, with an s, unlike its neighbours.
      // The adapter names it exactly, and Dagger matches the method by this string.
      super("com.dralanor.scratch.core.operation.SCRATCHNetworkQueue", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "providesNetworkQueue");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SCRATCHNetworkQueue get() {
      // Singleton, so all operation factories share this network queue.
      return module.providesNetworkQueue();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideDispatchQueue}.
   */
  public static final class ProvideDispatchQueueProvidesAdapter extends ProvidesBinding<SCRATCHDispatchQueue> implements Provider<SCRATCHDispatchQueue> {
    private final ApplicationModule module;

    public ProvideDispatchQueueProvidesAdapter(ApplicationModule module) {
      // Singleton dispatch queue shared by all operation factories.
      super("com.dralanor.scratch.core.operation.SCRATCHDispatchQueue", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideDispatchQueue");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SCRATCHDispatchQueue get() {
      // No inputs; runs at most once per graph.
      return module.provideDispatchQueue();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideOperationQueue}.
   */
  public static final class ProvideOperationQueueProvidesAdapter extends ProvidesBinding<SCRATCHOperationQueue> implements Provider<SCRATCHOperationQueue> {
    private final ApplicationModule module;

    public ProvideOperationQueueProvidesAdapter(ApplicationModule module) {
      // Singleton operation queue shared by all operation factories.
      super("com.dralanor.scratch.core.operation.SCRATCHOperationQueue", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideOperationQueue");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public SCRATCHOperationQueue get() {
      // No inputs; the first call's queue is cached by Dagger.
      return module.provideOperationQueue();
    }
  }

  /**
   * Manages singletons and delegates to {@link ApplicationModule#provideEnvironment}.
   */
  public static final class ProvideEnvironmentProvidesAdapter extends ProvidesBinding<Environment> implements Provider<Environment> {
    private final ApplicationModule module;

    public ProvideEnvironmentProvidesAdapter(ApplicationModule module) {
      // Singleton root of the graph with no inputs. Every factory and the watchman depend on it,
      // directly or through the storage factory.
      super("com.calberel.servicesmobiles.core.Environment", IS_SINGLETON, "com.calberel.appservicesmobiles.android.ApplicationModule", "provideEnvironment");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Environment get() {
      // Runs once per graph; every later Environment request gets the cached instance.
      return module.provideEnvironment();
    }
  }
}
