/*
 * Implements AuditOperationFactory by holding the queues, controllers, storage, environment and
 * HTTP operation factory it receives, and bundling them with the caller's certificate list into a
 * FetchAuditsOperation each time audits are requested.
 */
package com.calberel.servicesmobiles.core.audit;

import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;
import com.calberel.servicesmobiles.core.storage.entity.SubmittedAuditStorage;

import java.util.List;

public class AuditOperationFactoryImpl implements AuditOperationFactory {

    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;
    private final GscMemberController gscMemberController;
    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final AuditHttpOperationFactory operationFactory;
    private final DefaultDateFormatter auditShortDateFormatter;
    private final SubmittedAuditStorage submittedAuditStorage;
    private final Environment environment;

    /**
     * Every argument is stored as given except the date formatter factory, which is used only
     * inside this constructor.
     */
    public AuditOperationFactoryImpl(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue,
            GscMemberController gscMemberController, OAuthTokenWatchman oAuthTokenWatchman,
            AuditHttpOperationFactory operationFactory, DateFormatterFactory dateFormatterFactory,
            SubmittedAuditStorage submittedAuditStorage, Environment environment) {

        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        this.gscMemberController = gscMemberController;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.operationFactory = operationFactory;
        // The short date formatter is taken once here, so every operation created later shares
        // this one instance instead of asking the factory again.
        this.auditShortDateFormatter = dateFormatterFactory.getShortDateFormatter();
        this.submittedAuditStorage = submittedAuditStorage;
        this.environment = environment;
    }

    @Override
    public SCRATCHOperation<List<AuditViewData>> fetchAuditsOperation(List<ClaimCertificate> certificateList) {
        // Creates a new operation on every call; nothing is cached between calls, and the
        // certificate list is passed through as received.
        return new FetchAuditsOperation(operationQueue, dispatchQueue, gscMemberController, oAuthTokenWatchman, operationFactory, auditShortDateFormatter, submittedAuditStorage, environment, certificateList);
    }


}
