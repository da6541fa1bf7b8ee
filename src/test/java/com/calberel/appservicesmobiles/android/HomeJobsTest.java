package com.calberel.appservicesmobiles.android;

import static com.calberel.appservicesmobiles.android.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.calberel.appservicesmobiles.android.activity.CardActivity;
import com.calberel.appservicesmobiles.android.activity.ChatbotActivity;
import com.calberel.appservicesmobiles.android.activity.ContactUsActivity;
import com.calberel.appservicesmobiles.android.activity.DependentActivity;
import com.calberel.appservicesmobiles.android.activity.DependentsActivity;
import com.calberel.appservicesmobiles.android.activity.MainActivity;
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity;
import com.calberel.servicesmobiles.core.CoreScope;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.controller.RatingController;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The jobs of the home screen once logged in: the services and their links, the guided
 * assistant, the cards, the "more" tab, contacting the insurer, the dependents kept on the device
 * and the rating prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void host() throws Exception {
        System.setProperty("robolectric.logging", "stdout");
        AppHost.start();
    }

    /**
     * A web link opens the browser on the insurer's action URL, an information link shows its
     * popup whose call button dials the number, an option sheet hands the chosen option on.
     */
    @Test
    public void serviceLinksOpenTheirTargets() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        MainActivity main = (MainActivity) AppHost.loggedIn();
        AppHost.seen(main.getWindow().getDecorView(), "Group insurance");

        tap(main, "My car coverage");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        System.out.println("Web link: " + web.getExtras());
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("/action/PNCViewCarCoverage/url?"));

        tap(main, "Report a claim");
        DialogFragment popup = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("No popup", popup);
        List<String> popupTexts = AppHost.visibleTexts(popup.getDialog().getWindow().getDecorView());
        System.out.println("Popup: " + popupTexts);
        View popupView = popup.getDialog().getWindow().getDecorView();
        assertTrue(AppHost.seen(popupView, "Call us to report a claim.") < AppHost.seen(popupView, "Call"));
        tap(popup.getDialog().getWindow().getDecorView(), "Call");
        AppHost.settle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertNotNull("The call opened nothing", call);
        assertEquals("tel:1-800-555-0100", call.getDataString());

        tap(main, "All statements");
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ACTION_SHEET");
        assertNotNull("No option sheet", sheet);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        System.out.println("Sheet: " + AppHost.visibleTexts(sheetView));
        int option = AppHost.seen(sheetView, "Car insurance A700123");
        assertTrue(AppHost.seen(sheetView, "Statements for which insurance?") < option && option < AppHost.seen(sheetView, "Cancel"));
        tap(sheetView, "Car insurance A700123");
        AppHost.settle();
        Intent statements = shadowOf(main).getNextStartedActivity();
        assertNotNull("The option opened nothing", statements);
        assertTrue(String.valueOf(statements.getExtras()), String.valueOf(statements.getExtras()).contains("holdingId=A700123"));

        // "Make a claim" with an audit pending asks first; "See the audit" shows the claims section.
        tap(main, "Make a claim");
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(main.isFinishing());
        assertEquals(R.id.navigation_claims, ((BottomNavigationView) main.findViewById(R.id.main_navigation)).getSelectedItemId());

        // A popup shown when the screen is made again (turned, process reclaimed) closes, lacking its view model.
        tap(main, "Services");
        tap(main, "Report a claim");
        recreateShowsNoNewDialog(main);
    }

    /**
     * A topic of the assistant opens the conversation; an answer leads to the assistant's
     * information, and its link closes the assistant and opens the browser.
     */
    @Test
    public void assistantLeadsToTheAnswer() throws Exception {
        MainActivity main = (MainActivity) AppHost.loggedIn();
        AppHost.seen(main.getWindow().getDecorView(), "What do you want to do?");
        tap(main, "What do you want to do?");
        Activity chat = AppHost.follow(main);
        assertEquals(ChatbotActivity.class, chat.getClass());
        System.out.println("Chat: " + AppHost.visibleTexts(chat.getWindow().getDecorView()));
        tap(chat, "Know my balance");
        List<String> texts = AppHost.visibleTexts(chat.getWindow().getDecorView());
        System.out.println("Chat: " + texts);
        assertTrue(texts.contains("Your balance is under Health Care Spending Account."));
        tap(chat, "All statements");
        assertTrue(chat.isFinishing());
        Intent web = shadowOf(chat).getNextStartedActivity();
        assertNotNull("The link opened nothing", web);
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
    }

    /**
     * The more tab lists the account, the cards and the about links; a card
     * opens the card screen (flip, share), the contact button the insurer's numbers, the profile
     * the browser.
     */
    @Test
    public void moreTabReachesCardsContactAndProfile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        MainActivity main = (MainActivity) AppHost.loggedIn();
        tap(main, "More");
        List<String> texts = AppHost.visibleTexts(main.getWindow().getDecorView());
        System.out.println("More: " + texts);
        assertTrue(texts.contains("View my profile"));
        assertTrue(texts.contains("Sign out"));
        assertTrue(texts.contains("Terms of use"));
        assertTrue("No health card", texts.contains("Group insurance"));
        assertTrue(texts.contains("Certificate 3036250"));

        tap(main, "View my profile");
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(String.valueOf(profile.getExtras()), String.valueOf(profile.getExtras()).contains("/espaceclient/#/profile"));

        tap(main, "Car insurance");
        Activity cards = AppHost.follow(main);
        assertEquals(CardActivity.class, cards.getClass());
        List<String> cardTexts = AppHost.visibleTexts(cards.getWindow().getDecorView());
        System.out.println("Cards: " + cardTexts);
        View front = cards.findViewById(R.id.card_item_front);
        assertNotNull("The health card is not shown", front);
        cards.findViewById(R.id.card_actions_flip).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("The flip left the front", View.INVISIBLE, front.getVisibility());
        tap(cards, "See the next card");
        DialogFragment next = (DialogFragment) ((CardActivity) cards).getSupportFragmentManager().findFragmentByTag("CardDialogFragment");
        assertNotNull("The next card is not shown", next);
        List<String> nextTexts = AppHost.visibleTexts(next.getDialog().getWindow().getDecorView());
        System.out.println("Next card: " + nextTexts);
        // The title above the card, one face at a time; the dialog's own buttons flip and share.
        View nextView = next.getDialog().getWindow().getDecorView();
        assertTrue(AppHost.seen(nextView, "Next card") < AppHost.seen(nextView, "Car insurance"));
        assertNull(AppHost.find(nextView, "In case of accident"));
        nextView.findViewById(R.id.card_actions_flip).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppHost.seen(nextView, "In case of accident");
        assertNull(AppHost.find(nextView, "Car insurance"));
        nextView.findViewById(R.id.card_actions_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(cards).getNextStartedActivity().getAction());
        next.dismiss();
        AppHost.settle();
        cards.findViewById(R.id.card_actions_share).performClick();
        AppHost.settle();
        Intent share = shadowOf(cards).getNextStartedActivity();
        assertNotNull("Sharing opened nothing", share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The next card shown when the screen is made again (turned, process reclaimed) closes.
        tap(cards, "See the next card");
        recreateShowsNoNewDialog(cards);

        tap(main, "Contact us");
        Activity contact = AppHost.follow(main);
        assertEquals(ContactUsActivity.class, contact.getClass());
        List<String> contactTexts = AppHost.visibleTexts(contact.getWindow().getDecorView());
        System.out.println("Contact: " + contactTexts);
        assertTrue(contactTexts.contains("1-844-555-0101"));
        tap(contact, "1-800-555-0102");
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertNotNull("The call opened nothing", call);
        assertEquals("tel:1-800-555-0102", call.getDataString());
    }

    /**
     * A dependent added on the device shows in the list; a second spouse is refused.
     */
    @Test
    public void dependentsAreKeptOnTheDevice() throws Exception {
        AppHost.loggedIn();
        DependentsActivity list = AppHost.open(DependentsActivity.class, new Intent());
        tap(list, "Add a dependent");
        Intent add = shadowOf(list).peekNextStartedActivity();
        Activity edit = AppHost.follow(list);
        ((EditText) edit.findViewById(R.id.dependent_firstname)).setText("Marc");
        tap(edit, "Save");
        assertTrue(edit.isFinishing());
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        AppHost.settle();
        List<String> texts = AppHost.visibleTexts(list.getWindow().getDecorView());
        System.out.println("Dependents: " + texts);
        assertTrue(texts.contains("Marc"));

        list.findViewById(R.id.account_add_dependent).performClick();
        Activity second = AppHost.follow(list);
        ((EditText) second.findViewById(R.id.dependent_firstname)).setText("Paul");
        second.findViewById(R.id.dependent_save_btn).performClick();
        AppHost.settle();
        assertTrue(!second.isFinishing());
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("A second spouse was taken", refused);
        assertEquals("You already have a spouse among your dependents.",
                ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * A year of study whose start is pasted in one go is taken as it is.
     */
    @Test
    public void pastedStartOfTheYearOfStudyIsTaken() throws Exception {
        AppHost.loggedIn();
        Activity edit = AppHost.open(DependentActivity.class, new Intent());
        EditText year = edit.findViewById(R.id.dependent_student_year_of_study);
        year.getText().insert(0, "20");
        assertEquals("20", year.getText().toString());
    }

    /**
     * Once three claims succeeded the main screen asks the store for the review flow, and
     * not before. (The app is the production one here: the store is absent, so the rating stays
     * to be done.)
     */
    @Test
    public void threeSuccessfulClaimsAskForARating() throws Exception {
        AppHost.loggedIn();
        RatingController rating = CoreScope.get().get(RatingController.class);
        ClaimCounterController counter = CoreScope.get().get(ClaimCounterController.class);
        counter.incrementAndPersistSuccessfulClaim();
        counter.incrementAndPersistSuccessfulClaim();
        AppHost.settle();
        assertTrue(ShadowLog.getLogsForTag("PlayCore").isEmpty());
        counter.incrementAndPersistSuccessfulClaim();
        AppHost.settle();
        assertFalse(ShadowLog.getLogsForTag("PlayCore").isEmpty());
        assertFalse(rating.isRatingDone());
    }

    /**
     * Makes the screen again (turned, process reclaimed) and checks that no dialog more is shown.
     */
    private static void recreateShowsNoNewDialog(Activity activity) {
        int shown = ShadowDialog.getShownDialogs().size();
        activity.recreate();
        AppHost.settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
