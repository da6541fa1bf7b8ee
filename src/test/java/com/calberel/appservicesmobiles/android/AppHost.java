package com.calberel.appservicesmobiles.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.servicesmobiles.core.Environment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    /**
     * The first shown text view under the given view that shows the given text.
     */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Asserts that a person sees the given text under the given view: once scrolled to, as a
     * person would, it is shown with a size and wholly inside the window. Returns its top edge in
     * the window, so that tests can check what comes above what.
     */
    public static int seen(View root, String text) {
        View view = find(root, text);
        assertNotNull("Nothing shows \"" + text + "\"", view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect visible = new Rect();
        assertTrue("\"" + text + "\" is not seen", view.getGlobalVisibleRect(visible)
                && visible.width() == view.getWidth() && visible.height() == view.getHeight());
        return visible.top;
    }

    /**
     * The first shown view of the given type under the given view.
     */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the view under the given one that shows the given text.
     */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("Nothing shows \"" + text + "\"", view);
        tap(view);
    }

    /**
     * Taps the view as a finger would: a list row through its list, otherwise the nearest
     * clickable view holding it; then lets the screen's own delayed work (list updates, frames)
     * and the app's background work run.
     */
    public static void tap(View view) {
        boolean taken = false;
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                taken = list.performItemClick(at, position, list.getItemIdAtPosition(position));
                break;
            }
            if (at.isClickable()) {
                taken = at.performClick();
                break;
            }
        }
        assertTrue("Nothing took the tap", taken);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
    }

    /**
     * Picks "camera" in the photo dialog the app shows, then plays the camera: writes a picture to
     * the file the app asked for and answers the request with RESULT_OK.
     */
    public static void takePhoto(Activity activity) throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("No photo dialog", dialog);
        assertEquals("Take a photo", shadowOf(dialog).getItems()[1].toString());
        shadowOf(dialog).clickOnItem(1);
        settle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        while (request != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertNotNull("The camera was not asked for", request);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(output.getPath()))) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        settle();
    }
}
