/*
 * Read-only view of an authentication result: the session info together with the user's profile.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

import java.io.Serializable;

public interface AuthenticationResponse extends Serializable {
    public SessionInfo sessionInfo();
    public AuthenticationProfile authenticationProfile();
}
