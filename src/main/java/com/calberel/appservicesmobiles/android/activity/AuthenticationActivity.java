package com.calberel.appservicesmobiles.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.dralanor.scratch.viewmodel.android.BindingAdapters;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.biometric.BiometricActivity;
import com.calberel.appservicesmobiles.android.biometric.BiometricDialogFragment;
import com.calberel.appservicesmobiles.android.databinding.ActivityAuthenticationBinding;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.killswitch.KillswitchControllerImpl;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.SessionStateType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.authentication.AuthenticationNavigationDelegate;
import com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel;
import com.calberel.servicesmobiles.core.authentication.AuthenticationViewModelMeta;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.controller.DependentController;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;
import com.calberel.servicesmobiles.core.session.SessionState;

/**
 * Login screen: user name and password, or fingerprint with the saved credentials. The view
 * model decides which kind of login a tap on the button asks for; the controller sends it and
 * answers with the route to take or an already localized error.
 */
public class AuthenticationActivity extends BaseActivity implements AuthenticationNavigationDelegate, BiometricActivity {

    /**
     * Extra holding the SessionStateType that brought the user here; absent on a plain start.
     */
    public static final String SESSION_STATE_TYPE_EXTRA = "sessionStateType";

    private static final String BIOMETRIC_DIALOG_TAG = "BiometricDialogFragment";

    AuthenticationViewModel authenticationViewModel;
    AuthenticationController authenticationController;
    CredentialStorage credentialStorage;
    DependentController dependentController;
    KillswitchController killswitchController;
    SessionState sessionState;
    LocalizedStringSource localizedStringSource;
    Analytics analytics;

    private ActivityAuthenticationBinding binding;

    /**
     * The login screen, opened because of the given session state. The task is cleared, so the
     * screens of the ended session cannot be reached with back.
     */
    public static Intent newIntent(Context context, SessionStateType sessionStateType) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra(SESSION_STATE_TYPE_EXTRA, sessionStateType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        binding.setViewModel(authenticationViewModel);

        // The view model shows the session-expired dialog on attach when told the session expired.
        authenticationViewModel.setSessionStateType((SessionStateType) getIntent().getSerializableExtra(SESSION_STATE_TYPE_EXTRA));
        authenticationViewModel.setNavigationDelegate(this);

        setupViews();

        // The login button only sets the type for one emission, then resets it to null.
        authenticationViewModel
                .observeOne(AuthenticationViewModelMeta.authenticationType)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(destroySubscriptionManager, this::onAuthenticationTypeRequested);
    }

