package com.calberel.servicesmobiles.core.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calberel.appservicesmobiles.android.SSQHTTPCookies;
import com.calberel.appservicesmobiles.android.util.DateFormatterFactoryImpl;
import com.calberel.servicesmobiles.core.CoreScope;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.JvmScratch;
import com.calberel.servicesmobiles.core.analytics.AnalyticsService;
import com.calberel.servicesmobiles.core.application.ApplicationInfo;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.bootstrap.Bootstrap;
import com.calberel.servicesmobiles.core.bootstrap.Bootstrapper;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.controller.BiometricProvider;
import com.calberel.servicesmobiles.core.controller.notification.NotificationAuthorizationController;
import com.calberel.servicesmobiles.core.dispatchqueue.UIQueue;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;
import com.calberel.servicesmobiles.core.killswitch.KillswitchState;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.NoRemoteConfigOperationFactory;
import com.calberel.servicesmobiles.core.service.RemoteConfigOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.ok.OkHttpRequestFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.core.operation.ExecutorQueue;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.core.timer.SCRATCHTimer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

/**
 * The member signs in through the app's own authentication controller, as CoreScope wires it,
 * against the backend stand-in on loopback (backend.md R1 to R4): the right password opens the
 * session and brings the menus, a wrong one gets the sign-in service's message.
 */
