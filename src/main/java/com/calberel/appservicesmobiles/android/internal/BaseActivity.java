/*
 * Shared base for the app's screens. After onCreate fills its service fields through the
 * dependency scope, each resume registers for connectivity broadcasts and opens a fresh
 * pause-scoped subscription set that listens for session changes and interaction actions, and each
 * pause tears both down. Session expiry, logout or app startup closes the screen and opens
 * authentication. handleAction sends actions to sheets, popups, the browser, the dialer, the claim
 * screen or the audit dialog. A full-screen progress dialog is built in onCreate and dismissed on
 * stop, and onDestroy ends the audit and destroy-scoped subscriptions.
 */
package com.calberel.appservicesmobiles.android.internal;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.connectivity.ConnectivityServiceImpl;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.SSQApplication;
import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.appservicesmobiles.android.activity.ChatbotActivity;
import com.calberel.appservicesmobiles.android.activity.ClaimV2Activity;
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity;
import com.calberel.appservicesmobiles.android.fragment.PopupFragment;
import com.calberel.appservicesmobiles.android.interaction.InteractionSheetDialogFragment;
import com.calberel.appservicesmobiles.android.service.AndroidLocaleService;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.SessionStateType;
import com.calberel.servicesmobiles.core.controller.ActionCalledObservable;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;
import com.calberel.servicesmobiles.core.service.entity.Interaction;
import com.calberel.servicesmobiles.core.service.entity.InteractionAction;
import com.calberel.servicesmobiles.core.service.entity.InteractionType;
import com.calberel.servicesmobiles.core.session.SessionState;
import com.calberel.servicesmobiles.core.viewmodel.popup.ClaimPhoneNumberPopupViewModel;

import javax.annotation.Nonnull;

public abstract class BaseActivity extends AppCompatActivity {

    public static final String TAG = BaseActivity.class.getCanonicalName();

    /**
     * These are package-visible so the injector in this package can assign them, and all five stay
     * null until onCreate runs the inject call.
     */
    ActionCalledObservable actionCalledObservable;
    SessionState sessionState;
    InteractionHandler interactionHandler;
    LocalizedStringSource localizedStringSource;
    SCRATCHConnectivityService connectivityService;

