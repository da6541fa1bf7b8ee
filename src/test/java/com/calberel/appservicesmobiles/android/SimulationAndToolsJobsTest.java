/*
 * Covers three areas of the app under Robolectric: the claim simulation, for a massage and then
 * for a drug found by its DIN, the PDF viewer reached from a portal page's download, and the QA
 * panel opened by three taps on the login screen. Screens the test must close are built with
 * ActivityController from the intent the previous screen started; the others are reached with
 * AppHost.follow. openClaims opens the claims screen for the first person listed, startSimulation
 * starts a simulation from that screen, and texts collects a screen's visible texts for the
 * checks.
 */
package com.calberel.appservicesmobiles.android;

import static com.calberel.appservicesmobiles.android.AppHost.first;
import static com.calberel.appservicesmobiles.android.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.appservicesmobiles.android.activity.ClaimV2Activity;
import com.calberel.appservicesmobiles.android.activity.LogActivity;
import com.calberel.appservicesmobiles.android.activity.PanelActivity;
import com.calberel.appservicesmobiles.android.activity.PdfActivity;
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationActivity;
import com.calberel.appservicesmobiles.android.util.SSQLog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The claim simulation (a professional care with its limitations, then a drug by DIN), the PDF a
 * portal page serves, and the QA panel with its logs and its environment switch.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulationAndToolsJobsTest {

    /**
     * Runs once for the class, before any test signs in.
     */
    @BeforeClass
    public static void host() throws Exception {
        AppHost.start();
    }

    @Test
    public void simulateACareThenLookUpADrugByDin() throws Exception {
        // The claims screen is open with the first person chosen, ready for the simulation button.
        Activity claim = openClaims();
        // Kept as a controller so that the test can destroy this simulation before starting the
        // next one.
        ActivityController<ClaimSimulationActivity> opened = startSimulation(claim);
        ClaimSimulationActivity simulation = opened.get();
        tap(simulation, "Massage therapy");

        View screen = simulation.getWindow().getDecorView();
        // The date field opens a dialog; its positive button confirms the date the dialog shows.
        screen.findViewWithTag("claim_simulation_date_identifier").performClick();
        AppHost.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        // The amount is a compound row, so its inner textField takes the value; 100 gives round
        // results at any rate.
        View amount = screen.findViewWithTag("claim_simulation_total_amount_requested_identifier");
        ((EditText) amount.findViewById(R.id.textField)).setText("100");
        // Submitting moves to the result, read after the queued work settles.
        screen.findViewWithTag("button_submit_identifier").performClick();
        AppHost.settle();

        // Massage therapy is paid at 80 %: $80.00 of $100.00, $20.00 of coinsurance.
        List<String> result = texts(simulation);
        System.out.println("Result: " + result);
        // contains needs each text exactly as formatted, currency sign and two decimals included.
        assertTrue(result.contains("This care is eligible."));
        assertTrue(result.contains("$80.00"));
        assertTrue(result.contains("$20.00"));

        // The limitations button shows the care's limits on the same screen.
        screen.findViewWithTag("claim_simulation_limitations_button_identifier").performClick();
        AppHost.settle();
        List<String> limitations = texts(simulation);
        System.out.println("Limitations: " + limitations);
        assertTrue(limitations.contains("Maximum of $500.00 per calendar year"));

        // The result is the last step: the member closes it and starts again for a drug.
        opened.pause().stop().destroy();
        // A fresh controller from a new intent; the previous simulation was destroyed, so only one
        // lives at a time.
        opened = startSimulation(claim);
        simulation = opened.get();
        // The medication entry is tapped by the app's own string, so the tap follows its label.
        tap(simulation, simulation.getString(R.string.claim_simulation_service_list_medication));
        SearchView search = simulation.findViewById(R.id.drug_search_view);

        // Too short a query gets the app's warning and searches nothing.
        search.setQuery("02", true);
        // Settles so that the warning dialog is shown before it is read.
        AppHost.settle();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(warning);
        // The warning text is compared with the app's resource, not a literal.
        assertEquals(simulation.getString(R.string.claim_simulation_drug_search_length_warning_message),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        warning.dismiss();

        // The full eight-digit DIN is submitted; the matches are listed by drug name.
        search.setQuery("02240003", true);
        AppHost.settle();
        System.out.println("Drug search: " + texts(simulation));
        // Opens the details of the matching drug.
        tap(simulation, "LIPIDEX 20 MG");
        List<String> drug = texts(simulation);
        System.out.println("Drug: " + drug);
        assertTrue(drug.contains("Covered"));
        // The generic line is the app's format string filled with the drug's name.
        assertTrue(drug.contains(simulation.getString(R.string.claim_simulation_drug_generic, "LIPIDEX 20 MG")));
        assertTrue(drug.contains("02240003"));

        // Leaving the screen ends its subscriptions to the app's controllers.
        opened.pause().stop().destroy();
    }

    @Test
    public void openTheStatementPdfOfAPortalPage() throws Exception {
        // The claims tab, then "All statements", opens the web browser.
        Activity main = AppHost.loggedIn();
        tap(main, "Claims");
        tap(main, "All statements");
        Activity browser = AppHost.follow(main);
        assertEquals(WebBrowserActivity.class, browser.getClass());
        // AppHost.first gives the WebView of the browser's layout.
        WebView webView = first(browser.getWindow().getDecorView(), WebView.class);
        String page = shadowOf(webView).getLastLoadedUrl();
        System.out.println("Page: " + page);

        // The page's link to the statement: the WebView hands the download to the app.
        Uri pageUri = Uri.parse(page);
        // The PDF URL keeps the page's scheme and encoded authority, so host and port stay those
        // of the server that served the page.
        String pdf = pageUri.getScheme() + "://" + pageUri.getEncodedAuthority() + "/espaceclient/documents/releve.pdf";
        // Calls the download listener the browser set on its WebView, as the WebView would for a
        // download link: empty user agent, attachment disposition, PDF type and length 0.
        shadowOf(webView).getDownloadListener().onDownloadStart(pdf, "", "attachment", "application/pdf", 0);
        // The browser hands the download to the PDF viewer.
        Activity viewer = AppHost.follow(browser);
        assertEquals(PdfActivity.class, viewer.getClass());

        // The statement loaded (as plain pages where PdfRenderer can't draw): Share and Download show.
        assertTrue(viewer.findViewById(R.id.share_button).isShown());
        assertTrue(viewer.findViewById(R.id.download_button).isShown());
        // Share starts a chooser whose send intent the test opens.
        viewer.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertNotNull(chooser);
        // The chooser wraps the send intent in EXTRA_INTENT; that intent must carry the file as a
        // stream.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Download asks where to save, then copies the statement there.
        viewer.findViewById(R.id.download_button).performClick();
        // Download starts a create-document request for a result; the test answers it with a file
        // in the cache directory, as a document picker would.
        Intent save = shadowOf(viewer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.getAction());
        File saved = new File(viewer.getCacheDir(), "saved.pdf");
        shadowOf(viewer).receiveResult(save, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text; "/Type
        // /Page " with its trailing space matches a page object and not "/Pages".
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).contains("/Type /Page "));
    }

    @Test
    public void qaPanelShowsTheLogsAndSwitchesEnvironment() throws Exception {
        AuthenticationActivity login = AppHost.open(AuthenticationActivity.class, new Intent());
        // The failed sign-in leaves a 401 line in the log for the log screen.
        AppHost.signIn(login, AppHost.USER, "wrong");
        View content = login.findViewById(R.id.authentication_content);
        // Three down and up pairs at one spot of the content view, each 10 ms long, open the
        // panel.
        for (int i = 0; i < 3; i++) {
            long now = SystemClock.uptimeMillis();
            content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            content.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        Activity panel = AppHost.follow(login);
        assertEquals(PanelActivity.class, panel.getClass());
        System.out.println("Panel: " + texts(panel));

        // Writes a warning through the app's logger before the log opens, so the log screen must
        // show it with its W/tag prefix.
        SSQLog.w("SimulationAndToolsJobsTest", "a line for the panel");
        tap(panel, "Logs");
        Activity log = AppHost.follow(panel);
        assertEquals(LogActivity.class, log.getClass());
        String lines = ((TextView) log.findViewById(R.id.log_text)).getText().toString();
        System.out.println("Log: " + texts(log));
        assertTrue(lines.contains("W/SimulationAndToolsJobsTest: a line for the panel"));
        // (?s) lets the dot cross line ends, so the 401 of the wrong sign-in is found anywhere in
        // the log, with its authenticate path.
        assertTrue(lines.matches("(?s).*/auth/json/authenticate\\S*: HTTP status 401.*"));

        // Choosing QA stores "qa" in the default preferences under BUILD_CONFIG and kills the
        // process.
        tap(panel, "QA");
        assertEquals("qa", PreferenceManager.getDefaultSharedPreferences(panel).getString(PanelActivity.BUILD_CONFIG, null));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /**
     * Opens the claims screen the way a member does: the claims tab, "Check eligibility", then the
     * person.
     */
    private static Activity openClaims() throws Exception {
        // Signs in first, since the claims tab belongs to the main screen.
        Activity main = AppHost.loggedIn();
        tap(main, "Claims");
        tap(main, "Check eligibility");
        Activity claim = AppHost.follow(main);
        // "Check eligibility" opens ClaimV2Activity.
        assertEquals(ClaimV2Activity.class, claim.getClass());
        // The login screen, still resumed under Robolectric, answers the same action: its copy is
        // dropped.
        while (shadowOf(claim).getNextStartedActivity() != null) {
            continue;
        }
        // The dependents dropdown opens a list dialog; item 0 picks the first person.
        claim.findViewById(R.id.claim_v2_dependents_dropdown).performClick();
        AppHost.settle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppHost.settle();
        return claim;
    }

    /**
     * Taps the simulation button and opens the simulation it starts, kept under control so that
     * the test can close it.
     */
    private static ActivityController<ClaimSimulationActivity> startSimulation(Activity claim) {
        // The simulation button starts ClaimSimulationActivity, whose intent is taken off the
        // queue and checked.
        claim.findViewById(R.id.claim_simulation_button).performClick();
        Intent next = shadowOf(claim).getNextStartedActivity();
        assertNotNull("The simulation did not open", next);
        assertEquals(ClaimSimulationActivity.class.getName(), next.getComponent().getClassName());
        // setup takes the simulation through to resumed so that its service list can be tapped.
        ActivityController<ClaimSimulationActivity> simulation = Robolectric.buildActivity(ClaimSimulationActivity.class, next).setup();
        AppHost.settle();
        return simulation;
    }

    private static List<String> texts(Activity activity) {
        // Collects the visible texts of the activity's whole window.
        return AppHost.visibleTexts(activity.getWindow().getDecorView());
    }

}
