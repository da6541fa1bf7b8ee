/*
 * Declares the factory contract the application asks for its shared infrastructure: storage,
 * queues, HTTP, JSON, timers, analytics and platform controllers. Implementations decide how each
 * piece is built, so the rest of the core depends only on these return types. The interface holds
 * no state and sets no order in which its methods must be called.
 */
package com.calberel.servicesmobiles.core.bootstrap;

import com.dralanor.scratch.core.applicationstate.SCRATCHApplicationState;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.AnalyticsService;
import com.calberel.servicesmobiles.core.application.ApplicationInfo;
import com.calberel.servicesmobiles.core.controller.BiometricProvider;
import com.calberel.servicesmobiles.core.controller.notification.NotificationAuthorizationController;
import com.calberel.servicesmobiles.core.dispatchqueue.UIQueue;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.service.RemoteConfigOperationFactory;

/**
 * Interface for generating all the components required by the application.
 */

public interface Bootstrapper {

    AnalyticsService createAnalyticsService();

    SCRATCHApplicationState createApplicationState();

    BiometricProvider createBiometricProvider();

    SCRATCHConnectivityService createConnectivityService();

    SCRATCHDictionaryStorage createDictionaryStorage();

    /**
     * The card HTTP service looks up the same three queue types (dispatch, network, operation)
     * from its scope each time it builds an operation.
     */
    SCRATCHDispatchQueue createDispatchQueue();

    SCRATCHEncryptedStorage createEncryptedStorage();

    SCRATCHJsonFactory createJsonFactory();

    SCRATCHJsonParser createJsonParser();

    KillswitchController createKillswitchController();

    SCRATCHKeyValueStorage createKeyValueStorage();

    SCRATCHNetworkQueue createNetworkQueue();

    SCRATCHOperationQueue createOperationQueue();

    PerformanceService createPerformanceService();

    RemoteConfigOperationFactory createRemoteConfigOperationFactory();

    /**
     * Cookies and request factories come in sandbox and shared pairs with identical return types,
     * so a caller picks which set it gets only by which method it calls.
     */
    HTTPCookies createSandboxHTTPCookies();

    SCRATCHHttpRequestFactory createSandboxHttpRequestFactory();

    HTTPCookies createSharedHTTPCookies();

    SCRATCHHttpRequestFactory createSharedHttpRequestFactory();

    SCRATCHTimer.Factory createTimerFactory();

    UIQueue createUIQueue();

    /**
     * Both storage locations are returned as plain path strings rather than storage objects, and
     * the interface sets no format for them.
     */
    String getExternalCacheStorageBasePath();

    String getStorageBasePath();

    ApplicationInfo provideApplicationInfo();

    DateFormatterFactory provideDateFormatterFactory();

    /**
     * Environment is the type that EnvironmentConfig wraps to supply the API base URL.
     */
    Environment provideEnvironment();

    NotificationAuthorizationController createNotificationAuthorizationController();
}
