/*
 * Builds the app's per-domain HTTP operation factories and wires each one with a shared set of
 * collaborators captured at construction. The constructor reads the base URL, app version and
 * device OS from the Environment once. It stores them alongside the request factory, JSON parser
 * and factory, header provider, three queues and the invalid-refresh-token observable. Every
 * public builder creates a new factory and passes it through setPropertiesToOperationFactory
 * before returning it, so each returned factory has already received the shared settings. Nothing
 * is cached: each call yields a fresh factory, while the queues, parser, header provider and
 * observable are the same objects for all of them.
 */
package com.calberel.servicesmobiles.core.factory;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.audit.AuditOperationFactory;
import com.calberel.servicesmobiles.core.authentication.AuthenticationOperationFactory;
import com.calberel.servicesmobiles.core.autocoordination.AutoCoordinationOperationFactory;
import com.calberel.servicesmobiles.core.card.CardOperationFactory;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.credential.SSQHttpHeaderProvider;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.member.GscMemberOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.payment.PaymentOperationFactory;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeHealthAccountOperationFactory;
import com.calberel.servicesmobiles.core.servicetype.ServiceTypeOperationFactory;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory;
import com.calberel.servicesmobiles.core.supplier.SupplierOperationFactory;

/**
 * Keeps no per-call state; every field is assigned once in the constructor and only read
 * afterwards by the builders.
 */
public class DefaultOperationFactory {

    private final SCRATCHHttpRequestFactory httpRequestFactory;
    private final SCRATCHJsonParser jsonParser;
    private final SCRATCHJsonFactory jsonFactory;
    private final SSQHttpHeaderProvider headerProvider;
    /**
     * The same observable instance is handed to every factory built here, so all of them report
     * through, and all listeners watch, one shared observable.
     */
    private final SCRATCHObservableImpl<Boolean> invalidRefreshTokenObservable;
    /**
     * Captured as a string at construction; the builders use this copy and never call
     * environment.getBaseUrl() again, so the URL is fixed for the lifetime of this instance.
     */
    private final String baseUrl;
    /**
     * The three queues are shared by reference, so the network, operation and dispatch work of
     * every domain factory runs on the same queues.
     */
    private final SCRATCHNetworkQueue networkQueue;
    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;
    /**
     * appVersion, deviceOs and environment are consumed only by authenticationOperationFactory;
     * the other builders do not pass them on.
     */
    private String appVersion;
    private String deviceOs;
    private Environment environment;

    /**
     * environment must be non-null because it is dereferenced right away to read the URL, version
     * and OS. The other arguments are stored without checks and handed to the built factories as
     * they are.
     */
    public DefaultOperationFactory(SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHJsonParser jsonParser, SCRATCHJsonFactory jsonFactory, SSQHttpHeaderProvider headerProvider, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue, Environment environment, SCRATCHObservableImpl<Boolean> invalidRefreshTokenObservable) {
        this.httpRequestFactory = httpRequestFactory;
        this.jsonParser = jsonParser;
        this.jsonFactory = jsonFactory;
        this.headerProvider = headerProvider;
        this.invalidRefreshTokenObservable = invalidRefreshTokenObservable;

        this.baseUrl = environment.getBaseUrl();

        this.networkQueue = networkQueue;
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;

        // Read here rather than inside authenticationOperationFactory, so every authentication
        // factory built by this instance receives the same version and OS values.
        this.appVersion = environment.getAppVersion();
        this.deviceOs = environment.getDeviceOs();
        this.environment = environment;
    }

    public AuthenticationOperationFactory authenticationOperationFactory() {
        // The only builder that passes constructor arguments; the shared settings are still
        // applied afterwards by setPropertiesToOperationFactory.
        AuthenticationOperationFactory authenticationOperationFactory = new AuthenticationOperationFactory(deviceOs, appVersion, environment);
        setPropertiesToOperationFactory(authenticationOperationFactory);
        return authenticationOperationFactory;
    }

    public AutoCoordinationOperationFactory autocoordinationOperationFactory() {
        AutoCoordinationOperationFactory autoCoordinationOperationFactory = new AutoCoordinationOperationFactory();
        setPropertiesToOperationFactory(autoCoordinationOperationFactory);
        return autoCoordinationOperationFactory;
    }

    public PaymentOperationFactory paymentOperationFactory() {
        PaymentOperationFactory paymentOperationFactory = new PaymentOperationFactory();
        setPropertiesToOperationFactory(paymentOperationFactory);
        return paymentOperationFactory;
    }

