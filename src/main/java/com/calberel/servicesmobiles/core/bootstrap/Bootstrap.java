/*
 * Populates the shared core injection scope at startup, taking platform-dependent instances from a
 * Bootstrapper and building the rest itself. Most network collaborators are registered both
 * unqualified and under named-exclusive qualifiers (OAuthQueries, SharedQueries,
 * ForbiddenErrorWithoutSessionQueries and WithoutSessionQueries). A consumer asking for one of
 * these qualifiers therefore gets the instance chosen here. The order matters: translations load
 * first, then generic instances, then core components. A forced RemoteConfigService lookup
 * follows, then the property resolver with {apiBaseUrl} and other keys. Last, header providers
 * already in the scope are wired to the OAuth token watchman.
 */
package com.calberel.servicesmobiles.core.bootstrap;

import com.dralanor.circumflex.JsonLocalizedStringSource;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.property.ItchSimplePropertyResolver;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHSystemDateProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHHardwareLocalStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.calberel.servicesmobiles.core.Const;
import com.calberel.servicesmobiles.core.CoreScope;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.AnalyticsService;
import com.calberel.servicesmobiles.core.application.ApplicationInfo;
import com.calberel.servicesmobiles.core.controller.BiometricProvider;
import com.calberel.servicesmobiles.core.controller.notification.NotificationAuthorizationController;
import com.calberel.servicesmobiles.core.credential.SSQBaseHttpHeaderProvider;
import com.calberel.servicesmobiles.core.dispatchqueue.UIQueue;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.operation.SSQErrorHandlingStrategyProvider;
import com.calberel.servicesmobiles.core.operation.SSQErrorHandlingWithForbiddenErrorStrategyProvider;
import com.calberel.servicesmobiles.core.operation.SSQErrorMappingStrategy;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.service.RemoteConfigOperationFactory;
import com.calberel.servicesmobiles.core.service.RemoteConfigService;

import java.io.IOException;
import java.io.InputStream;

/**
 * Has no state of its own; everything it sets up lives in the scope returned by CoreScope.get().
 */
