/*
 * Read-only view of three string values: action, SAMLResponse and relayState.
 */
package com.calberel.servicesmobiles.core.authentication.entity;

public interface MellonInformation {
    String action();
    String SAMLResponse();
    String relayState();
}
