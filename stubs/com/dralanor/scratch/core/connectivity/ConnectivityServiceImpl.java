// Stand-in for the maker's SCRATCH framework (not served): network connection state from Android's connectivity manager.
package com.dralanor.scratch.core.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;

/**
 * Reads the connection from Android's {@link ConnectivityManager}; registered as a receiver of
 * connectivity changes, it sends each new connection type.
 */
public class ConnectivityServiceImpl extends BroadcastReceiver implements SCRATCHConnectivityService {
    private final Context context;
    private final SCRATCHBehaviorSubject<ConnectionType> connectionType;

    public ConnectivityServiceImpl(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.connectionType = new SCRATCHBehaviorSubject<>(readConnectionType());
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        connectionType.notifyEventIfChanged(readConnectionType());
    }

    @Override
    public ConnectionType getConnectionType() {
        ConnectionType current = readConnectionType();
        connectionType.notifyEventIfChanged(current);
        return current;
    }

    @Override
    public SCRATCHObservable<ConnectionType> getConnectionTypeObservable() {
        return connectionType;
    }

    @SuppressWarnings("deprecation")
    private ConnectionType readConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return ConnectionType.NO_INTERNET;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return ConnectionType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return ConnectionType.CELLULAR;
            default:
                return ConnectionType.OTHER;
        }
    }
}
