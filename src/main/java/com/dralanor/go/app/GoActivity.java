/*
 * Abstract base activity that makes each subclass run its own setup through initialize() and keeps
 * getIntent() pointing at the newest intent.
 */
package com.dralanor.go.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class GoActivity extends Activity {
    public static final boolean DEBUG = true;
    public static final String TAG = GoActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclass setup runs before super.onCreate, so it happens before the base activity
        // handles the saved state.
        initialize();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() would keep returning the original launching intent.
        super.setIntent(intent);
    }

    protected abstract void initialize();
}
