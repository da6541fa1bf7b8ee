/*
 * Declares how one SubmittedAuditInfo is stored: cleared, read back, or replaced.
 */
package com.calberel.servicesmobiles.core.storage.entity;

import com.calberel.servicesmobiles.core.audit.entity.SubmittedAuditInfo;

public interface SubmittedAuditStorage {
    boolean clear();

    SubmittedAuditInfo getContent();

    void setContent(Object config);
}