    private ProgressDialog spinner = null;
    public BaseGscFormFragment gscFormFragment;
    /**
     * It lives for the whole activity and is cancelled in onDestroy, so subclasses can attach
     * subscriptions here that must outlast a pause.
     */
    protected SCRATCHSubscriptionManager destroySubscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * It is rebuilt in each onResume and cancelled and nulled in onPause, so it is null before the
     * first resume and while the screen is paused.
     */
    protected SCRATCHSubscriptionManager pauseSubscriptionManager = null;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest intent rather
        // than the one that first created this instance.
        super.setIntent(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Applies the override configuration that AndroidLocaleService derives from the new base
        // context, before any resources are loaded through this context.
        applyOverrideConfiguration(AndroidLocaleService.overrideConfiguration(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come after super.onCreate and before any lifecycle step that touches the
        // injected fields.
        AndroidScope.get().inject(this);
        // The spinner is built only here, and startProgressDialog relies on it, so it must only be
        // called after onCreate.
        spinner = new ProgressDialog(this, R.style.Authentication_ProgressDialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast requires the injected service to be a ConnectivityServiceImpl, because
        // registerReceiver takes a BroadcastReceiver. onPause unregisters the same object, so
        // registering and unregistering stay paired for each resume.
        registerReceiver((ConnectivityServiceImpl) connectivityService, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Cancelling any leftover manager first keeps a resume without a matching pause from
        // leaving a second set of subscriptions live.
        SCRATCHCancelableUtil.safeCancel(pauseSubscriptionManager);
        pauseSubscriptionManager = new SCRATCHSubscriptionManager();

        // Show the logo instead of the title when the title is the app name
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // A title equal to the app label means the label is showing, so it is swapped for the
            // logo drawable. Any other title is kept and the icon is cleared.
            if (supportActionBar.getTitle().equals(getString(getApplicationInfo().labelRes))) {
                supportActionBar.setTitle("");
                supportActionBar.setLogo(getResources().getDrawable(R.drawable.logo_actionbar));
            } else {
                supportActionBar.setIcon(null);
            }
        }

        // Both subscriptions go into the manager just created, so they run only while the screen
        // is resumed.
        subscribeToSessionStateObservable();
        actionCalledObservable.subscribe(pauseSubscriptionManager, action -> handleAction(action));
    }

    @Override
    protected void onPause() {
        // The steps mirror onResume in reverse: unregister the receiver, cancel the subscriptions,
        // then null the manager before super.onPause.
        unregisterReceiver((ConnectivityServiceImpl) connectivityService);
        SCRATCHCancelableUtil.safeCancel(pauseSubscriptionManager);
        pauseSubscriptionManager = null;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Here the spinner is dismissed, not just hidden, so its window is released once the
        // screen is no longer visible.
        if (spinner != null) {
            spinner.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler's audit subscriptions and this screen's destroy-scoped ones both end with
        // the activity.
        interactionHandler.cancelAuditsSubscriptionManager();
        destroySubscriptionManager.cancel();
    }

    protected void subscribeToSessionStateObservable() {
        // Only the three listed session states reach the callback, and all others are dropped.
        // Delivery moves to the UI thread because the callback finishes this activity and starts
        // another. The subscription uses pauseSubscriptionManager, so it must run while that
        // manager is set, as it is inside onResume.
        sessionState
                .getSessionStateObservable()
                .filter(sessionStateType -> sessionStateType == SessionStateType.SESSION_EXPIRED
                        || sessionStateType == SessionStateType.USER_LOGOUT || sessionStateType == SessionStateType.APP_STARTUP)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(pauseSubscriptionManager, sessionStateType -> {
                    startLoginActivity(sessionStateType);
                });
    }

    private void startLoginActivity(SessionStateType sessionStateType) {
        // Finishes first so this screen is not left under the authentication screen, then passes
        // the triggering session type on to it.
        finish();
        startActivity(AuthenticationActivity.newIntent(BaseActivity.this, sessionStateType));
    }

    public void startProgressDialog() {
        spinner.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Making it non-cancelable keeps a back press from closing it. setContentView runs after
        // show and replaces the dialog's content with the progress_dialog layout.
        spinner.setCancelable(false);
        spinner.show();

        spinner.getWindow().setContentView(getLayoutInflater().inflate(R.layout.progress_dialog, null));
    }

    public void stopProgressDialog() {
        if (spinner != null) {
            // Hiding keeps the dialog object, so startProgressDialog can show the same spinner
            // again. onStop does the final dismiss.
            spinner.hide();
        }
    }

    /**
     * This does nothing here. handleAction calls stop before every action and start for LOADING,
     * so a subclass that overrides both gets a spinner tied to action traffic.
     */
    public void startContextualProgressDialog() {

    }

    public void stopContextualProgressDialog() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        // Asks for a 32-bit RGBA surface once the window is attached.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's home or up item behaves exactly like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Drops the reference to the registered form fragment before the default back handling
        // runs.
        if (gscFormFragment != null) {
            gscFormFragment = null;
        }
        super.onBackPressed();
    }

    public SSQApplication getSSQApplication() {
        return (SSQApplication) getApplication();
    }

    public String getStringResourceByName(@Nonnull String aString) {
        SSQApplication application = getSSQApplication();
        String packageName = application.getPackageName();
        // The lookup uses the lowercased name, and getIdentifier returns 0 when no string resource
        // matches. For example, "Hello_Title" is looked up as hello_title, and if that resource is
        // absent the original "Hello_Title" is returned unchanged.
        int resId = application.getResources().getIdentifier(aString.toLowerCase(), "string", packageName);
        if (resId != 0) {
            return application.getString(resId);
        } else {
            return aString;
        }
    }

    public void setGscFormFragment(BaseGscFormFragment gscFormFragment) {
        this.gscFormFragment = gscFormFragment;
    }

    /**
     * Receives each action published while the screen is resumed. Any contextual spinner is
     * stopped first, then the action type picks the response. Types not listed fall to the empty
     * default and are ignored.
     */
    private void handleAction(final InteractionAction eventData) {
        stopContextualProgressDialog();
        switch (eventData.type()) {
            case ACTION_SHEET:
                InteractionSheetDialogFragment fragment = new InteractionSheetDialogFragment();
                // The sheet gets the action through a direct field assignment, made before show.
                fragment.interactionAction = eventData;
                fragment.show(getSupportFragmentManager(), "ACTION_SHEET");
                break;
            case INFORMATION_WITH_PHONE_NUMBER:
                createAndShowDialogPhoneAction(eventData.childInteraction());
                break;
            case MAKE_CLAIM:
                // From the chatbot screen the claim flow replaces that screen. Any other screen
                // stays in the back stack beneath it.
                if (this instanceof ChatbotActivity) {
                    finish();
                }
                final Intent intent = ClaimV2Activity.getIntent(this);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case WEBVIEW:
                // With no connection, an alert with only an OK button is shown instead of the
                // browser. Otherwise the action's value is used as the URL.
                if (connectivityService.getConnectionType().equals(SCRATCHConnectivityService.ConnectionType.NO_INTERNET)) {
                    new AlertDialog.Builder(this)
                            .setMessage(localizedStringSource.get(LocalizedString.MAD00019))
                            .setNeutralButton(localizedStringSource.get(LocalizedString.GENERIC_OK), null)
                            .create()
                            .show();
                } else {
                    final Intent intentWithUrl = WebBrowserActivity.Companion.getIntentWithUrl(this, eventData.value());
                    intentWithUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentWithUrl);
                }
                break;
            case PHONE_NUMBER:
                final PackageManager packageManager = getPackageManager();
                boolean hasTelephony = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
                // With telephony, the action's value is opened as a tel: URI. Without it, an alert
                // shows the localized text followed directly by the number.
                if (hasTelephony) {
                    final Intent phoneIntent = new Intent(Intent.ACTION_VIEW);
                    phoneIntent.setData(Uri.parse("tel:" + eventData.value()));
                    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(phoneIntent);
                } else {
                    new AlertDialog.Builder(this)
                            .setMessage(localizedStringSource.get(LocalizedString.TELEPHONY_FEATURE_NOT_AVAILABLE_MESSAGE) + eventData.value())
                            .setNeutralButton(localizedStringSource.get(LocalizedString.GENERIC_OK), null)
                            .create()
                            .show();
                }
                break;
            case LOADING:
                startContextualProgressDialog();
                break;
            case AUDITS:
                showAuditDialog();
                break;
            default:
        }
    }

    private void createAndShowDialogPhoneAction(final Interaction interaction) {
        // Only the first child interaction is considered. If it is missing or is not a phone
        // number, no popup is shown.
        final Interaction phoneNumberInteraction = SCRATCHCollectionUtils.firstOrNull(interaction.interactions());
        if (phoneNumberInteraction != null && phoneNumberInteraction.type() == InteractionType.PHONE_NUMBER) {
            final PackageManager packageManager = getPackageManager();
            final boolean hasTelephony = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
            ClaimPhoneNumberPopupViewModel popupViewModel = new ClaimPhoneNumberPopupViewModel(
                    localizedStringSource,
                    interactionHandler,
                    phoneNumberInteraction,
                    interaction.label(),
                    hasTelephony
            );

            final DialogFragment newFragment = new PopupFragment(popupViewModel);
            // When the view model navigates, the popup closes through the fragment's dismiss.
            popupViewModel.setNavigationDelegate(newFragment::dismiss);

            newFragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    private void showAuditDialog() {
        // Posting to the main looper builds and shows the alert on the UI thread, since the action
        // subscription in onResume does not move callbacks there.
        new Handler(getMainLooper()).post(() -> new AlertDialog.Builder(this)
                .setTitle(localizedStringSource.get(LocalizedString.CHAT_AUDIT_TITLE))
                .setMessage(localizedStringSource.get(LocalizedString.CHAT_AUDIT_MESSAGE))
                .setPositiveButton(localizedStringSource.get(LocalizedString.CHAT_AUDIT_VIEW_BUTTON), (dialog, which) -> {
                    // "View" passes an intent flagged with activityRedirectToClaimSection to
                    // showClaimSection, which subclasses may override.
                    final Intent intent = new Intent();
                    intent.putExtra("activityRedirectToClaimSection", true);
                    showClaimSection(intent);
                })
                .setNeutralButton(localizedStringSource.get(LocalizedString.CHAT_AUDIT_CLAIM_BUTTON), (dialog, which) -> {
                    // "Claim" closes this screen and opens the claim flow with the new-task flag.
                    finish();
                    final Intent intent = ClaimV2Activity.getIntent(this);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .create()
                .show());
    }

    /**
     * The audit dialog's "view": returns RESULT_OK with the redirect flag to the caller that
     * started this screen for a result, and closes it. A screen that holds the claims section
     * shows it instead.
     */
    protected void showClaimSection(Intent redirect) {
        setResult(RESULT_OK, redirect);
        finish();
    }
}
