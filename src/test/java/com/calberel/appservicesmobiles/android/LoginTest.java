package com.calberel.appservicesmobiles.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.appservicesmobiles.android.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Logging in: the user the backend holds reaches the main screen; a wrong password and an empty
 * field get the app's own error and stay on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void host() throws Exception {
        AppHost.start();
    }

    @Test
    public void rightCredentialsOpenTheMainScreen() throws Exception {
        Activity main = AppHost.loggedIn();
        assertNotNull("The login opened no screen", main);
        assertEquals(MainActivity.class, main.getClass());
        System.out.println("Main screen: " + AppHost.visibleTexts(main.getWindow().getDecorView()));
    }

    @Test
    public void wrongPasswordAndEmptyFieldShowTheAppsError() throws Exception {
        AuthenticationActivity login = AppHost.open(AuthenticationActivity.class, new Intent());
        AppHost.signIn(login, AppHost.USER, "wrong");
        String wrong = shownMessage();
        System.out.println("Wrong password: " + wrong);
        assertTrue(wrong.length() > 0);
        ShadowAlertDialog.reset();

        AppHost.signIn(login, AppHost.USER, "");
        String empty = shownMessage();
        System.out.println("Empty password: " + empty);
        assertTrue(empty.length() > 0);
        assertTrue(AppHost.follow(login) == null);
    }

    private static String shownMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("No error was shown", dialog);
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
