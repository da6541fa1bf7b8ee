// Stand-in for the maker's SCRATCH framework (not served): network connection state.
package com.dralanor.scratch.core.connectivity;

import com.dralanor.scratch.core.event.SCRATCHObservable;

/**
 * Tells the current kind of network connection and its changes.
 */
public interface SCRATCHConnectivityService {
    ConnectionType getConnectionType();

    /**
     * @return the connection type, with the current one given at once to new subscribers
     */
    SCRATCHObservable<ConnectionType> getConnectionTypeObservable();

    enum ConnectionType {
        NO_INTERNET,
        WIFI,
        CELLULAR,
        OTHER
    }
}
