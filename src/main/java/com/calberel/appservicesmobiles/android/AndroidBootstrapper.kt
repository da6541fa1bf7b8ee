/*
 * Supplies the Android implementations that the shared Bootstrapper contract asks for: queues
 * sized from the processor count, storage backed by private SharedPreferences and app directories,
 * and OkHttp request factories. The class wraps the given Context, so its own
 * getSharedPreferences, cacheDir and applicationInfo calls use that context, as do the services it
 * passes itself to. Two cookie managers are built when the object is constructed. The shared one
 * keeps cookies in memory and backs both the shared request factory and the shared cookie wrapper;
 * the sandbox one stores and sends nothing. All request factories reuse one lazily created disk
 * cache.
 */
package com.calberel.appservicesmobiles.android

import android.content.Context
import android.content.ContextWrapper

import com.dralanor.scratch.SCRATCHConfiguration
import com.dralanor.scratch.core.applicationstate.ApplicationStateAndroid
import com.dralanor.scratch.core.connectivity.ConnectivityServiceImpl
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory
import com.dralanor.scratch.core.http.ok.OkHttpRequestFactory
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser
import com.dralanor.scratch.core.operation.ExecutorQueue
import com.dralanor.scratch.core.storage.AndroidDictionaryStorage
import com.dralanor.scratch.core.storage.SSQAndroidKeyStoreEncryptedStorage
import com.dralanor.scratch.core.storage.SharedPreferencesKeyValueStorage
import com.dralanor.scratch.core.timer.SCRATCHTimer
import com.calberel.appservicesmobiles.android.application.AndroidApplicationInfo
import com.calberel.appservicesmobiles.android.biometric.AndroidBiometricProvider
import com.calberel.appservicesmobiles.android.firebase.FirebaseAnalyticsService
import com.calberel.appservicesmobiles.android.firebase.PerformanceServiceImpl
import com.calberel.appservicesmobiles.android.killswitch.KillswitchControllerImpl
import com.calberel.appservicesmobiles.android.notification.NotificationAuthorizationControllerImpl
import com.calberel.appservicesmobiles.android.util.DateFormatterFactoryImpl
import com.calberel.servicesmobiles.core.Environment
import com.calberel.servicesmobiles.core.Environment.QA
import com.calberel.servicesmobiles.core.analytics.AnalyticsService
import com.calberel.servicesmobiles.core.bootstrap.Bootstrapper
import com.calberel.servicesmobiles.core.service.NoRemoteConfigOperationFactory

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

import kotlin.math.max
import kotlin.math.min

import okhttp3.Cache
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level.BASIC

/**
 * environment is returned as-is by provideEnvironment and, when it is QA, turns on HTTP logging in
 * every request factory built here.
 */
class AndroidBootstrapper(context: Context, private val environment: Environment) : ContextWrapper(context), Bootstrapper {

    companion object {
        /**
         * Name of the private SharedPreferences file behind createKeyValueStorage; renaming it
         * leaves values saved under the old name unread.
         */
        private const val KEY_VALUE_STORAGE_PREF_KEY = "SSQ-SERVICES-MOBILE"
        /**
         * Same rule for the file behind createDictionaryStorage; it must differ from the key-value
         * file so the two stores never share keys.
         */
        private const val DICTIONARY_STORAGE_PREF_KEY = "menuControllerPreferences"
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes, the most the OkHttp cache may take in cacheDir.
         */
        private const val HTTP_CACHE_SIZE = 10 * 1024 * 1024 // 10 MiB
    }

    /**
     * Kept for the bootstrapper's whole life, so every shared request factory and every
     * createSharedHTTPCookies result work on the same cookies.
     */
    private val sharedCookieManager = createSharedCookieManager()
    private val sandboxCookieManager= createSandboxCookieManager()

    /**
     * Lazy, so cacheDir is read only when the first request factory is built; the single Cache
     * instance goes to every client, so shared and sandbox requests share one directory and one
     * size limit.
     */
    private val httpCache by lazy { Cache(cacheDir, HTTP_CACHE_SIZE.toLong()) }

