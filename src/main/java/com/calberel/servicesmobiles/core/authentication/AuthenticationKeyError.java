/*
 * Maps raw error message strings to a fixed set of authentication error kinds, each tied to a
 * LocalizedString for display. Most constants accept one message text, while ACCOUNT_LOCKED
 * accepts three, so any of those texts resolves to it. fromMessage does the lookup by exact string
 * equality and falls back to AUTHENTICATION_ERROR for null or unmatched input.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.calberel.servicesmobiles.core.LocalizedString;

import java.util.Arrays;

public enum AuthenticationKeyError {
    ALREADY_REGISTERED("Already Registered", LocalizedString.ALREADY_REGISTERED_ERROR),
    AUTHENTICATION_FAILED("Authentication Failed", LocalizedString.AUTHENTICATION_FAILED),
    AUTHENTICATION_ERROR("Authentication Error!!", LocalizedString.AUTHENTICATION_ERROR),
    /**
     * Three texts map to this constant: two wordings of the locked-account message and a
     * too-many-attempts message, so fromMessage returns ACCOUNT_LOCKED for any of them.
     */
    ACCOUNT_LOCKED("Your account has been locked.", "Votre compte a été verrouillé.", "Too many login attempts. Please try again in a few moments.", LocalizedString.ACCOUNT_LOCKED),
    EMAIL_ADDRESS("Email address", LocalizedString.EMAIL_ADDRESS),
    EXCEPTION_INTERCEPTED("Exception intercepted", LocalizedString.EXCEPTION_INTERCEPTED),
    FAILED_TO_SEND_EMAIL("Failed to send email", LocalizedString.FAILED_TO_SEND_EMAIL),
    INPUT_CODE_MISSING("Input code is missing", LocalizedString.INPUT_CODE_MISSING),
    INVALID_QUERY_FILTER("Invalid query filter", LocalizedString.INVALID_QUERY_FILTER),
    MAIL_SHOULD_NOT_BE_EMPTY("mail should not be empty", LocalizedString.MAIL_SHOULD_NOT_BE_EMPTY),
    MIN_PASSWORD_LENGTH("Minimum password length is 8.", LocalizedString.MIN_PASSWORD_LENGTH),
    OLD_PASSWORD_INCORRECT("Old password is incorrect.", LocalizedString.OLD_PASSWORD_INCORRECT),
    PASSWORD_POLICY_USER_DATA_STORE_NOT_SATISFIED("The password policy configured for the user data store was not satisfied", LocalizedString.PASSWORD_POLICY_USER_DATA_STORE_NOT_SATISFIED),
    UNABLE_TO_FIND_ACCOUNT("Unable to find account", LocalizedString.UNABLE_TO_FIND_ACCOUNT),
    CURRENT_PASSWORD_ATTRIBUTE_NOT_SET("'currentpassword' attribute not set in JSON content.", LocalizedString.CURRENT_PASSWORD_ATTRIBUTE_NOT_SET),
    USER_PASSWORD_ATTRIBUTE_NOT_SET("'userpassword' attribute not set in JSON content.", LocalizedString.USER_PASSWORD_ATTRIBUTE_NOT_SET),
    ACCOUNT_EXPIRED("Your password has expired. Please contact service desk to reset your password.", LocalizedString.ACCOUNT_EXPIRED),
    SESSION_TIMED_OUT("Session has timed out", LocalizedString.SESSION_TIMED_OUT);

    /**
     * Every text that fromMessage accepts for this constant; matching is exact and case-sensitive,
     * with no trimming.
     */
    private final String[] messages;
    /**
     * LocalizedString that callers display for this error, whichever of its accepted texts was
     * matched.
     */
    private final LocalizedString error;

    AuthenticationKeyError(String message, LocalizedString error) {
        this.messages = new String[]{ message };
        this.error = error;
    }

    AuthenticationKeyError(String message, String message2, String message3, LocalizedString error) {
        this.messages = new String[]{ message, message2, message3 };
        this.error = error;
    }

    public LocalizedString getError() {
        return error;
    }

    /**
     * Scans the constants in declaration order and returns the first whose texts contain an exact
     * match. For example, "Authentication Failed" yields AUTHENTICATION_FAILED, but
     * "authentication failed" matches nothing and falls through. If two constants shared a text,
     * the earlier one would win.
     */
    public static AuthenticationKeyError fromMessage(String message) {
        if (message != null) {
            for (AuthenticationKeyError authenticationKeyError : values()) {
                if (Arrays.asList(authenticationKeyError.messages).contains(message)) {
                    return authenticationKeyError;
                }
            }
        }
        // Null, empty and unknown messages all end here, so callers never receive null.
        return AUTHENTICATION_ERROR;
    }
}