public class LoginAgainstBackendTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static BackendServer backend;

    @BeforeClass
    public static void startBackendAndApp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Environment.BACKEND_URL_PROPERTY, backend.baseUrl());
        JvmScratch.configure();
        Bootstrap.init(new JvmBootstrapper(folder.getRoot().getAbsolutePath()));
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(Environment.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void signsInWithTheRightPasswordAndIsRefusedWithAWrongOne() throws Exception {
        AuthenticationController controller = CoreScope.get().get(AuthenticationController.class);
        AuthenticationStorage storage = CoreScope.get().get(AuthenticationStorage.class);
        MenusService menusService = CoreScope.get().get(MenusService.class);

        CompletableFuture<String> refused = new CompletableFuture<>();
        controller.authenticate("jdoe", "wrong-password",
                (token, route) -> refused.completeExceptionally(new AssertionError("Signed in with a wrong password")),
                (token, message) -> refused.complete(message));
        assertEquals(CoreScope.get().get(LocalizedStringSource.class).get(AuthenticationKeyError.AUTHENTICATION_FAILED.getError()),
                refused.get(20, TimeUnit.SECONDS));
        assertNull(menusService.getPersonalInfo());

        CompletableFuture<AuthenticationContent.Route> signedIn = new CompletableFuture<>();
        controller.authenticate("jdoe", "Passw0rd!",
                (token, route) -> signedIn.complete(route),
                (token, message) -> signedIn.completeExceptionally(new AssertionError(message)));
        assertEquals(AuthenticationContent.Route.MAIN, signedIn.get(20, TimeUnit.SECONDS));

        AuthenticationContent content = storage.getContent();
        assertNotNull(content.sessionInfo().ssqAuthId());
        assertNotNull(content.sessionInfo().mellonEcsAuthId());
        assertTrue(content.sessionInfo().nscCookies().size() > 0);
        assertEquals("Julie", menusService.getPersonalInfo().firstName());
        assertTrue(content.menus().claimCertificates().size() > 0);
    }

    /**
     * Gives core what the Android bootstrapper gives it, with JVM parts: queues on threads, OkHttp
     * with the shared and sandbox cookie managers, memory storages, and an open killswitch.
     */
    private static class JvmBootstrapper implements Bootstrapper {
        private final String basePath;
        private final CookieManager sharedCookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        private final CookieManager sandboxCookieManager = new CookieManager(null, CookiePolicy.ACCEPT_NONE);
        private final ExecutorQueue uiThread = new ExecutorQueue(1, "UI");

        JvmBootstrapper(String basePath) {
            this.basePath = basePath;
        }

        private static SCRATCHHttpRequestFactory requestFactory(CookieManager cookieManager) {
            return new OkHttpRequestFactory.Builder()
                    .client(new OkHttpClient.Builder().cookieJar(new JavaNetCookieJar(cookieManager)).build())
                    .build();
        }

        @Override
        public AnalyticsService createAnalyticsService() {
            return new AnalyticsService() {
                @Override
                public void logEvent(String eventName) {
                }

                @Override
                public void logEvent(String eventName, Map<String, String> parametersMap) {
                }

                @Override
                public void setUserProperty(String propertyName, String propertyValue) {
                }
            };
        }

        @Override
        public SCRATCHApplicationState createApplicationState() {
            return () -> SCRATCHObservables.behaviorSubject(SCRATCHApplicationState.State.FOREGROUND);
        }

        @Override
        public BiometricProvider createBiometricProvider() {
            return new BiometricProvider() {
                @Override
                public boolean hasBiometricSensor() {
                    return false;
                }

                @Override
                public SCRATCHObservableStateImpl<SCRATCHNoContent> biometricStateObservable() {
                    return new SCRATCHObservableStateImpl<>();
                }

                @Override
                public void start() {
                }

                @Override
                public void stop() {
                }
            };
        }

        @Override
        public SCRATCHConnectivityService createConnectivityService() {
            return new SCRATCHConnectivityService() {
                @Override
                public ConnectionType getConnectionType() {
                    return ConnectionType.WIFI;
                }

                @Override
                public SCRATCHObservable<ConnectionType> getConnectionTypeObservable() {
                    return SCRATCHObservables.behaviorSubject(ConnectionType.WIFI);
                }
            };
        }

        @Override
        public SCRATCHDictionaryStorage createDictionaryStorage() {
            return new SCRATCHDictionaryStorage() {
                private Map<String, Object> dictionary = new HashMap<>();

                @Override
                public Map<String, Object> readFromStorage() {
                    return new HashMap<>(dictionary);
                }

                @Override
                public void writeToStorage(Map<String, Object> dictionary) {
                    this.dictionary = new HashMap<>(dictionary);
                }
            };
        }

        @Override
        public SCRATCHDispatchQueue createDispatchQueue() {
            return new ExecutorQueue(2, "DispatchQueue");
        }

        @Override
        public SCRATCHEncryptedStorage createEncryptedStorage() {
            return new SCRATCHEncryptedStorage() {
                private final Map<String, String> values = new HashMap<>();

                @Override
                public void putString(String key, String value) {
                    values.put(key, value);
                }

                @Override
                public String getString(String key) {
                    return values.get(key);
                }

                @Override
                public void remove(String key) {
                    values.remove(key);
                }
            };
        }

        @Override
        public SCRATCHJsonFactory createJsonFactory() {
            return new MinimalJsonFactory();
        }

        @Override
        public SCRATCHJsonParser createJsonParser() {
            return new MinimalJsonParser();
        }

        @Override
        public KillswitchController createKillswitchController() {
            return () -> SCRATCHObservables.behaviorSubject(SCRATCHStateData.createSuccess(KillswitchState.OK));
        }

        @Override
        public SCRATCHKeyValueStorage createKeyValueStorage() {
            return new SCRATCHKeyValueStorage() {
                private final Map<String, Object> values = new HashMap<>();

                @Override
                public boolean getBoolean(String key, boolean defaultValue) {
                    return (Boolean) values.getOrDefault(key, defaultValue);
                }

                @Override
                public void putBoolean(String key, boolean value) {
                    values.put(key, value);
                }

                @Override
                public int getInt(String key, int defaultValue) {
                    return (Integer) values.getOrDefault(key, defaultValue);
                }

                @Override
                public void putInt(String key, int value) {
                    values.put(key, value);
                }

                @Override
                public String getString(String key, String defaultValue) {
                    return (String) values.getOrDefault(key, defaultValue);
                }

                @Override
                public void putString(String key, String value) {
                    values.put(key, value);
                }
            };
        }

        @Override
        public SCRATCHNetworkQueue createNetworkQueue() {
            return new ExecutorQueue(4, "NetworkQueue");
        }

        @Override
        public SCRATCHOperationQueue createOperationQueue() {
            return new ExecutorQueue(2, "OperationQueue");
        }

        @Override
        public PerformanceService createPerformanceService() {
            return traceType -> () -> {
            };
        }

        @Override
        public RemoteConfigOperationFactory createRemoteConfigOperationFactory() {
            return new NoRemoteConfigOperationFactory();
        }

        @Override
        public HTTPCookies createSandboxHTTPCookies() {
            return new SSQHTTPCookies(sandboxCookieManager);
        }

        @Override
        public SCRATCHHttpRequestFactory createSandboxHttpRequestFactory() {
            return requestFactory(sandboxCookieManager);
        }

        @Override
        public HTTPCookies createSharedHTTPCookies() {
            return new SSQHTTPCookies(sharedCookieManager);
        }

        @Override
        public SCRATCHHttpRequestFactory createSharedHttpRequestFactory() {
            return requestFactory(sharedCookieManager);
        }

        @Override
        public SCRATCHTimer.Factory createTimerFactory() {
            return SCRATCHConfiguration.timerFactory();
        }

        @Override
        public UIQueue createUIQueue() {
            return new UIQueue() {
                @Override
                public void add(SCRATCHQueueTask task) {
                    uiThread.add(task);
                }

                @Override
                public boolean isSerial() {
                    return true;
                }
            };
        }

        @Override
        public String getExternalCacheStorageBasePath() {
            return basePath;
        }

        @Override
        public String getStorageBasePath() {
            return basePath;
        }

        @Override
        public ApplicationInfo provideApplicationInfo() {
            return () -> "test";
        }

        @Override
        public DateFormatterFactory provideDateFormatterFactory() {
            return new DateFormatterFactoryImpl();
        }

        @Override
        public Environment provideEnvironment() {
            return Environment.QA;
        }

        @Override
        public NotificationAuthorizationController createNotificationAuthorizationController() {
            return null;
        }
    }
}