    /**
     * Builds a new OkHttpClient on each call; the cookie manager is the only thing that differs
     * between the shared and sandbox factories.
     */
    private fun createRequestFactory(cookieManager: CookieManager): SCRATCHHttpRequestFactory {
        val client = OkHttpClient.Builder()
                .cache(httpCache)
                .cookieJar(JavaNetCookieJar(cookieManager))
        // BASIC logs request and response lines only, not headers or bodies, and only in QA.
        if (QA == environment) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = BASIC
            client.addInterceptor(httpLoggingInterceptor)
        }
        return OkHttpRequestFactory.Builder().client(client.build()).build()
    }

    override fun createDispatchQueue(): ExecutorQueue {
        // One thread fewer than the cores, never below one: 8 cores give 7 threads, 1 core gives
        // 1.
        val threadCount = max(Runtime.getRuntime().availableProcessors() - 1, 1)
        return ExecutorQueue(threadCount, "DispatchQueue")
    }

    override fun createUIQueue(): AndroidUIQueue {
        return AndroidUIQueue()
    }

    override fun createNetworkQueue(): ExecutorQueue {
        // Twice the cores, capped at four: 1 core gives 2 threads, 2 or more cores give 4.
        val threadCount = min(Runtime.getRuntime().availableProcessors() * 2, 4)
        return ExecutorQueue(threadCount, "NetworkQueue")
    }

    override fun createOperationQueue(): ExecutorQueue {
        val threadCount = max(Runtime.getRuntime().availableProcessors() - 1, 1)
        return ExecutorQueue(threadCount, "OperationQueue")
    }

    override fun createAnalyticsService(): AnalyticsService {
        return FirebaseAnalyticsService(this)
    }

    override fun createApplicationState(): ApplicationStateAndroid {
        return ApplicationStateAndroid()
    }

    override fun createBiometricProvider(): AndroidBiometricProvider {
        return AndroidBiometricProvider(this)
    }

    override fun createConnectivityService(): ConnectivityServiceImpl {
        return ConnectivityServiceImpl(this)
    }

    override fun createDictionaryStorage(): AndroidDictionaryStorage {
        return AndroidDictionaryStorage(getSharedPreferences(DICTIONARY_STORAGE_PREF_KEY, Context.MODE_PRIVATE))
    }

    override fun createEncryptedStorage(): SSQAndroidKeyStoreEncryptedStorage {
        return SSQAndroidKeyStoreEncryptedStorage(this)
    }

    override fun createJsonFactory(): MinimalJsonFactory {
        return MinimalJsonFactory()
    }

    override fun createJsonParser(): MinimalJsonParser {
        return MinimalJsonParser()
    }

    override fun createKeyValueStorage(): SharedPreferencesKeyValueStorage {
        return SharedPreferencesKeyValueStorage(getSharedPreferences(KEY_VALUE_STORAGE_PREF_KEY, Context.MODE_PRIVATE))
    }

    override fun createKillswitchController(): KillswitchControllerImpl {
        return KillswitchControllerImpl(this)
    }

    override fun createSandboxHTTPCookies(): SSQHTTPCookies {
        return SSQHTTPCookies(sandboxCookieManager)
    }

    override fun createSandboxHttpRequestFactory(): SCRATCHHttpRequestFactory {
        return createRequestFactory(sandboxCookieManager)
    }

    /**
     * Wraps the same manager that createSharedHttpRequestFactory hands to JavaNetCookieJar, so
     * cookies read or set here are the ones the shared requests send.
     */
    override fun createSharedHTTPCookies(): SSQHTTPCookies {
        return SSQHTTPCookies(sharedCookieManager)
    }

    override fun createNotificationAuthorizationController(): NotificationAuthorizationControllerImpl {
        return NotificationAuthorizationControllerImpl()
    }

    override fun createSharedHttpRequestFactory(): SCRATCHHttpRequestFactory {
        return createRequestFactory(sharedCookieManager)
    }

    override fun createTimerFactory(): SCRATCHTimer.Factory {
        return SCRATCHConfiguration.timerFactory()
    }

    override fun getExternalCacheStorageBasePath(): String {
        // externalCacheDir is null when external storage is unavailable; the path then comes back
        // as an empty string.
        return externalCacheDir?.absolutePath.orEmpty()
    }

    override fun getStorageBasePath(): String {
        // This is Android's ApplicationInfo from the wrapped context, not the
        // AndroidApplicationInfo that provideApplicationInfo returns.
        return applicationInfo.dataDir
    }

    override fun provideDateFormatterFactory(): DateFormatterFactoryImpl {
        return DateFormatterFactoryImpl()
    }

    override fun provideEnvironment(): Environment {
        return environment
    }

    override fun provideApplicationInfo(): AndroidApplicationInfo {
        return AndroidApplicationInfo()
    }

    override fun createRemoteConfigOperationFactory(): NoRemoteConfigOperationFactory {
        return NoRemoteConfigOperationFactory()
    }

    override fun createPerformanceService(): PerformanceServiceImpl {
        return PerformanceServiceImpl()
    }

    private fun createSharedCookieManager(): CookieManager {
        // ACCEPT_ORIGINAL_SERVER keeps a cookie only when its domain matches the server that set
        // it.
        return CookieManager(InMemoryCookieStore().apply {
            ignoreCookieVersion(true)
        }, CookiePolicy.ACCEPT_ORIGINAL_SERVER)
    }

    /**
     * Every lookup answers empty and every add or remove is dropped while reporting success;
     * together with ACCEPT_NONE, sandbox requests neither keep nor send cookies.
     */
    private fun createSandboxCookieManager() = CookieManager(object : CookieStore {
        override fun getCookies(): List<HttpCookie> {
            return emptyList()
        }

        override fun getURIs(): List<URI> {
            return emptyList()
        }

        override fun remove(uri: URI, cookie: HttpCookie): Boolean {
            return true
        }

        override fun get(uri: URI): List<HttpCookie> {
            return emptyList()
        }

        override fun removeAll(): Boolean {
            return true
        }

        override fun add(uri: URI, cookie: HttpCookie) {
            // Do nothing
        }

    }, CookiePolicy.ACCEPT_NONE)
}
