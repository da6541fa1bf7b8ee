package com.calberel.appservicesmobiles.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.servicesmobiles.core.Environment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import keystore.AndroidKeyStoreProvider;

/**
 * What the tests of the screens share: the host that a device and the insurer's servers would be
 * (the key store stand-in, the backend stand-in the app is pointed at), and the user's gestures.
 * {@link #start()} runs in a test's @BeforeClass, before Robolectric creates the application.
 */
public final class AppHost {
    public static final String USER = "jdoe";
    public static final String PASSWORD = "Passw0rd!";

    private static BackendServer backend;

    private AppHost() {
    }

    public static synchronized BackendServer start() throws IOException {
        AndroidKeyStoreProvider.install();
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        System.setProperty(Environment.BACKEND_URL_PROPERTY, backend.baseUrl());
        return backend;
    }

    /**
     * Lets the main looper run what the app's background work posts to it for about two seconds.
     */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Opens the activity the given one started last, as Android would.
     */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /**
     * Types the credentials on the login screen and taps the sign-in button.
     */
    public static void signIn(AuthenticationActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.authentication_login_box_ident)).setText(user);
        ((EditText) login.findViewById(R.id.authentication_login_box_password)).setText(password);
        settle();
        login.findViewById(R.id.authentication_login_box_submit).performClick();
        settle();
    }

    /**
     * Logs in with the user the backend holds and returns the screen the login opens.
     */
    public static Activity loggedIn() throws Exception {
        // FileProvider keeps, in a static cache, the folders of the first test's application.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        AuthenticationActivity login = open(AuthenticationActivity.class, new Intent());
        signIn(login, USER, PASSWORD);
        return follow(login);
    }

    /**
     * The texts a person sees under the given view.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
