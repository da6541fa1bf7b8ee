/*
 * Drives the login screen: it builds the username, password, login and card controls, watches what
 * the user types, and turns a login tap or a screen attach into an authentication type that is
 * written and then cleared. A username that differs from the saved one, or any non-blank password,
 * marks the credentials as edited, which makes a tap choose TEXT instead of BIOMETRIC. Each attach
 * resubscribes to the killswitch state, which can block automatic sign-in, may show a
 * session-expired dialog, may request a biometric sign-in and refreshes the cards. The card list
 * observable hides the card button whenever no cards are present.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.lang.SCRATCHRunnableWithWeakParent;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModelMeta;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.SessionStateType;
import com.calberel.servicesmobiles.core.controller.BiometricController;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;
import com.calberel.servicesmobiles.core.killswitch.KillswitchState;
import com.calberel.servicesmobiles.core.resources.ImageResources;

import javax.annotation.Nonnull;

class AuthenticationViewModelImpl extends AuthenticationViewModelBase {
    private final LocalizedStringSource localizedStringSource;
    private final CardController cardController;
    private final KillswitchController killswitchController;
    private final CredentialStorage credentialStorage;
    private final BiometricController biometricController;
    /**
     * Replaced on every attach so that killswitch subscriptions from an earlier attach are
     * cancelled rather than stacked; it is kept apart from subscriptionManager() for that reason.
     */
    private SCRATCHSubscriptionManager killswitchSubscriptionManager = new SCRATCHSubscriptionManager();
    private final String savedUsername;
    /**
     * Sticky: both text callbacks only OR into it and nothing in this class resets it, so once it
     * is true a login tap always chooses TEXT.
     */
    private boolean isCredentialsEdited = false;
    /**
     * Mirrors the last non-pending killswitch state, true for KILLED or ALERT and false for any
     * other state; it stays false until the first such state arrives.
     */
    private boolean isAppKilled = false;

    private ButtonViewModelBase loginButtonViewModel;
    private ButtonViewModelBase cardButtonViewModel;

    AuthenticationViewModelImpl(final BiometricController biometricController,
                                final CredentialStorage credentialStorage,
                                final LocalizedStringSource localizedStringSource,
                                final CardController cardController,
                                final KillswitchController killswitchController) {
        this.biometricController = biometricController;
        this.localizedStringSource = localizedStringSource;
        this.cardController = cardController;
        this.credentialStorage = credentialStorage;
        this.killswitchController = killswitchController;
        // Read before setupViewModel, which prefills the username field with it; the username
        // callback also compares new text against it.
        savedUsername = credentialStorage.getSavedUsername();
        setupViewModel();
        subscribeToCardsObservable();
    }

    private void setupViewModel() {
        loginButtonViewModel = createLoginButtonViewModel();
        TextFieldViewModelBase usernameInputViewModel = createUsernameInputViewModel();
        // subscribe passes this view model to the callback as its second argument, so the static
        // callback classes hold no reference of their own.
        usernameInputViewModel
                .observeOne(TextFieldViewModelMeta.text)
                .subscribe(subscriptionManager(), this, new UsernameValueChangedCallback());
        PasswordTextFieldViewModel passwordInputViewModel = createPasswordInputViewModel();
        passwordInputViewModel
                .observeOne(TextFieldViewModelMeta.text)
                .subscribe(subscriptionManager(), this, new PasswordValueChangedCallback());
        cardButtonViewModel = createCardButtonViewModel();

        // All five fields go into one transaction with one apply; authenticationType is left unset
        // here and is written only by a login tap or an attach.
        startTransaction()
                .loginButton(loginButtonViewModel)
                .usernameInput(usernameInputViewModel)
                .passwordInput(passwordInputViewModel)
                .cardButton(cardButtonViewModel)
                .bottomLabel(localizedStringSource.get(LocalizedString.LOGIN_INFO))
                .apply();

        // Registers the attach work (killswitch subscription, session-expired dialog, automatic
        // sign-in, card refresh) with the delegate as its attach runnable.
        setAttachRunnable(new AttachRunnable(this));
    }

    private void subscribeToCardsObservable() {
        cardController
                .getCardViewDataListObservable()
                .subscribe(subscriptionManager(), this,
                        (cardViewDataList, authenticationViewModel) -> authenticationViewModel.cardButtonViewModel.setIsHidden(SCRATCHCollectionUtils.isNullOrEmpty(cardViewDataList)));
    }

    private void subscribeToKillswitchObservable() {
        killswitchController
                .getKillswitchStateObservable()
                .filter(killswitchStateStateData -> !killswitchStateStateData.isPending())
                .subscribe(
                        killswitchSubscriptionManager, this,
                        (killswitchStateStateData, authenticationViewModel) -> {
                            // KILLED and ALERT both force AUTOMATIC_AUTHENTICATION_NOT_ALLOWED;
                            // any other state leaves the field as it is but still sets isAppKilled
                            // to false on the next line.
                            if (killswitchStateStateData.getData() == KillswitchState.KILLED || killswitchStateStateData.getData() == KillswitchState.ALERT) {
                                authenticationViewModel.setAuthenticationType(AuthenticationType.AUTOMATIC_AUTHENTICATION_NOT_ALLOWED);
                            }
                            ((AuthenticationViewModelImpl)authenticationViewModel).isAppKilled = killswitchStateStateData.getData() == KillswitchState.KILLED || killswitchStateStateData.getData() == KillswitchState.ALERT;
                        });
    }

    private ButtonViewModelBase createCardButtonViewModel() {
        return ButtonViewModelBase.builder()
                .isHidden(true)
                .build();
    }

    private ButtonViewModelBase createLoginButtonViewModel() {
        return ButtonViewModelBase.builder()
                .isEnabled(true)
                .title(localizedStringSource.get(LocalizedString.LOGIN_CONNECT_BUTTON))
                .tap(new LoginButtonAction(this))
                .build();
    }

    private TextFieldViewModelBase createUsernameInputViewModel() {
        return TextFieldViewModelBase.builder()
                .inputType(TextFieldInputType.EMAIL)
                .text(savedUsername)
                .build();
    }

    private PasswordTextFieldViewModel createPasswordInputViewModel() {
        return new PasswordTextFieldViewModelImpl(ImageResources.PASSWORD_SHOW, ImageResources.PASSWORD_DONT_SHOW,
                PasswordTextFieldViewModel.ToggleImageSide.RIGHT).applyDefaults();
    }

    private static class LoginButtonAction extends ActionImpl<AuthenticationViewModelImpl> {
        LoginButtonAction(@Nonnull final AuthenticationViewModelImpl weakParent) {
            super(weakParent);
        }

        @Override
        protected void perform(@Nonnull final AuthenticationViewModelImpl authenticationViewModelImpl) {
            // The chosen type is written and immediately set back to null, so observers of
            // authenticationType see the type followed by null, and the field is null again before
            // the next tap.
            AuthenticationType authenticationType = determineAuthenticationType(authenticationViewModelImpl);
            authenticationViewModelImpl.setAuthenticationType(authenticationType);
            authenticationViewModelImpl.setAuthenticationType(null);
        }

        /**
         * BIOMETRIC needs both an unedited form and a usable scan. Example: the user keeps the
         * saved username and leaves the password blank on a device where canUseBiometricScan is
         * true, giving BIOMETRIC; typing a single password character flips every later tap to
         * TEXT.
         */
        private AuthenticationType determineAuthenticationType(final AuthenticationViewModelImpl authenticationViewModelImpl) {
            if (!authenticationViewModelImpl.isCredentialsEdited
                    && authenticationViewModelImpl.biometricController.canUseBiometricScan()) {
                return AuthenticationType.BIOMETRIC;
            } else {
                return AuthenticationType.TEXT;
            }
        }
    }

    private static class UsernameValueChangedCallback implements SCRATCHConsumer2<String, AuthenticationViewModelImpl> {
        @Override
        public void accept(final String newUsername, final AuthenticationViewModelImpl authenticationViewModelImpl) {
            // Null-safe comparison with the saved username; the |= keeps an earlier true, so
            // typing the saved username back does not undo the edit flag.
            authenticationViewModelImpl.isCredentialsEdited |= !SCRATCHObjectUtils.nullSafeObjectEquals(newUsername, authenticationViewModelImpl.savedUsername);
        }
    }

    private static class PasswordValueChangedCallback implements SCRATCHConsumer2<String, AuthenticationViewModelImpl> {
        @Override
        public void accept(final String newPassword, final AuthenticationViewModelImpl authenticationViewModelImpl) {
            // Only non-blank text counts: a password made only of spaces marks no edit, but any
            // other character does, and the flag then stays set even if the field is cleared
            // again.
            authenticationViewModelImpl.isCredentialsEdited |= SCRATCHStringUtils.isNotBlank(newPassword);
        }
    }

    private static class AttachRunnable extends SCRATCHRunnableWithWeakParent<AuthenticationViewModelImpl> {

        AttachRunnable(@Nonnull final AuthenticationViewModelImpl authenticationViewModelImpl) {
            super(authenticationViewModelImpl);
        }

        @Override
        protected void run(@Nonnull final AuthenticationViewModelImpl authenticationViewModelImpl) {
            // The previous killswitch subscription is cancelled and a new manager is installed
            // before subscribing again, so repeated attaches never pile up killswitch
            // subscriptions.
            SCRATCHCancelableUtil.safeCancel(authenticationViewModelImpl.killswitchSubscriptionManager);
            authenticationViewModelImpl.killswitchSubscriptionManager = new SCRATCHSubscriptionManager();
            authenticationViewModelImpl.subscribeToKillswitchObservable();
            AuthenticationNavigationDelegate navigationDelegate = authenticationViewModelImpl.getNavigationDelegate();
            // The dialog needs both a navigation delegate and an expired session; its action may
            // request biometric sign-in and then clears sessionStateType unconditionally, so a
            // later attach skips this branch.
            if (navigationDelegate != null && authenticationViewModelImpl.sessionStateType == SessionStateType.SESSION_EXPIRED) {
                navigationDelegate.presentSessionExpiredDialog(new ActionImpl<AuthenticationViewModelImpl>(authenticationViewModelImpl) {
                    @Override
                    protected void perform(@Nonnull AuthenticationViewModelImpl weakParent) {
                        if ((weakParent.credentialStorage.shouldAutomaticallyAuthenticate()
                                && weakParent.biometricController.canUseBiometricScan()) && !weakParent.isAppKilled) {
                            weakParent.setAuthenticationType(AuthenticationType.BIOMETRIC);
                            weakParent.setAuthenticationType(null);
                        }
                        weakParent.sessionStateType = null;
                    }
                });
            }
            // Automatic biometric sign-in needs four conditions: automatic authentication on, a
            // usable scan, the app not killed and the session not expired, since the expired case
            // is left to the dialog above. Example: if automatic authentication is off but the
            // scan is usable, this attach switches it on, and the next attach that is neither
            // killed nor expired requests BIOMETRIC.
            if (authenticationViewModelImpl.credentialStorage.shouldAutomaticallyAuthenticate() && authenticationViewModelImpl.biometricController.canUseBiometricScan() && !authenticationViewModelImpl.isAppKilled && authenticationViewModelImpl.sessionStateType != SessionStateType.SESSION_EXPIRED) {
                authenticationViewModelImpl.setAuthenticationType(AuthenticationType.BIOMETRIC);
                authenticationViewModelImpl.setAuthenticationType(null);
            } else if (authenticationViewModelImpl.biometricController.canUseBiometricScan()) {
                authenticationViewModelImpl.credentialStorage.setShouldAutomaticallyAuthenticate(true);
            }
            // Runs on every attach, whichever branch above was taken.
            authenticationViewModelImpl.cardController.refreshCards();
        }
    }
}