    private void setupViews() {
        // The data binding binds the two fields and the card icon; the button and texts are set here.
        BindingAdapters.bindButtonViewModel(binding.authenticationLoginBoxSubmit, authenticationViewModel.getLoginButton());
        binding.tilLoginUser.setHint(localizedStringSource.get(LocalizedString.LOGIN_PLACEHOLDERUSER));
        binding.tilLoginPassword.setHint(localizedStringSource.get(LocalizedString.LOGIN_PLACEHOLDERPASSWORD));

        binding.authenticationLoginBoxLostPasswordLink.setText(localizedStringSource.get(LocalizedString.LOGIN_PASSWORD_LOST));
        binding.authenticationLoginBoxLostPasswordLink.setOnClickListener(v ->
                startActivity(WebBrowserActivity.Companion.getIntentWithUrl(this, authenticationController.getForgotPasswordUrl())));

        // The footer underlines the part of the label that opens the registration page.
        String bottomLabel = authenticationViewModel.getBottomLabel();
        String underlined = localizedStringSource.get(LocalizedString.LOGIN_INFO_UNDERLINE_VALUE);
        SpannableString footerText = new SpannableString(bottomLabel);
        int underlineStart = bottomLabel.indexOf(underlined);
        if (underlineStart >= 0) {
            footerText.setSpan(new UnderlineSpan(), underlineStart, underlineStart + underlined.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.authenticationFooterText.setText(footerText);
        binding.authenticationFooterText.setOnClickListener(v -> {
            analytics.logRegister();
            startActivity(WebBrowserActivity.Companion.getIntentWithUrl(this, authenticationController.getAccessUrl()));
        });

        // The card icon shows only when cards are kept from an earlier session.
        binding.authenticationHeaderViewCard.setOnClickListener(v -> startActivity(CardActivity.getIntent(this, 0)));
        binding.authenticationHeaderPhoneCall.setOnClickListener(v -> {
            analytics.logLoginContactUs();
            startActivity(new Intent(this, ContactUsActivity.class));
        });

        // Hidden entry to the QA panel.
        binding.authenticationContent.setOnTripleTapListener(() -> startActivity(new Intent(this, PanelActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login waits for the killswitch answer, so the check is started before anything
        // can ask for a login.
        ((KillswitchControllerImpl) killswitchController).engage(this);
        authenticationViewModel.attach();
    }

    @Override
    protected void onPause() {
        authenticationViewModel.detach();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        authenticationViewModel.cancel();
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * The session gate leads here, so this screen does not follow it. The last state is dropped
     * instead, so the screens opened from here before login (browser, cards, contact, panel) are
     * not sent back to the login screen.
     */
    @Override
    protected void subscribeToSessionStateObservable() {
        sessionState.clearLastSessionStateResult();
    }

    private void onAuthenticationTypeRequested(AuthenticationViewModel.AuthenticationType authenticationType) {
        if (authenticationType == null) {
            return;
        }
        switch (authenticationType) {
            case TEXT:
                authenticate(valueOf(authenticationViewModel.getUsernameInput().getText()),
                        valueOf(authenticationViewModel.getPasswordInput().getText()));
                break;
            case BIOMETRIC:
                if (getSupportFragmentManager().findFragmentByTag(BIOMETRIC_DIALOG_TAG) == null) {
                    new BiometricDialogFragment().show(getSupportFragmentManager(), BIOMETRIC_DIALOG_TAG);
                }
                break;
            case AUTOMATIC_AUTHENTICATION_NOT_ALLOWED:
                dismissBiometricDialog();
                break;
            default:
        }
    }

    @Override
    public void onBiometricDialogResult(@NonNull BiometricActivity.Result result) {
        dismissBiometricDialog();
        if (result == BiometricActivity.Result.SUCCESS) {
            // The fingerprint unlocks the saved password of the saved user name.
            authenticate(credentialStorage.getSavedUsername(), null);
        }
    }

    private void dismissBiometricDialog() {
        DialogFragment biometricDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(BIOMETRIC_DIALOG_TAG);
        if (biometricDialog != null) {
            biometricDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * A null password logs in with the saved one. The user name saved so far is handed to the
     * dependent controller first, so the dependents kept under it can follow a new user name.
     */
    private void authenticate(String username, String password) {
        startProgressDialog();
        dependentController.setPreviousAuthenticatedUsername(credentialStorage.getSavedUsername());
        if (password == null) {
            authenticationController.authenticate(username, createRouteCallback(), createErrorCallback());
        } else {
            authenticationController.authenticate(username, password, createRouteCallback(), createErrorCallback());
        }
    }

    private SCRATCHObservable.Callback<AuthenticationContent.Route> createRouteCallback() {
        return (token, route) -> runOnUiThread(() -> {
            stopProgressDialog();
            if (route == AuthenticationContent.Route.ACCOUNT_MIGRATION) {
                Intent intent = new Intent(this, AccountMigrationActivity.class);
                intent.putExtra(AccountMigrationActivity.URL_ACTION_INTENT, authenticationController.getAccessUrl());
                startActivity(intent);
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        });
    }

    private SCRATCHObservable.Callback<String> createErrorCallback() {
        return (token, message) -> runOnUiThread(() -> {
            stopProgressDialog();
            // The message is already localized by the controller.
            if (!isFinishing()) {
                getSSQApplication().getAlertDialogFromMessage(this, null, message).show();
            }
        });
    }

    @Override
    public void presentSessionExpiredDialog(Action closeAction) {
        new AlertDialog.Builder(this)
                .setTitle(localizedStringSource.get(LocalizedString.SESSION_EXPIRED_DIALOG_TITLE))
                .setMessage(localizedStringSource.get(LocalizedString.SESSION_EXPIRED_DIALOG_MESSAGE))
                .setCancelable(false)
                .setPositiveButton(localizedStringSource.get(LocalizedString.GENERIC_OK), (dialog, which) -> closeAction.perform())
                .create()
                .show();
    }

    private static String valueOf(String text) {
        return text == null ? "" : text;
    }
}
