/*
 * Sends the app's analytics calls to Firebase Analytics through one instance taken from the given
 * context at construction. Events without parameters are logged with no bundle, while parameter
 * maps are first copied into a string-valued Bundle.
 */
package com.calberel.appservicesmobiles.android.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calberel.servicesmobiles.core.analytics.AnalyticsService;

import java.util.Map;

public class FirebaseAnalyticsService implements AnalyticsService {
    private final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsService(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEvent(String event) {
        firebaseAnalytics.logEvent(event, null);
    }

    @Override
    public void logEvent(String event, Map<String, String> params) {
        Bundle bundle = new Bundle();
        // A null map throws here; an empty map logs the event with an empty bundle.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        firebaseAnalytics.logEvent(event, bundle);
    }

    @Override
    public void setUserProperty(String property, String value) {
        firebaseAnalytics.setUserProperty(property, value);
    }
}
