/*
 * Read-only claim certificate: label, userXad, number and placeholder flag.
 */
package com.calberel.servicesmobiles.core.service.entity;

import java.io.Serializable;

public interface ClaimCertificate extends Serializable {
    String label();
    String userXad();
    String number();
    boolean isPlaceholder();
}