    public CardOperationFactory cardOperationFactory() {
        CardOperationFactory cardOperationFactory = new CardOperationFactory();
        setPropertiesToOperationFactory(cardOperationFactory);
        return cardOperationFactory;
    }

    public OAuthTokenOperationFactory oAuthTokenOperationFactory() {
        OAuthTokenOperationFactory oAuthTokenOperationFactory = new OAuthTokenOperationFactory();
        setPropertiesToOperationFactory(oAuthTokenOperationFactory);
        return oAuthTokenOperationFactory;
    }

    /**
     * Callers obtain the GscMemberOperationFactory through this method name; it gets the same
     * wiring as every other builder.
     */
    public GscMemberOperationFactory dependentOperationFactory() {
        GscMemberOperationFactory gscMemberOperationFactory = new GscMemberOperationFactory();
        setPropertiesToOperationFactory(gscMemberOperationFactory);
        return gscMemberOperationFactory;
    }

    public ServiceTypeOperationFactory serviceTypeOperationFactory() {
        ServiceTypeOperationFactory serviceTypeOperationFactory = new ServiceTypeOperationFactory();
        setPropertiesToOperationFactory(serviceTypeOperationFactory);
        return serviceTypeOperationFactory;
    }

    public ClaimOperationFactory claimOperationFactory() {
        ClaimOperationFactory claimOperationFactory = new ClaimOperationFactory();
        setPropertiesToOperationFactory(claimOperationFactory);
        return claimOperationFactory;
    }

    public GSCClaimResultOperationFactory gscClaimResultOperationFactory() {
        GSCClaimResultOperationFactory claimResultOperationFactory = new GSCClaimResultOperationFactory();
        setPropertiesToOperationFactory(claimResultOperationFactory);
        return claimResultOperationFactory;
    }

    public AuditOperationFactory auditOperationFactory() {
        AuditOperationFactory auditOperationFactory = new AuditOperationFactory();
        setPropertiesToOperationFactory(auditOperationFactory);
        return auditOperationFactory;
    }

    public SupplierOperationFactory supplierOperationFactory() {
        SupplierOperationFactory supplierOperationFactory = new SupplierOperationFactory();
        setPropertiesToOperationFactory(supplierOperationFactory);
        return supplierOperationFactory;
    }

    public MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory() {
        MedicalProfessionalsOperationFactory factory = new MedicalProfessionalsOperationFactory();
        setPropertiesToOperationFactory(factory);
        return factory;
    }

    public ServiceTypeHealthAccountOperationFactory serviceTypeHealthAccountOperationFactory() {
        ServiceTypeHealthAccountOperationFactory serviceTypeHealthAccountOperationFactory = new ServiceTypeHealthAccountOperationFactory();
        setPropertiesToOperationFactory(serviceTypeHealthAccountOperationFactory);
        return serviceTypeHealthAccountOperationFactory;
    }

    /**
     * Central wiring point for all builders. It accepts the common SSQHTTPOperationFactory type,
     * so a shared dependency added here reaches every domain factory at once. It only calls
     * setters, so it must run after the factory is constructed and before the factory is handed
     * out, which is the order each builder follows.
     */
    private void setPropertiesToOperationFactory(SSQHTTPOperationFactory factory) {
        factory.setBaseUrl(this.baseUrl);
        factory.setHttpHeaderProvider(headerProvider);
        factory.setHttpRequestFactory(httpRequestFactory);
        factory.setNetworkQueue(networkQueue);
        factory.setOperationQueue(operationQueue);
        factory.setDispatchQueue(dispatchQueue);
        factory.setJsonParser(jsonParser);
        factory.setJsonFactory(jsonFactory);
        factory.setInvalidRefreshTokenObservable(invalidRefreshTokenObservable);
    }

    /**
     * Returns the BalanceOperationFactory, wired exactly like the others.
     */
    public BalanceOperationFactory soldeOperationFactory() {
        BalanceOperationFactory balanceOperationFactory = new BalanceOperationFactory();
        setPropertiesToOperationFactory(balanceOperationFactory);
        return balanceOperationFactory;
    }

    /**
     * Exposes the same header provider instance that every built factory received, so callers can
     * reach the provider those factories share.
     */
    public SSQHttpHeaderProvider getHeaderProvider() {
        return headerProvider;
    }
}
