/*
 * Tab activity base with the same behaviour as the list base. After super.onCreate, it caches the
 * inflater, application, resources, launching intent, extras and input method service. onNewIntent
 * swaps the intent that getCurrentIntent() and getExtras() report, while the activity's own
 * getIntent() keeps the intent it was launched with.
 */
package com.dralanor.go.app;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

public class GoTabActivity extends TabActivity implements GoActivityInterface {
    public static final boolean DEBUG = true;
    public static final String TAG    = GoTabActivity.class.getName();

    protected LayoutInflater inflater = null;
    protected Application application = null;
    protected Resources resources = null;
    protected Bundle extras = null;
    protected Intent intent = null;
    protected InputMethodManager inputMethodManager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    protected void initialize() {
        this.inflater = getLayoutInflater();
        this.application = getApplication();
        this.resources = getResources();
        this.intent = getIntent();
        // Extras are null if the launching intent has none.
        this.extras = intent.getExtras();
        this.inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
    }

    public final InputMethodManager getInputMethodManager() {
        return this.inputMethodManager;
    }

    public final Intent getCurrentIntent() {
        return this.intent;
    }

    public final Bundle getExtras() {
        // The value is refreshed from the stored intent on every call, so a new intent delivered
        // through onNewIntent changes what callers get.
        this.extras = intent.getExtras();
        return this.extras;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the field is updated and setIntent is not called, so getIntent() still returns the
        // launching intent.
        this.intent = intent;
    }

}
