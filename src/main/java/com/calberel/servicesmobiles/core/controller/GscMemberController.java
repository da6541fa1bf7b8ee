/*
 * Declares one method that returns an operation producing the GscMember for a given claim
 * certificate.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;

public interface GscMemberController {
    SCRATCHOperation<GscMember> loginAndFetchGscMemberOperation(ClaimCertificate certificate);
}
