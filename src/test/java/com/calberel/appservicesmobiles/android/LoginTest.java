/*
 * Runs the login screen under Robolectric against a backend whose URL comes from a system
 * property: sign-in and logout, a wrong password, an expired session with a fingerprint login, the
 * two web links and an account awaiting migration. AppHost opens activities, signs in and follows
 * a screen to the next one it started, and each test calls AppHost.settle after a gesture so that
 * the app's reaction is in place before the next check. The private helpers read an edit text,
 * search a view tree for a label, click the nearest clickable view and open the web page a link
 * started, closing it again.
 */
package com.calberel.appservicesmobiles.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calberel.appservicesmobiles.android.activity.AccountMigrationActivity;
import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.appservicesmobiles.android.activity.MainActivity;
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity;
import com.calberel.appservicesmobiles.android.biometric.BiometricDialogFragment;
import com.calberel.servicesmobiles.core.CoreScope;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.SessionStateType;
import com.calberel.servicesmobiles.core.authentication.AuthenticationKeyError;
import com.calberel.servicesmobiles.core.authentication.InvalidRefreshTokenObservable;
import com.calberel.servicesmobiles.core.service.MenusService;

import com.dralanor.circumflex.LocalizedStringSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Logging in and out: the user the backend holds reaches the main screen and, after logging out
 * from the More tab, finds the login screen with the user name kept; a wrong password gets the
 * app's own error; an expired session asks again and the fingerprint logs back in with the saved
 * password; the lost-password and register links open their web pages, closed again while signed
 * out; an account awaiting migration gets the notice, whose button opens the migration page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * An account the backend holds as awaiting migration: signing in with it opens the migration
     * notice instead of the main screen.
     */
    private static final String MIGRATING_USER = "mtremblay";
    private static final String MIGRATING_PASSWORD = "Migr4tion!";

    /**
     * Runs once for the class, before any test opens a screen.
     */
    @BeforeClass
    public static void host() throws Exception {
        AppHost.start();
    }

    @Test
    public void rightCredentialsOpenTheMainScreenAndLogoutKeepsTheUserName() throws Exception {
        // loggedIn signs in and returns the screen the login opened; it is checked for null before
        // its class is compared.
        Activity main = AppHost.loggedIn();
        assertNotNull("The login opened no screen", main);
        assertEquals(MainActivity.class, main.getClass());
        // The first name is read through the app's service registry from the personal info the
        // menus service holds after login.
        assertEquals("Julie", CoreScope.get().get(MenusService.class).getPersonalInfo().firstName());
        // Printed only to help diagnose a failing run.
        System.out.println("Main screen: " + AppHost.visibleTexts(main.getWindow().getDecorView()));

        // More tab, the logout item, then the confirm button of the dialog it asks.
        main.findViewById(R.id.navigation_more).performClick();
        // Settles after the tab switch so that the More tab's items exist before the search.
        AppHost.settle();
        // The label comes from the app's own localized strings, so the search matches the text the
        // app actually shows.
        String logoutLabel = CoreScope.get().get(LocalizedStringSource.class).get(LocalizedString.MORE_LOGOUT_LABEL);
        TextView logout = findText(main.getWindow().getDecorView(), logoutLabel);
        assertNotNull("The More tab shows no logout item", logout);
        // The label may not take clicks itself; clickUp climbs to the row that does.
        clickUp(logout);
        AppHost.settle();
        // The logout asks for confirmation, and that prompt is the latest alert dialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("Logout asked nothing", confirm);
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();

        // Confirming finishes the main screen; the login screen it started carries the reason for
        // the session's end in its intent.
        assertTrue(main.isFinishing());
        Activity login = AppHost.follow(main);
        assertEquals(AuthenticationActivity.class, login.getClass());
        assertEquals(SessionStateType.USER_LOGOUT, login.getIntent().getSerializableExtra(AuthenticationActivity.SESSION_STATE_TYPE_EXTRA));
        // The user name field keeps the signed-out user, while the password field is emptied.
        assertEquals(AppHost.USER, text(login, R.id.authentication_login_box_ident));
        assertEquals("", text(login, R.id.authentication_login_box_password));
        // The logout ended the member's sessions on the backend: a second quit closes none.
        java.net.URL quit = new java.net.URL(System.getProperty(Environment.BACKEND_URL_PROPERTY) + "/assurance-collective-mobile/session/quit?xd=xab000001");
        // The whole reply is read as UTF-8 and parsed as JSON; the stream closes when the try
        // block ends.
        try (java.io.InputStream answer = quit.openStream()) {
            assertFalse(new org.json.JSONObject(new String(answer.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getBoolean("closed"));
        }
    }

    @Test
    public void wrongPasswordShowsTheAppsErrorAndStaysOnTheLoginScreen() throws Exception {
        AuthenticationActivity login = AppHost.open(AuthenticationActivity.class, new Intent());
        // The right user with a wrong password makes the login fail.
        AppHost.signIn(login, AppHost.USER, "wrong");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("No error was shown", dialog);
        assertTrue(dialog.isShowing());
        // The dialog must show the app's own message for AUTHENTICATION_FAILED, taken from its
        // localized strings, not a message of the server.
        assertEquals(CoreScope.get().get(LocalizedStringSource.class).get(AuthenticationKeyError.AUTHENTICATION_FAILED.getError()),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No next activity was started, so the login screen stays.
        assertTrue(AppHost.follow(login) == null);
    }

    @Test
    public void expiredSessionAsksAgainAndTheFingerprintLogsBackIn() throws Exception {
        // The device has a fingerprint sensor with an enrolled finger.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Shadow.extract reaches Robolectric's shadow of the fingerprint manager, through which
        // the test declares the hardware and an enrolled finger and later reports a successful
        // scan.
        ShadowFingerprintManager fingerprintSensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprintSensor.setIsHardwareDetected(true);
        fingerprintSensor.setDefaultFingerprints(1);

        Activity main = AppHost.loggedIn();
        assertEquals(MainActivity.class, main.getClass());

        // A request refused for an invalid token ends the session as expired.
        CoreScope.get().get(InvalidRefreshTokenObservable.class).notifyEvent(true);
        // Settles so that the app's reaction to the event runs before the checks.
        AppHost.settle();
        // The expired session finishes the main screen and starts the login screen.
        assertTrue(main.isFinishing());
        Activity login = AppHost.follow(main);
        assertEquals(AuthenticationActivity.class, login.getClass());

        // The login screen opens with a session-expired dialog; its positive button is clicked
        // before the fingerprint dialog is looked for.
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("The session-expired dialog was not shown", expired);
        System.out.println("Expired: " + ((TextView) expired.findViewById(android.R.id.message)).getText());
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();

        // The fingerprint dialog is found through the fragment manager by its tag.
        Fragment biometric = ((AuthenticationActivity) login).getSupportFragmentManager().findFragmentByTag("BiometricDialogFragment");
        assertTrue("The fingerprint dialog was not shown", biometric instanceof BiometricDialogFragment);
        System.out.println("Fingerprint dialog: " + AppHost.visibleTexts(biometric.requireView()));
        // Compares the positions AppHost.seen reports for the two labels: the prompt must come
        // before the Cancel button.
        assertTrue(AppHost.seen(biometric.requireView(), "Sign in with your fingerprint") < AppHost.seen(biometric.requireView(), "Cancel"));
        // Reports a successful scan to the callback the app registered.
        fingerprintSensor.authenticationSucceeds();
        AppHost.settle();
        // The dialog shows the check mark for a second before it hands over.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppHost.settle();

        // The saved password signs in again, so the login screen starts the main screen.
        Activity back = AppHost.follow(login);
        assertNotNull("The fingerprint login opened no screen", back);
        assertEquals(MainActivity.class, back.getClass());
    }

    @Test
    public void lostPasswordAndRegisterLinksOpenTheirWebPages() throws Exception {
        AuthenticationActivity login = AppHost.open(AuthenticationActivity.class, new Intent());

        // Each link starts the web browser; openedPage takes that intent off the queue, so the
        // second call sees only the register page.
        login.findViewById(R.id.authentication_login_box_lost_password_link).performClick();
        String lostPassword = openedPage(login);
        login.findViewById(R.id.authentication_footer_text).performClick();
        String register = openedPage(login);

        System.out.println("Lost password: " + lostPassword + ", register: " + register);
        // Different URLs show that each link leads to its own page.
        assertFalse(lostPassword.equals(register));
    }

    @Test
    public void accountAwaitingMigrationGetsTheNoticeAndContinuesOnTheWeb() throws Exception {
        AuthenticationActivity login = AppHost.open(AuthenticationActivity.class, new Intent());
        AppHost.signIn(login, MIGRATING_USER, MIGRATING_PASSWORD);
        // The migrating account opens AccountMigrationActivity, which stays open until the member
        // acts.
        Activity notice = AppHost.follow(login);
        assertNotNull("The login opened no screen", notice);
        assertEquals(AccountMigrationActivity.class, notice.getClass());
        assertFalse(notice.isFinishing());
        System.out.println("Migration notice: " + AppHost.visibleTexts(notice.getWindow().getDecorView()));

        // Continue finishes the notice and starts a view intent whose URL begins with the
        // backend's URL.
        AppHost.tap(notice, "Continue");
        assertTrue(notice.isFinishing());
        Intent browser = shadowOf(notice).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith(System.getProperty(Environment.BACKEND_URL_PROPERTY)));
    }

    /**
     * Follows the login screen to the web browser it opened, closes it (no one is signed in) and
     * returns the URL its page loaded.
     */
    private static String openedPage(Activity login) {
        // getNextStartedActivity removes the intent it returns, so each call gives the next
        // started one.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("No page was opened", next);
        assertEquals(WebBrowserActivity.class.getName(), next.getComponent().getClassName());
        // The browser is built from that intent, and setup takes it through to resumed, so its
        // WebView has loaded the page.
        ActivityController<WebBrowserActivity> browser = Robolectric.buildActivity(WebBrowserActivity.class, next).setup();
        String url = shadowOf((WebView) browser.get().findViewById(R.id.web_view)).getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url.startsWith(System.getProperty(Environment.BACKEND_URL_PROPERTY)));
        // Closing the browser while no one is signed in must finish it.
        browser.get().findViewById(R.id.close_button).performClick();
        assertTrue(browser.get().isFinishing());
        // The rest of the lifecycle runs so that the browser is torn down before the next link is
        // opened.
        browser.pause().stop().destroy();
        return url;
    }

    private static String text(Activity activity, int id) {
        // The view with this id must be an EditText, or the cast throws.
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree: returns the first TextView whose text equals the label
     * exactly, or null; contentEquals compares with whatever CharSequence the view holds, styled
     * or not.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view, or the nearest clickable view holding it.
     */
    private static void clickUp(View view) {
        View target = view;
        // Climbs through parent views while the view takes no clicks; at the top of the tree the
        // last view is clicked even if it is not clickable.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }
}