public class Bootstrap {
    /**
     * Each bootstrapper factory method is called once here, and its single result is reused
     * wherever several qualifiers share an instance, so qualifiers share objects rather than
     * copies.
     */
    public static void init(Bootstrapper bootstrapper) {
        // Every registration below, and those in setupHeaderProviders, targets this single scope.
        final ItchScope coreScope = CoreScope.get();

        final Environment environment = bootstrapper.provideEnvironment();
        // The same config object is registered as a singleton and later supplies apiBaseUrl to the
        // property resolver, so both read one value.
        final Config config = new EnvironmentConfig(environment);

        JsonLocalizedStringSource localizedStringSource = new JsonLocalizedStringSource();
        // Translations come from a classpath resource at the root; try-with-resources closes the
        // stream whether load succeeds or fails.
        try (InputStream stream = Bootstrap.class.getResourceAsStream("/translations.json")) {
            localizedStringSource.load(stream);
        } catch (final IOException e) {
            // A read or close failure is rethrown unchecked. Because this happens before the first
            // addSingleton, init aborts with nothing registered.
            throw new RuntimeException(e);
        }
        // The locale is chosen after loading, with Const.FALLBACK_LANGUAGE as the fallback
        // argument, and before the source is shared as a singleton.
        localizedStringSource.useSystemLocale(Const.FALLBACK_LANGUAGE);

        /* -----------------------------------------
         * Generic (default) shared instances
         * ----------------------------------------- */
        coreScope.addSingleton(LocalizedStringSource.class, localizedStringSource);
        coreScope.addSingleton(Config.class, config);
        coreScope.addSingleton(Environment.class, environment);

        // The UI queue is registered only unqualified, unlike the network, operation and dispatch
        // queues that follow.
        coreScope.addSingleton(UIQueue.class, bootstrapper.createUIQueue());

        // One network queue instance backs the unqualified lookup and all four named qualifiers,
        // so every query group goes through the same queue. To give one qualifier its own queue,
        // replace the instance on that qualifier's line only.
        final SCRATCHNetworkQueue networkQueue = bootstrapper.createNetworkQueue();
        coreScope.addSingleton(SCRATCHNetworkQueue.class, networkQueue);
        coreScope.addSingleton(SCRATCHNetworkQueue.class, networkQueue, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addSingleton(SCRATCHNetworkQueue.class, networkQueue, createNamedExclusiveQualifierValues("SharedQueries"));
        coreScope.addSingleton(SCRATCHNetworkQueue.class, networkQueue, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        coreScope.addSingleton(SCRATCHNetworkQueue.class, networkQueue, createNamedExclusiveQualifierValues("WithoutSessionQueries"));

        // Same sharing as the network queue: one operation queue for the unqualified lookup and
        // all four qualifiers.
        final SCRATCHOperationQueue operationQueue = bootstrapper.createOperationQueue();
        coreScope.addSingleton(SCRATCHOperationQueue.class, operationQueue);
        coreScope.addSingleton(SCRATCHOperationQueue.class, operationQueue, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addSingleton(SCRATCHOperationQueue.class, operationQueue, createNamedExclusiveQualifierValues("SharedQueries"));
        coreScope.addSingleton(SCRATCHOperationQueue.class, operationQueue, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        coreScope.addSingleton(SCRATCHOperationQueue.class, operationQueue, createNamedExclusiveQualifierValues("WithoutSessionQueries"));

        // Same sharing again: one dispatch queue for the unqualified lookup and all four
        // qualifiers.
        final SCRATCHDispatchQueue dispatchQueue = bootstrapper.createDispatchQueue();
        coreScope.addSingleton(SCRATCHDispatchQueue.class, dispatchQueue);
        coreScope.addSingleton(SCRATCHDispatchQueue.class, dispatchQueue, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addSingleton(SCRATCHDispatchQueue.class, dispatchQueue, createNamedExclusiveQualifierValues("SharedQueries"));
        coreScope.addSingleton(SCRATCHDispatchQueue.class, dispatchQueue, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        coreScope.addSingleton(SCRATCHDispatchQueue.class, dispatchQueue, createNamedExclusiveQualifierValues("WithoutSessionQueries"));

        // The sandbox request factory serves the unqualified lookup plus OAuthQueries,
        // ForbiddenErrorWithoutSessionQueries and WithoutSessionQueries.
        final SCRATCHHttpRequestFactory httpRequestFactory = bootstrapper.createSandboxHttpRequestFactory();
        coreScope.addSingleton(SCRATCHHttpRequestFactory.class, httpRequestFactory);
        coreScope.addSingleton(SCRATCHHttpRequestFactory.class, httpRequestFactory, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addSingleton(SCRATCHHttpRequestFactory.class, httpRequestFactory, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        coreScope.addSingleton(SCRATCHHttpRequestFactory.class, httpRequestFactory, createNamedExclusiveQualifierValues("WithoutSessionQueries"));
        // SharedQueries is the only qualifier backed by a second request factory, just as it is
        // the only one given the shared cookie store below.
        coreScope.addSingleton(SCRATCHHttpRequestFactory.class, bootstrapper.createSharedHttpRequestFactory(), createNamedExclusiveQualifierValues("SharedQueries"));

        coreScope.addSingleton(SCRATCHTimer.Factory.class, bootstrapper.createTimerFactory());
        // The parser is registered unqualified and under OAuthQueries,
        // ForbiddenErrorWithoutSessionQueries and WithoutSessionQueries; no SharedQueries
        // registration is made for it here.
        final SCRATCHJsonParser jsonParser = bootstrapper.createJsonParser();
        coreScope.addSingleton(SCRATCHJsonParser.class, jsonParser);
        coreScope.addSingleton(SCRATCHJsonParser.class, jsonParser, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addSingleton(SCRATCHJsonParser.class, jsonParser, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        coreScope.addSingleton(SCRATCHJsonParser.class, jsonParser, createNamedExclusiveQualifierValues("WithoutSessionQueries"));

        // The JSON factory is registered unqualified and under OAuthQueries and SharedQueries
        // only.
        final SCRATCHJsonFactory jsonFactory = bootstrapper.createJsonFactory();
        coreScope.addSingleton(SCRATCHJsonFactory.class, jsonFactory);
        coreScope.addSingleton(SCRATCHJsonFactory.class, jsonFactory, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addSingleton(SCRATCHJsonFactory.class, jsonFactory, createNamedExclusiveQualifierValues("SharedQueries"));

        coreScope.addSingleton(SCRATCHConnectivityService.class, bootstrapper.createConnectivityService());
        coreScope.addSingleton(SCRATCHKeyValueStorage.class, bootstrapper.createKeyValueStorage());
        coreScope.addSingleton(SCRATCHDictionaryStorage.class, bootstrapper.createDictionaryStorage());
        coreScope.addSingleton(DateFormatterFactory.class, bootstrapper.provideDateFormatterFactory());
        coreScope.addSingleton(BiometricProvider.class, bootstrapper.createBiometricProvider());

        // There are two cookie stores. The shared one is bound only to SharedQueries, while the
        // sandbox one backs the unqualified lookup and the other three qualifiers, so an
        // unqualified lookup gets sandbox cookies.
        final HTTPCookies sharedHttpCookies = bootstrapper.createSharedHTTPCookies();
        coreScope.addSingleton(HTTPCookies.class, sharedHttpCookies, createNamedExclusiveQualifierValues("SharedQueries"));
        final HTTPCookies sandboxHTTPCookies = bootstrapper.createSandboxHTTPCookies();
        coreScope.addSingleton(HTTPCookies.class, sandboxHTTPCookies);
        coreScope.addSingleton(HTTPCookies.class, sandboxHTTPCookies, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addSingleton(HTTPCookies.class, sandboxHTTPCookies, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        coreScope.addSingleton(HTTPCookies.class, sandboxHTTPCookies, createNamedExclusiveQualifierValues("WithoutSessionQueries"));

        final SSQErrorHandlingStrategyProvider provider = new SSQErrorHandlingStrategyProvider();
        final SSQErrorHandlingWithForbiddenErrorStrategyProvider forbiddenProvider = new SSQErrorHandlingWithForbiddenErrorStrategyProvider();
        // Each strategy provider receives the core scope before it is registered with that scope.
        provider.setScope(coreScope);
        forbiddenProvider.setScope(coreScope);
        // These are registered as providers, not singletons, each with the same false flag. The
        // forbidden-error provider answers the unqualified lookup and OAuthQueries,
        // ForbiddenErrorWithoutSessionQueries and SharedQueries. Only WithoutSessionQueries gets
        // the plain SSQErrorHandlingStrategyProvider.
        coreScope.addProvider(SCRATCHErrorHandlingStrategy.class, forbiddenProvider, false);
        coreScope.addProvider(SCRATCHErrorHandlingStrategy.class, forbiddenProvider, false, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addProvider(SCRATCHErrorHandlingStrategy.class, forbiddenProvider, false, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        coreScope.addProvider(SCRATCHErrorHandlingStrategy.class, forbiddenProvider, false, createNamedExclusiveQualifierValues("SharedQueries"));
        coreScope.addProvider(SCRATCHErrorHandlingStrategy.class, provider, false, createNamedExclusiveQualifierValues("WithoutSessionQueries"));

        // A single error-mapping strategy instance serves the unqualified lookup and all four
        // qualifiers.
        final SSQErrorMappingStrategy ssqErrorMappingStrategy = new SSQErrorMappingStrategy();
        coreScope.addSingleton(SCRATCHHttpErrorMappingStrategy.class, ssqErrorMappingStrategy);
        coreScope.addSingleton(SCRATCHHttpErrorMappingStrategy.class, ssqErrorMappingStrategy, createNamedExclusiveQualifierValues("OAuthQueries"));
        coreScope.addSingleton(SCRATCHHttpErrorMappingStrategy.class, ssqErrorMappingStrategy, createNamedExclusiveQualifierValues("SharedQueries"));
        coreScope.addSingleton(SCRATCHHttpErrorMappingStrategy.class, ssqErrorMappingStrategy, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        coreScope.addSingleton(SCRATCHHttpErrorMappingStrategy.class, ssqErrorMappingStrategy, createNamedExclusiveQualifierValues("WithoutSessionQueries"));

        /* -----------------------------------------
         * Core Components
         * ----------------------------------------- */
        coreScope.addSingleton(AnalyticsService.class, bootstrapper.createAnalyticsService());
        // Core components are registered only unqualified, with no named qualifiers.
        coreScope.addSingleton(SCRATCHEncryptedStorage.class, bootstrapper.createEncryptedStorage());
        coreScope.addSingleton(SCRATCHLocalStorage.class, new SCRATCHHardwareLocalStorage());
        coreScope.addSingleton(SCRATCHDateProvider.class, new SCRATCHSystemDateProvider());
        coreScope.addSingleton(SCRATCHApplicationState.class, bootstrapper.createApplicationState());
        coreScope.addSingleton(KillswitchController.class, bootstrapper.createKillswitchController());
        coreScope.addSingleton(SCRATCHLocalStorage.class, new SCRATCHHardwareLocalStorage());
        coreScope.addSingleton(ApplicationInfo.class, bootstrapper.provideApplicationInfo());
        coreScope.addSingleton(NotificationAuthorizationController.class, bootstrapper.createNotificationAuthorizationController());
        coreScope.addSingleton(RemoteConfigOperationFactory.class, bootstrapper.createRemoteConfigOperationFactory());
        // Everything registered up to here is in the scope when RemoteConfigService is resolved
        // just below; the property resolver and the header-provider wiring are not there yet.
        coreScope.addSingleton(PerformanceService.class, bootstrapper.createPerformanceService());

        // Force RemoteConfigService initialization
        coreScope.get(RemoteConfigService.class);


        /* -----------------------------------------
         * Property resolver
         * ----------------------------------------- */
        final ItchPropertyResolver propertyResolver = ItchSimplePropertyResolver.builder()
                .add("apiBaseUrl", config.apiBaseUrl())
                .add("currentLocal", environment.getLanguage() + "-CA")
                .add("LOCAL_STORAGE_BASE_PATH", bootstrapper.getStorageBasePath())
                .add("EXTERNAL_CACHE_STORAGE_BASE_PATH", bootstrapper.getExternalCacheStorageBasePath())
                .build();

        // The keys are fixed strings that are looked up elsewhere;
        // AutoCoordinationOperationFactory_ItchProvider, for example, resolves {apiBaseUrl}, so
        // renaming a key breaks those lookups. currentLocal appends -CA to the environment
        // language, turning fr into fr-CA.
        coreScope.addSingleton(ItchPropertyResolver.class, propertyResolver);

        // Header providers
        setupHeaderProviders(coreScope);
    }

    /**
     * Runs after every other registration in init. Each header provider it resolves is cast to
     * SSQBaseHttpHeaderProvider, so a provider of another type under any of the four lookups
     * throws ClassCastException.
     */
    private static void setupHeaderProviders(ItchScope coreScope){
        // Binds the instance resolved for ForbiddenErrorWithoutSessionQueries under
        // WithoutSessionQueries as well, so both qualifiers use one header provider. It must come
        // before the WithoutSessionQueries lookup below, which reads this registration.
        coreScope.addSingleton(SCRATCHHttpHeaderProvider.class,
                coreScope.get(SCRATCHHttpHeaderProvider.class, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries")),
                createNamedExclusiveQualifierValues("WithoutSessionQueries"));


        // The watchman is resolved once, and that same instance is handed to every header provider
        // below.
        final OAuthTokenWatchman authTokenWatchman = coreScope.get(OAuthTokenWatchman.class);

        // The four lookups cover the unqualified registration plus OAuthQueries,
        // ForbiddenErrorWithoutSessionQueries and WithoutSessionQueries; SharedQueries is not
        // wired here.
        final SSQBaseHttpHeaderProvider httpHeaderProvider1 = (SSQBaseHttpHeaderProvider) coreScope.get(SCRATCHHttpHeaderProvider.class, createNamedExclusiveQualifierValues("ForbiddenErrorWithoutSessionQueries"));
        final SSQBaseHttpHeaderProvider httpHeaderProvider2 = (SSQBaseHttpHeaderProvider) coreScope.get(SCRATCHHttpHeaderProvider.class, createNamedExclusiveQualifierValues("WithoutSessionQueries"));
        final SSQBaseHttpHeaderProvider httpHeaderProvider3 = (SSQBaseHttpHeaderProvider) coreScope.get(SCRATCHHttpHeaderProvider.class);
        final SSQBaseHttpHeaderProvider httpHeaderProvider4 = (SSQBaseHttpHeaderProvider) coreScope.get(SCRATCHHttpHeaderProvider.class, createNamedExclusiveQualifierValues("OAuthQueries"));

        httpHeaderProvider1.setOAuthTokenWatchman(authTokenWatchman);
        httpHeaderProvider2.setOAuthTokenWatchman(authTokenWatchman);
        httpHeaderProvider3.setOAuthTokenWatchman(authTokenWatchman);
        httpHeaderProvider4.setOAuthTokenWatchman(authTokenWatchman);
    }

    /**
     * The same helper builds qualifiers for both registrations and lookups, so the qualifier shape
     * matches on both sides and only the name string differs between groups.
     */
    private static ItchQualifierValues createNamedExclusiveQualifierValues(String value) {
        return ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", value).build();
    }
}
