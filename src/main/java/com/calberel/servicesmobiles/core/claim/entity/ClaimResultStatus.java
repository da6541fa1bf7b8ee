package com.calberel.servicesmobiles.core.claim.entity;

import java.io.Serializable;

/**
 * Status of one claim result line: the server's status code ("codeStatut") and its label
 * ("libelle"). The code stays null when the server sends the label alone.
 */
public class ClaimResultStatus implements Serializable {
    private String statusCode;
    private String label;

    public ClaimResultStatus() {
        super();
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
