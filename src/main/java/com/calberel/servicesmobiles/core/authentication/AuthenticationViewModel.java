/*
 * Abstract base for a sign-in screen's view model. Subclasses expose the username and password
 * inputs, the login and card buttons, a bottom label and the kind of authentication offered.
 * Navigation, such as the session-expired dialog, goes through an
 * AuthenticationNavigationDelegate.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.calberel.servicesmobiles.core.SessionStateType;
import com.calberel.servicesmobiles.core.viewmodel.ScreenNavigationViewModel;
import com.calberel.servicesmobiles.core.viewmodel.ScreenViewModel;

public abstract class AuthenticationViewModel extends ScreenNavigationViewModel<AuthenticationNavigationDelegate> implements ScreenViewModel {
    /**
     * Null until setSessionStateType is called; subclasses read it directly.
     */
    protected SessionStateType sessionStateType = null;

    public abstract String getBottomLabel();

    public abstract ButtonViewModel getLoginButton();

    public abstract AuthenticationType getAuthenticationType();

    public abstract ButtonViewModel getCardButton();

    public abstract TextFieldViewModel getUsernameInput();

    public abstract PasswordTextFieldViewModel getPasswordInput();

    /**
     * BIOMETRIC and TEXT name the two sign-in modes, and the third value marks automatic
     * authentication as not permitted.
     */
    public enum AuthenticationType {
        BIOMETRIC,
        TEXT,
        AUTOMATIC_AUTHENTICATION_NOT_ALLOWED
    }

    public void setSessionStateType(SessionStateType sessionStateType) {
        this.sessionStateType = sessionStateType;
    }
}
