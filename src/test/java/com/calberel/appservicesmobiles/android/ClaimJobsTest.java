package com.calberel.appservicesmobiles.android;

import static com.calberel.appservicesmobiles.android.AppHost.first;
import static com.calberel.appservicesmobiles.android.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.calberel.appservicesmobiles.android.activity.AuditsActivity;
import com.calberel.appservicesmobiles.android.activity.ClaimV2Activity;
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity;
import com.calberel.appservicesmobiles.android.fragment.AccountBalanceFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimResultFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthAccountFormFragment;
import com.calberel.appservicesmobiles.android.views.DropDownField;
import com.calberel.appservicesmobiles.android.views.MaskedEditText;
import com.calberel.appservicesmobiles.android.views.SupplierSearchBarView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The claim jobs: the claims tab (its links, the statements link, the pending-audit banner), a
 * health-care e-claim sent end to end, a photo claim sent with the picture of its receipt, and a
 * claim against a health spending account, which shows that account's balances first, then its
 * expense types, and is sent to its result.
 */
@RunWith(RobolectricTestRunner.class)
public class ClaimJobsTest {

    @BeforeClass
    public static void host() throws Exception {
        AppHost.start();
    }

    @Test
    public void claimsTabShowsLinksStatementsAndPendingAudits() throws Exception {
        Activity main = claimsTab();
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        System.out.println("Claims tab: " + texts);
        assertTrue(texts.contains("Make a claim"));
        assertTrue(texts.contains("Check eligibility"));
        // The backend holds one audit waiting for proof.
        assertTrue(texts.contains("Documents are requested for one of your claims."));

        tap(main, "All statements");
        Intent statements = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), statements.getComponent().getClassName());
        assertTrue(String.valueOf(statements.getExtras()).contains("/ecsUser/action/GIViewAllClaimStatements/url"));

        tap(main, "See my audits");
        assertEquals(AuditsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void healthCareClaimIsSentAndPaid() throws Exception {
        Activity claim = claimScreen();
        chooseInDropDown(claim, R.id.claim_v2_dependents_dropdown, 0);
        startClaim(claim);

        tap(claim, "Health care");
        tap(claim, "Massage therapy");
        // No recent massage therapist: the supplier is found by phone number.
        EditText search = ((SupplierSearchBarView) claim.findViewById(R.id.search_bar)).searchEntry();
        search.setText("418 555-0101");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        // The results come under their header, though the list of recent ones was empty.
        AppHost.seen(claim.getWindow().getDecorView(), "Search results");
        tap(claim, "Sophie Tremblay (MT00421)");
        // Sent with no treatment, the form says how many it needs.
        tap(claim, claim.getString(R.string.button_submit_title));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        assertTrue(AppHost.visibleTexts(claim.getWindow().getDecorView()).contains("Add at least 1 treatment(s)."));

        tap(claim, claim.getString(R.string.button_health_care_treatment_title));
        View form = claim.findViewById(R.id.container);
        tap(first(form, DropDownField.class));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        ((TextView) first(form, MaskedEditText.class)).setText("80");
        tap(claim, claim.getString(R.string.treatment_button_submit_title));
        tap(claim, claim.getString(R.string.button_submit_title));

        assertTrue(shown(claim) instanceof ClaimResultFragment);
        List<String> texts = AppHost.visibleTexts(claim.getWindow().getDecorView());
        System.out.println("Claim result: " + texts);
        assertTrue(texts.contains("Your claim was sent."));
        assertTrue(texts.contains("Sophie Tremblay"));
        // Massage therapy is paid at 80 %: the backend paid 64.00 of the 80.00 claimed.
        assertTrue(texts.contains("64.00 $"));
        assertTrue(texts.stream().anyMatch(text -> text.matches("Form number \\d+")));
        AppHost.seen(claim.getWindow().getDecorView(), "Total refunded");
        tap(claim, "Massage therapy");
        AppHost.seen(claim.getWindow().getDecorView(), "Amount claimed");
    }

    @Test
    public void accountClaimIsSentFromTheAccountsExpenseTypes() throws Exception {
        Activity claim = claimScreen();
        chooseInDropDown(claim, R.id.claim_v2_dependents_dropdown, 0);
        chooseInDropDown(claim, R.id.claim_v2_claim_types_dropdown, 1);
        tap(claim.findViewById(R.id.claim_v2_new_claim_button));
        // The legal notice shows first; accepting it goes on with the account chosen.
        tap(claim.findViewById(R.id.acceptInfoButton));

        assertTrue(shown(claim) instanceof AccountBalanceFragment);
        List<String> texts = AppHost.visibleTexts(claim.getWindow().getDecorView());
        System.out.println("Account balance: " + texts);
        // 2000.00 a year, 437.41 already used this year.
        assertTrue(texts.contains("1562.59$"));
        tap(claim.findViewById(R.id.account_balance_continue_button));

        // The account's expense types, not the photo claim: the arrow opens an expense's
        // description, a finger on its name chooses it.
        tap(claim, "Health expenses");
        View name = AppHost.find(claim.getWindow().getDecorView(), "Dental care not covered");
        tap(((View) name.getParent()).findViewById(R.id.toggleButton));
        assertTrue(AppHost.visibleTexts(claim.getWindow().getDecorView()).contains("Dental care not covered, paid from the Health Care Spending Account"));
        touch(name);
        assertTrue(shown(claim) instanceof HealthAccountFormFragment);
        tap(claim, claim.getString(R.string.button_health_account_treatment_title));
        View form = claim.findViewById(R.id.container);
        tap(first(form, DropDownField.class));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        ((TextView) first(form, MaskedEditText.class)).setText("150");
        tap(claim, claim.getString(R.string.treatment_button_submit_title));
        tap(claim, claim.getString(R.string.button_submit_title));

        assertTrue(shown(claim) instanceof ClaimResultFragment);
        tap(claim.findViewById(R.id.claim_detail_header));
        texts = AppHost.visibleTexts(claim.getWindow().getDecorView());
        System.out.println("Account claim result: " + texts);
        // The account holds enough: the 150.00 claimed is paid and awaits payment.
        assertTrue(texts.contains("Dental care not covered"));
        assertTrue(texts.contains("150.00 $"));
        assertTrue(texts.contains("Pending payment"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoClaimIsSentWithItsReceipt() throws Exception {
        Activity claim = claimScreen();
        chooseInDropDown(claim, R.id.claim_v2_dependents_dropdown, 0);
        startClaim(claim);
        tap(claim, "Health care");
        tap(claim, "Psychology");
        // No car accident, no other insurer, then the psychologist seen lately.
        tap(claim, "No");
        tap(claim.findViewById(R.id.claim_step_3_btn_false));
        tap(claim, "Julien Pelletier (PS00777)");
        // The photos come before the Continue button.
        assertTrue(AppHost.seen(claim.getWindow().getDecorView(), "+") < AppHost.seen(claim.getWindow().getDecorView(), "Continue"));

        tap(((ViewGroup) claim.findViewById(R.id.claim_step_4_slot_0)).getChildAt(0));
        AppHost.takePhoto(claim);
        // The photo shows as a thumbnail in the first slot; the "+" moves to the next one.
        View thumbnail = ((ViewGroup) claim.findViewById(R.id.claim_step_4_slot_0)).getChildAt(0);
        assertTrue(thumbnail instanceof ImageView && ((ImageView) thumbnail).getDrawable() != null);
        assertTrue(claim.findViewById(R.id.claim_step_4_slot_1).isShown());
        tap(claim.findViewById(R.id.claim_step4_date));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        TextView amount = claim.findViewById(R.id.claim_step4_amount);
        amount.setText("120");
        // Typed over with three decimals, the amount is refused and stays as it was.
        amount.setText("12.345");
        assertEquals("120", amount.getText().toString());
        tap(claim.findViewById(R.id.claim_step_4_btn));
        // Android ends the app while it waits in the background, then rebuilds the step from its
        // saved state, photos included: going on must still reach the summary.
        claim = afterProcessDeath(claim);
        // The unpaid part is not asked of the health spending account.
        tap(claim.findViewById(R.id.claim_step_45_btn_false));
        List<String> summary = AppHost.visibleTexts(claim.getWindow().getDecorView());
        System.out.println("Photo claim summary: " + summary);
        assertTrue(summary.contains("$120.00"));
        tap(claim.findViewById(R.id.claim_step_5_btn));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();

        // The backend took the claim and its photo: the app says so, and closes the claim on OK.
        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your claim has been sent successfully.", shadowOf(sent).getMessage().toString());
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertTrue(claim.isFinishing());
    }

    private static Activity claimsTab() throws Exception {
        Activity main = AppHost.loggedIn();
        main.findViewById(R.id.navigation_claims).performClick();
        AppHost.settle();
        return main;
    }

    /**
     * The claim screen as "Make a claim" on the claims tab opens it.
     */
    private static Activity claimScreen() throws Exception {
        Activity main = claimsTab();
        tap(main, "Make a claim");
        Activity claim = AppHost.follow(main);
        assertTrue(claim instanceof ClaimV2Activity);
        return claim;
    }

    /**
     * Taps "new claim" and accepts the legal notice when it shows.
     */
    private static void startClaim(Activity claim) {
        tap(claim, "New claim");
        View accept = claim.findViewById(R.id.acceptInfoButton);
        if (accept != null && accept.isShown()) {
            tap(accept);
        }
    }

    /**
     * Puts a finger down and up on the view, through the window as a touch screen would.
     */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 1, at[1] + 1, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppHost.settle();
    }

    /**
     * The activity again as Android rebuilds it after ending the app: from its saved state, which
     * went through a parcel.
     */
    private static Activity afterProcessDeath(Activity activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Activity again = Robolectric.buildActivity(activity.getClass(), activity.getIntent())
                .setup(parcel.readBundle(activity.getClassLoader())).get();
        parcel.recycle();
        AppHost.settle();
        return again;
    }

    private static void chooseInDropDown(Activity activity, int dropDownId, int index) {
        tap(activity.findViewById(dropDownId));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        AppHost.settle();
    }

    private static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

}
