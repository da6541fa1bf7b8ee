package com.calberel.appservicesmobiles.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calberel.servicesmobiles.core.Environment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import keystore.AndroidKeyStoreProvider;

/**
 * The start command: installs the device key store stand-in, starts the backend stand-in on a free
 * loopback port, points the app at it
 * (system property {@link Environment#BACKEND_URL_PROPERTY}), lets Robolectric start the app from
 * the manifest's application and launcher activity, then saves a PNG of the screen reached under
 * target/ and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    private static BackendServer backend;

    /**
     * Runs before Robolectric creates the application, so the app starts against this backend.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        AndroidKeyStoreProvider.install();
        backend = BackendServer.start(0);
        System.setProperty(Environment.BACKEND_URL_PROPERTY, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(Environment.BACKEND_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void startsOnTheLauncherScreen() throws Exception {
        final Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof SSQApplication);

        final Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("The manifest names no launcher activity", launch);
        Activity activity = Robolectric.buildActivity(launcherClass(launch), launch).setup().get();
        settle();

        // Follows the app when a screen hands over to another one and closes itself.
        for (int hop = 0; hop < 3 && activity.isFinishing(); hop++) {
            final Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = Robolectric.buildActivity(launcherClass(next), next).setup().get();
            settle();
        }

        final View root = activity.getWindow().getDecorView();
        final File shot = new File("target", "start-" + activity.getClass().getSimpleName() + ".png");
        save(root, shot);
        final List<String> texts = new ArrayList<>();
        collectVisibleTexts(root, texts);

        System.out.println("Screen reached: " + activity.getClass().getName() + " (backend " + backend.baseUrl() + ")");
        System.out.println("Picture: " + shot.getAbsolutePath());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertFalse("The screen shows no text", texts.isEmpty());
    }

    private static Class<? extends Activity> launcherClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    /**
     * Lets the main looper run what the app's background work posts to it for about two seconds.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void save(View root, File file) throws IOException {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The texts of the shown TextViews (buttons and fields included), in tree order; an empty
     * field gives its hint in brackets.
     */
    private static void collectVisibleTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            final TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                texts.add(textView.getText().toString());
            } else if (textView.getHint() != null && textView.getHint().length() > 0) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectVisibleTexts(group.getChildAt(i), texts);
            }
        }
    }
}
