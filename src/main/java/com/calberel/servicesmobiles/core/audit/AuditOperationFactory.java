/*
 * Declares how callers obtain an operation that fetches audit view data for a given list of claim
 * certificates.
 */
package com.calberel.servicesmobiles.core.audit;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;

import java.util.List;

public interface AuditOperationFactory {

    SCRATCHOperation<List<AuditViewData>> fetchAuditsOperation(List<ClaimCertificate> certificateList);

}
