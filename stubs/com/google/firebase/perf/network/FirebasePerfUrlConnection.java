// Stand-in for Firebase Performance Monitoring (not served): URL connections are used as they are, nothing is measured or sent.
package com.google.firebase.perf.network;

import java.net.URLConnection;

/**
 * Network request monitoring for {@link URLConnection}s.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /**
     * Returns the connection to use in place of the given one; here it is the same connection.
     */
    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}
