/*
 * Drives one claim end to end through the older claim wizard: sign in, open the claims tab, step
 * through the wizard, photograph one receipt, send, then check that the device's draft and its
 * photo file are gone. Each gesture taps a view, and AppHost.follow moves from a screen to the
 * activity it started. The ClaimTable is opened and closed around each read, once to find the
 * photo file and once to see that the draft is gone.
 */
package com.calberel.appservicesmobiles.android;

import static com.calberel.appservicesmobiles.android.AppHost.find;
import static com.calberel.appservicesmobiles.android.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.appservicesmobiles.android.database.ClaimTable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * A claim on a specialized group insurance (no GSC member) through the older wizard: the member
 * insured, no other insurance, one receipt photo, sent to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyClaimJobTest {

    /**
     * Runs once for the class, before its only test, so that the app can be opened and signed
     * into.
     */
    @BeforeClass
    public static void host() throws Exception {
        AppHost.start();
    }

    @Test
    public void specializedPlanClaimIsSentThroughTheWizard() throws Exception {
        // An empty intent opens the login screen the plain way; signIn submits the credentials and
        // follow returns the screen the login started.
        AuthenticationActivity login = AppHost.open(AuthenticationActivity.class, new Intent());
        AppHost.signIn(login, "lbergeron", "Sp3cial!");
        Activity main = AppHost.follow(login);
        tap(main.findViewById(R.id.navigation_claims));
        tap(find(main.getWindow().getDecorView(), "Make a claim"));
        Activity claim = AppHost.follow(main);
        tap(claim, "New claim");
        // The information button is only tapped when the layout has it, so the test goes on either
        // way.
        if (claim.findViewById(R.id.acceptInfoButton) != null) {
            tap(claim.findViewById(R.id.acceptInfoButton));
        }
        // A dialog must be showing at this point: with none, getLatestAlertDialog would give null
        // and the dismiss call would throw.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        tap(claim.findViewById(R.id.claim_step_0_btn));

        // Ticking the checkbox picks the person insured before step 2 is left.
        tap(claim.findViewById(R.id.claim_dependent_item_checkbox));
        tap(claim.findViewById(R.id.claim_step_2_btn));
        // "No" answers the question about another insurance, as for the claim the class describes.
        tap(claim, "No");
        // The photo slot is a container; its first child is the view that takes the tap leading to
        // the camera.
        tap(((ViewGroup) claim.findViewById(R.id.claim_step_4_photo_row_1_img_1)).getChildAt(0));
        AppHost.takePhoto(claim);
        ClaimTable draft = new ClaimTable(claim);
        // The draft holds photo locations as URI strings, so the first one is parsed and its path
        // gives the file on disk; it is checked now and again after sending.
        File photo = new File(Uri.parse(draft.getClaim("lbergeron").getPhoto()[0]).getPath());
        draft.close();
        assertTrue(photo.exists());
        tap(claim.findViewById(R.id.claim_step_4_btn));
        tap(claim.findViewById(R.id.claim_step_45_btn_false));
        tap(claim, "Send");
        // Confirms the send prompt; the latest dialog after this is the result the app shows.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        // Compares with the app's string resource, not a literal, so the check holds in whatever
        // language the resources give.
        assertEquals(claim.getString(R.string.mad00010), shadowOf(sent).getMessage().toString());
        tap(sent.getButton(AlertDialog.BUTTON_POSITIVE));
        // Accepting the result closes the wizard.
        assertTrue(claim.isFinishing());
        // The draft kept on the device is discarded once sent.
        ClaimTable drafts = new ClaimTable(claim);
        assertNull(drafts.getClaim("lbergeron"));
        drafts.close();
        // So is the photo file taken for it.
        assertFalse(photo.exists());
    }

}
