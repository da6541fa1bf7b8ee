/*
 * Callback a view model uses to request navigation for one non-null audit item.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;

import javax.annotation.Nonnull;

public interface AuditsNavigationDelegate {
    void navigateToAudit(@Nonnull AuditViewData item);

}
