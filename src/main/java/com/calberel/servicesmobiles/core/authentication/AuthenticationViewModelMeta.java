/*
 * Describes the six fields of AuthenticationViewModelBase as PropertyField keys, each pairing a
 * field name with its getter name, setter name and value class. The base view model's getters,
 * setters and builders use these keys to read and write its delegate.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

//CHECKSTYLE:OFF
public class AuthenticationViewModelMeta extends SCRATCHBaseModelMeta<AuthenticationViewModelBase> {
    public static final PropertyField<TextFieldViewModel> usernameInput = new PropertyField("usernameInput", "getUsernameInput", "setUsernameInput", TextFieldViewModel.class);
    public static final PropertyField<PasswordTextFieldViewModel> passwordInput = new PropertyField("passwordInput", "getPasswordInput", "setPasswordInput", PasswordTextFieldViewModel.class);
    public static final PropertyField<ButtonViewModel> loginButton = new PropertyField("loginButton", "getLoginButton", "setLoginButton", ButtonViewModel.class);
    /**
     * This key's values are AuthenticationType constants; AuthenticationViewModelImpl writes one
     * and then resets the field to null.
     */
    public static final PropertyField<AuthenticationViewModel.AuthenticationType> authenticationType = new PropertyField("authenticationType", "getAuthenticationType", "setAuthenticationType", AuthenticationViewModel.AuthenticationType.class);
    public static final PropertyField<ButtonViewModel> cardButton = new PropertyField("cardButton", "getCardButton", "setCardButton", ButtonViewModel.class);
    public static final PropertyField<String> bottomLabel = new PropertyField("bottomLabel", "getBottomLabel", "setBottomLabel", String.class);

    /**
     * Fixed, unmodifiable list of all six keys in declaration order, handed to the base meta by
     * the constructor.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(usernameInput, 
                                            passwordInput, 
                                            loginButton, 
                                            authenticationType, 
                                            cardButton, 
                                            bottomLabel));

    /**
     * Passes its two flags through unchanged, together with propertyFields.
     */
    public AuthenticationViewModelMeta(AuthenticationViewModelBase model,
                                        boolean equalsExcludeCollections,
                                        boolean generateNonnullValidation) {
        super(model, equalsExcludeCollections, generateNonnullValidation, propertyFields);
    }
}
//CHECKSTYLE:ON
