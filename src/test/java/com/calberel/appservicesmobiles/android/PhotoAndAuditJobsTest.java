package com.calberel.appservicesmobiles.android;

import static com.calberel.appservicesmobiles.android.AppHost.find;
import static com.calberel.appservicesmobiles.android.AppHost.tap;
import static com.calberel.appservicesmobiles.android.AppHost.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.calberel.appservicesmobiles.android.activity.AuditActivity;
import com.calberel.appservicesmobiles.android.activity.AuditsActivity;
import com.calberel.appservicesmobiles.android.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/**
 * The health accounts tab and the answer to a claim audit, through the main screen the login
 * opens, against the backend stand-in (one member with two spending accounts and one audited
 * massage claim). The camera is played by the test: it writes a picture to the file the app asked
 * for and answers the app's request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp-mdpi")
public class PhotoAndAuditJobsTest {

    @BeforeClass
    public static void host() throws Exception {
        AppHost.start();
    }

    @Test
    public void healthAccountsTabShowsEachAccountsBalances() throws Exception {
        MainActivity main = (MainActivity) AppHost.loggedIn();
        showTab(main, R.id.navigation_health_accounts);

        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        System.out.println("Health accounts: " + texts);
        assertTrue(texts.contains("Health Care Spending Account"));
        assertTrue(texts.contains("Wellness Account"));
        // This year's health account: 2000.00 less the 437.41 the backend holds as used.
        assertTrue(texts.contains("$1562.59 remaining"));
        assertTrue(texts.contains("$500.00 remaining"));
    }

    @Test
    public void auditAnsweredWithAPhotoLeavesNoAuditPending() throws Exception {
        MainActivity main = (MainActivity) AppHost.loggedIn();
        showTab(main, R.id.navigation_claims);
        tap(find(main.getWindow().getDecorView(), "See my audits"));

        Activity audits = AppHost.follow(main);
        assertEquals(AuditsActivity.class, audits.getClass());
        List<String> listed = AppHost.visibleTexts(audits.getWindow().getDecorView());
        System.out.println("Audits: " + listed);
        assertTrue(listed.contains("Julie Martin"));
        tap(find(audits.getWindow().getDecorView(), "Massage therapy"));

        Activity audit = AppHost.follow(audits);
        assertEquals(AuditActivity.class, audit.getClass());
        System.out.println("Audit: " + AppHost.visibleTexts(audit.getWindow().getDecorView()));
        audit.findViewById(R.id.send_button).performClick();
        AppHost.settle();
        AlertDialog missingPhoto = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("Sending without the photo showed no error", missingPhoto != null && missingPhoto.isShowing());
        assertEquals("Add a photo of the receipt for this treatment.", shadowOf(missingPhoto).getMessage().toString());
        missingPhoto.dismiss();

        audit.findViewById(R.id.add_photo_button).performClick();
        AppHost.settle();
        takePhoto(audit);
        assertEquals(View.VISIBLE, audit.findViewById(R.id.photo_image).getVisibility());
        tap(audit, "Send");

        List<String> result = AppHost.visibleTexts(audit.getWindow().getDecorView());
        System.out.println("Audit sent: " + result);
        assertTrue(result.contains("Documents sent"));
        // The backend holds the proof: the audits, fetched again, leave the claims tab's banner.
        assertEquals(null, find(main.getWindow().getDecorView(), "See my audits"));
        tap(find(audit.getWindow().getDecorView(), "OK"));
        assertTrue(audit.isFinishing());
    }

    // region Gestures

    private static void showTab(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.main_navigation)).setSelectedItemId(itemId);
        AppHost.settle();
    }

    // endregion
}
