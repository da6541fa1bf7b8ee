/*
 * Builds an Apache HttpClient from options held in an Android Bundle, installs it into BetterHttp
 * through its static methods, and then issues GET, POST, PUT and DELETE calls against the single
 * URI taken from those options. A constructor validates the URI, stores the Bundle, optionally
 * builds a new client through initialize and getDefaultHttpClient, and hands the Context to
 * BetterHttp. The client, default headers and response cache are held by BetterHttp statics, so
 * every Request instance sees headers and clients set by any other instance, and the last client
 * installed wins.
 */
package com.calberel.appservicesmobiles.android.api.net.http;

import android.content.Context;
import android.os.Bundle;

import com.github.droidfu.http.BetterHttp;
import com.github.droidfu.http.BetterHttpRequest;
import com.calberel.appservicesmobiles.android.util.Base64;

import java.security.InvalidParameterException;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpVersion;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class Request {

	/**
	 * Keys of the options Bundle; URI is the only required key, and the others fall back to the
	 * DEFAULT_ or PROTO_ constants in getDefaultHttpClient or are skipped when absent.
	 */
	public static final String					URI = "uri";
	public static final String					MAX_TOTAL_CONNECTIONS = "max_total_connections";
	public static final String					TCP_NO_DELAY = "tcp_no_delay";
	public static final String					EXPECT_CONTINUE = "expect_continue";
	public static final String					CHARSET = "charset";
	/**
	 * Literal HTTP header names rather than option keys, in the form setHeaderPart takes.
	 */
	public static final String					HEADER_IF_NONE_MATCH = "If-None-Match";
	public static final String					HEADER_ETAG = "ETag";
	public static final String					HEADER_CONTENT_TYPE = "Content-Type";
	public static final String					HEADER_COOKIE = "Cookie";
	/**
	 * Suffixes appended to the option key to form the InvalidParameterException message, e.g. "uri
	 * option is missing."
	 */
	protected static final String				missingOptionMessage = " option is missing.";
	protected static final String				emptyOptionMessage = " option seems to be empty.";
	protected static final String				invalidHTTPClient = "Invalid HTTP client.";
	public static final String					USER_AGENT = "user_agent";
	/**
	 * CREDENTIALS holds a nested Bundle whose CREDENTIAL_USER and CREDENTIAL_PASSWORD strings feed
	 * the Authorization header.
	 */
	public static final String					CREDENTIALS = "credentials";
	public static final String					CREDENTIAL_USER = "user";
	public static final String					CREDENTIAL_PASSWORD = "password";
	public static final String					HEADER_AUTHORIZATION = "Authorization";

	public static final String					TIMEOUT = "timeout";
	public static final String					MAX_CONNECTIONS = "max_connections";
	public static final String					PROTO_HTTP_PORT = "proto_http_port";
	public static final String					PROTO_HTTPS_PORT = "proto_https_port";
	
    /**
     * Timeouts are in milliseconds, so 10000 gives ten seconds for both the connection-manager
     * wait and socket reads.
     */
    public final int							DEFAULT_TIMEOUT = 10000;
    public final int							DEFAULT_MAX_CONNECTIONS = 3;
    public final int							DEFAULT_MAX_TOTAL_CONNECTIONS = 3;
    public final boolean 						DEFAULT_TCP_NO_DELAY = true;
    public final boolean 						DEFAULT_EXCEPT_CONTINUE = false;
    public final String 						DEFAULT_USER_AGENT = "Android/SSQ";
    public final String 						DEFAULT_CHARSET = "UTF-8";
    protected final String						PROTO_HTTP = "http";
    protected final String						PROTO_HTTPS = "https";
    protected final int							PROTO_HTTP_DEFAULT_PORT = 80;
    protected final int							PROTO_HTTPS_DEFAULT_PORT = 443;
    
    /**
     * The caller's Bundle, kept by reference; request methods read URI from it at call time, so
     * later changes to the Bundle affect later requests.
     */
    protected Bundle							options = null;
    
    /**
     * Throws InvalidParameterException when URI is absent or maps to null; a non-string value
     * under URI also yields null from getString and is rejected. This constructor always replaces
     * BetterHttp's client with a fresh one.
     */
    public Request(Context context, Bundle pOptions) {
        if (!pOptions.containsKey(URI)) {
            throw new InvalidParameterException(URI + missingOptionMessage);
        }
        if (pOptions.getString(URI) == null) {
            throw new InvalidParameterException(URI + emptyOptionMessage);
        }
        
        // Initialisation de la configuration
        options = pOptions;

        // Initialisation du client HTTP
        initialize();
        
        // Initialisation de l'objet BetterHttp
        BetterHttp.setContext(context);
    }

    /**
     * With useCurrentHTTPClient true, getDefaultHttpClient is skipped, so the connection settings
     * and the Authorization header from CREDENTIALS in these options are not applied and the
     * client BetterHttp already holds is kept.
     */
    public Request(Context context, Bundle pOptions, boolean useCurrentHTTPClient, boolean useCache) {
        if (!pOptions.containsKey(URI)) {
            throw new InvalidParameterException(URI + missingOptionMessage);
        }
        if (pOptions.getString(URI) == null) {
            throw new InvalidParameterException(URI + emptyOptionMessage);
        }
        
        // Initialisation de la configuration
        options = pOptions;

        // Initialisation du client HTTP
        if (!useCurrentHTTPClient) {
        	initialize();
        }
        
        // Initialisation de l'objet BetterHttp
        BetterHttp.setContext(context);
        
        // Turns on BetterHttp's response cache with fixed arguments; get(boolean) then decides per
        // request whether to store in it.
        if (useCache) {
        	BetterHttp.enableResponseCache(context, 65535, 3600L, 5, 0);
        }
    }

	/**
	 * Must run after options is assigned, since getDefaultHttpClient reads it.
	 */
	protected void initialize() {
		DefaultHttpClient httpClient = getDefaultHttpClient();
        setHttpClient(httpClient);
	}
	
    /**
     * Replaces the client used by every BetterHttp call in the process, not just this instance.
     */
    public static void setHttpClient(DefaultHttpClient httpClient) {
        BetterHttp.setHttpClient(httpClient);
    }
    
    public static DefaultHttpClient getHttpClient() {
        return (DefaultHttpClient) BetterHttp.getHttpClient();
    }

    /**
     * Besides building the client, this sets the shared Authorization default header when
     * credentials are present, before the client exists.
     */
    protected DefaultHttpClient getDefaultHttpClient() {

        String tmp;
        
    	// Création du HTTP Params
        final HttpParams params = new BasicHttpParams();
        ConnManagerParams.setTimeout(params, options.getInt(TIMEOUT, DEFAULT_TIMEOUT));
        // Per-route and total limits both default to 3, so with defaults at most three connections
        // are open at once across all hosts.
        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(options.getInt(MAX_CONNECTIONS, DEFAULT_MAX_CONNECTIONS)));
        ConnManagerParams.setMaxTotalConnections(params, options.getInt(MAX_TOTAL_CONNECTIONS, DEFAULT_MAX_TOTAL_CONNECTIONS));
        HttpConnectionParams.setSoTimeout(params, options.getInt(TIMEOUT, DEFAULT_TIMEOUT));
        HttpConnectionParams.setTcpNoDelay(params, options.getBoolean(TCP_NO_DELAY, DEFAULT_TCP_NO_DELAY));
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        // Null-checked by hand, since getString without a default returns null for a missing key.
        tmp = options.getString(USER_AGENT);
        HttpProtocolParams.setUserAgent(params, tmp != null ? tmp : DEFAULT_USER_AGENT);
        HttpProtocolParams.setUseExpectContinue(params, options.getBoolean(EXPECT_CONTINUE, DEFAULT_EXCEPT_CONTINUE));
        
        tmp = options.getString(CHARSET);
        // The charset is upper-cased, e.g. "utf-8" becomes "UTF-8"; the default is already upper
        // case.
        HttpProtocolParams.setContentCharset(params, tmp != null ? tmp.toUpperCase() : DEFAULT_CHARSET);

        
        // Ajout des schémes HTTP & HTTPS
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        // Each scheme's default port is configurable: with PROTO_HTTP_PORT set to 8080, http URIs
        // without an explicit port connect to 8080 instead of 80.
        schemeRegistry.register(new Scheme(PROTO_HTTP, PlainSocketFactory.getSocketFactory(), options.getInt(PROTO_HTTP_PORT, PROTO_HTTP_DEFAULT_PORT)));
        schemeRegistry.register(new Scheme(PROTO_HTTPS, SSLSocketFactory.getSocketFactory(), options.getInt(PROTO_HTTPS_PORT, PROTO_HTTPS_DEFAULT_PORT)));
        
        // A CREDENTIALS key mapped to null or to a non-Bundle value gives null here and is
        // skipped.
        if (options.containsKey(CREDENTIALS)) {
        	Bundle credentials = options.getBundle(CREDENTIALS);
        	if (credentials != null) {
        		String user = credentials.getString(CREDENTIAL_USER), password = credentials.getString(CREDENTIAL_PASSWORD);
        		
        		// Set on BetterHttp's shared default headers, so it goes with every later request
        		// from any Request instance until deleteHeaderPart removes it.
        		BetterHttp.setDefaultHeader(HEADER_AUTHORIZATION, getDigest(user, password));
        	}
        }
        
        // ThreadSafeClientConnManager lets several threads share the one installed client within
        // the limits set above.
        final ClientConnectionManager clientConnectionManager = new ThreadSafeClientConnManager(params, schemeRegistry);
        final DefaultHttpClient httpClient = new DefaultHttpClient(clientConnectionManager, params);
        
        return httpClient;
    }
    
    /**
     * Builds an HTTP Basic credential: for user "a" and password "b" the result is "Basic " plus
     * the Base64 of "a:b"; NO_WRAP keeps the value on one line, and getBytes uses the platform
     * default charset.
     */
    public String getDigest(String user, String password) {
    	return "Basic " + Base64.encodeToString((user + ":" + password).getBytes(), Base64.NO_WRAP);
    
    }
    
    /**
     * Each request method targets the URI option as read at call time.
     */
    public BetterHttpRequest get(boolean storeInCache) {
    	return BetterHttp.get(options.getString(URI), storeInCache);
	}
	
    public BetterHttpRequest get() {
    	return BetterHttp.get(options.getString(URI));
	}
	
    public BetterHttpRequest post(HttpEntity entity) {
    	return BetterHttp.post(options.getString(URI), entity);
	}

    public BetterHttpRequest put(HttpEntity entity) {
    	return BetterHttp.put(options.getString(URI), entity);
	}

    public BetterHttpRequest delete() {
    	return BetterHttp.delete(options.getString(URI));
	}
	
    /**
     * Default headers are process-wide in BetterHttp, so a header set here is sent by all Request
     * instances.
     */
    public void setHeaderPart(String name, String value) {
    	BetterHttp.setDefaultHeader(name, value);
	}
    
    /**
     * Removes directly from the map BetterHttp returns, so deletion relies on that being its live
     * header map.
     */
    public void deleteHeaderPart(String name) {
    	BetterHttp.getDefaultHeaders().remove(name);
	}
    
    public HashMap<String, String> getHeaderParts() {
    	return BetterHttp.getDefaultHeaders();
	}
	
}
