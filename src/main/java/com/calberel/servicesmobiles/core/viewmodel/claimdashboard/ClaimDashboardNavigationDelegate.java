/*
 * Declares one navigation request, to audits, for implementers to carry out.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

public interface ClaimDashboardNavigationDelegate {

    void navigateToAudits();

}
