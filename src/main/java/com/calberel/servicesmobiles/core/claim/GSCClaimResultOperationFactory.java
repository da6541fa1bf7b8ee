/*
 * Builds asynchronous operations that submit one claim and yield a list of ClaimResult, with one
 * public overload for each of seven claim entity types. Each overload wraps the claim in its
 * matching serializer and puts that inside a bearer request parameter along with the token
 * storage, environment and the claim's getUserXad value. In Environment.MOCK the parameter goes to
 * createMockClaimResultCOBOperation, which parses a fixed JSON array. Otherwise it goes to the
 * inherited buildOperation. Both paths map the response with a ClaimResultMapper list mapper.
 * Queues, parsers and strategies are held by the SSQHTTPOperationFactory superclass; this class
 * adds only the jsonFactory that the serializers need.
 */
package com.calberel.servicesmobiles.core.claim;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleClaim;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsClaim;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareClaim;
import com.calberel.servicesmobiles.core.fake.FakeOperation;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.jsonmapping.ClaimResultMapper;
import com.calberel.servicesmobiles.core.serializer.EyesExamSerializer;
import com.calberel.servicesmobiles.core.serializer.HealthAccountSerializer;
import com.calberel.servicesmobiles.core.serializer.HealthCareSerializer;
import com.calberel.servicesmobiles.core.serializer.MedicalArticleSerializer;
import com.calberel.servicesmobiles.core.serializer.OrthodonticsSerializer;
import com.calberel.servicesmobiles.core.serializer.StructuredDentalCareSerializer;
import com.calberel.servicesmobiles.core.serializer.VisionCareSerializer;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

/**
 * Turns off PMD's AvoidFieldNameMatchingTypeName check for this class.
 */
@SuppressWarnings("PMD.AvoidFieldNameMatchingTypeName")
public class GSCClaimResultOperationFactory extends SSQHTTPOperationFactory {
    /**
     * Not handed to the superclass. It is passed to every serializer built here, so a null value
     * would only show up once a serializer uses it.
     */
    private final SCRATCHJsonFactory jsonFactory;

    /**
     * The first ten arguments go to the superclass constructor in the same order. The injection
     * provider passes them positionally, so if parameters are added or reordered, the provider
     * must change too.
     */
    public GSCClaimResultOperationFactory(final String baseUrl,
                                          final SCRATCHHttpHeaderProvider httpHeaderProvider,
                                          final SCRATCHHttpRequestFactory requestFactory,
                                          final SCRATCHNetworkQueue networkQueue,
                                          final SCRATCHOperationQueue operationQueue,
                                          final SCRATCHDispatchQueue dispatchQueue,
                                          final SCRATCHJsonParser jsonParser,
                                          final SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                          final SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                                          final SessionManager sessionManager,
                                          final SCRATCHJsonFactory jsonFactory) {
        super(baseUrl,
                httpHeaderProvider,
                requestFactory,
                networkQueue,
                operationQueue,
                dispatchQueue,
                jsonParser,
                httpErrorMappingStrategy,
                errorHandlingStrategy,
                sessionManager);

        this.jsonFactory = jsonFactory;
    }

    /**
     * Health care overload. The claim is read twice here: once for getUserXad and once by the
     * HealthCareSerializer. A null claim throws NullPointerException before any operation is
     * created.
     */
    public SCRATCHOperation<List<ClaimResult>> createClaimResultOperation(final OAuthTokenStorage authTokenStorage,
                                                                          final Environment environment,
                                                                          final HealthCareClaim healthCareClaim) {
        // Built before the environment check, so both the mock branch and the network branch
        // receive the same parameter object.
        SSQBearerHttpRequestParameter requestParameter =
                new GSCClaimHttpBearerHttpRequestParameter(authTokenStorage,
                environment,
                healthCareClaim.getUserXad(),
                new HealthCareSerializer(this.jsonFactory, healthCareClaim));

        // Compares by reference, which is correct for enum constants; a null environment is not
        // MOCK and takes the network branch.
        if (environment == Environment.MOCK) {
            return GSCClaimResultOperationFactory.this.createMockClaimResultCOBOperation(requestParameter);
        } else {
            // A new ClaimResultMapper is created on every call, so no mapper state is shared
            // between operations.
            return GSCClaimResultOperationFactory.this.buildOperation(requestParameter,
                    new ClaimResultMapper().createListMapper());
        }

    }

    /**
     * Vision care overload, with the same steps as the health care one but using
     * VisionCareSerializer.
     */
    public SCRATCHOperation<List<ClaimResult>> createClaimResultOperation(final OAuthTokenStorage authTokenStorage,
                                                                          final Environment environment,
                                                                          final VisionCareClaim visionCareClaim) {
        SSQBearerHttpRequestParameter requestParameter =
                new GSCClaimHttpBearerHttpRequestParameter(authTokenStorage,
                environment, visionCareClaim.getUserXad(),
                new VisionCareSerializer(this.jsonFactory, visionCareClaim));

        if (environment == Environment.MOCK) {
            return GSCClaimResultOperationFactory.this.createMockClaimResultCOBOperation(requestParameter);
        } else {
            return GSCClaimResultOperationFactory.this.buildOperation(requestParameter,
                    new ClaimResultMapper().createListMapper());
        }
    }

    /**
     * Medical article overload, using MedicalArticleSerializer; the rest matches the other
     * overloads.
     */
    public SCRATCHOperation<List<ClaimResult>> createClaimResultOperation(final OAuthTokenStorage authTokenStorage,
                                                                          final Environment environment,
                                                                          final MedicalArticleClaim medicalArticleClaim) {
        SSQBearerHttpRequestParameter requestParameter =
                new GSCClaimHttpBearerHttpRequestParameter(authTokenStorage,
                environment,
                medicalArticleClaim.getUserXad(),
                new MedicalArticleSerializer(this.jsonFactory, medicalArticleClaim));

        if (environment == Environment.MOCK) {
            return GSCClaimResultOperationFactory.this.createMockClaimResultCOBOperation(requestParameter);
        } else {
            return GSCClaimResultOperationFactory.this.buildOperation(requestParameter,
                    new ClaimResultMapper().createListMapper());
        }
    }

    /**
     * Eyes exam overload, using EyesExamSerializer.
     */
    public SCRATCHOperation<List<ClaimResult>> createClaimResultOperation(final OAuthTokenStorage authTokenStorage,
                                                                          final Environment environment,
                                                                          final EyesExamClaim eyesExamClaim) {
        SSQBearerHttpRequestParameter requestParameter =
                new GSCClaimHttpBearerHttpRequestParameter(authTokenStorage,
                        environment,
                        eyesExamClaim.getUserXad(),
                        new EyesExamSerializer(this.jsonFactory, eyesExamClaim));

        if (environment == Environment.MOCK) {
            return GSCClaimResultOperationFactory.this.createMockClaimResultCOBOperation(requestParameter);
        } else {
            return GSCClaimResultOperationFactory.this.buildOperation(requestParameter,
                    new ClaimResultMapper().createListMapper());
        }
    }

    /**
     * Orthodontics overload, using OrthodonticsSerializer.
     */
    public SCRATCHOperation<List<ClaimResult>> createClaimResultOperation(final OAuthTokenStorage authTokenStorage,
                                                                          final Environment environment,
                                                                          final OrthodonticsClaim orthodonticsClaim) {
        SSQBearerHttpRequestParameter requestParameter =
                new GSCClaimHttpBearerHttpRequestParameter(authTokenStorage,
                environment,
                orthodonticsClaim.getUserXad(),
                new OrthodonticsSerializer(this.jsonFactory, orthodonticsClaim));

        if (environment == Environment.MOCK) {
            return GSCClaimResultOperationFactory.this.createMockClaimResultCOBOperation(requestParameter);
        } else {
            return GSCClaimResultOperationFactory.this.buildOperation(requestParameter,
                    new ClaimResultMapper().createListMapper());
        }
    }

    /**
     * Structured dental care overload, using StructuredDentalCareSerializer.
     */
    public SCRATCHOperation<List<ClaimResult>> createClaimResultOperation(final OAuthTokenStorage authTokenStorage,
                                                                          final Environment environment,
                                                                          final StructuredDentalCareClaim structuredDentalCareClaim) {
        SSQBearerHttpRequestParameter requestParameter =
                new GSCClaimHttpBearerHttpRequestParameter(authTokenStorage,
                        environment,
                        structuredDentalCareClaim.getUserXad(),
                new StructuredDentalCareSerializer(this.jsonFactory, structuredDentalCareClaim));

        if (environment == Environment.MOCK) {
            return GSCClaimResultOperationFactory.this.createMockClaimResultCOBOperation(requestParameter);
        } else {
            return GSCClaimResultOperationFactory.this.buildOperation(requestParameter,
                    new ClaimResultMapper().createListMapper());
        }
    }

    /**
     * Health account overload. It differs from the other six in that it builds a
     * GSCHealthAccountClaimHttpBearerHttpRequestParameter rather than a
     * GSCClaimHttpBearerHttpRequestParameter; the branching and mapping are unchanged.
     */
    public SCRATCHOperation<List<ClaimResult>> createClaimResultOperation(final OAuthTokenStorage coreVitalitAuthTokenStorage,
                                                                          final Environment environment,
                                                                          final HealthAccountClaim healthAccountClaim) {
        SSQBearerHttpRequestParameter requestParameter =
                new GSCHealthAccountClaimHttpBearerHttpRequestParameter(coreVitalitAuthTokenStorage,
                        environment,
                        healthAccountClaim.getUserXad(),
                        new HealthAccountSerializer(this.jsonFactory, healthAccountClaim));
        if (environment == Environment.MOCK) {
            return GSCClaimResultOperationFactory.this.createMockClaimResultCOBOperation(requestParameter);
        } else {
            return GSCClaimResultOperationFactory.this.buildOperation(requestParameter,
                    new ClaimResultMapper().createListMapper());
        }
    }

    /**
     * Called for every claim type in MOCK, so every claim type gets the same two results. The
     * requestParameter, serializer included, is passed on to FakeOperation untouched.
     */
    private SCRATCHOperation<List<ClaimResult>> createMockClaimResultCOBOperation(final SSQBearerHttpRequestParameter requestParameter) {
        // A JSON array holding two result objects, with idTypeResultat 0 and 1. Each object has
        // one detail entry and one limitationsContractuelles entry, so the list mapper should
        // produce two ClaimResult items. Editing this literal changes what every mock claim
        // returns.
        final String healthCareClaimResultPath =
                "[" +
                        "{\"audite\":false,\"dateSoumission\":\"2016-04-18T17:18:59.000Z\",\"detail\":[{\"autreMontantRembourse\":0,\"coassurance\":12.3,\"contributionAssure\":0,\"dateService\":\"2016-03-13T05:00:00.000Z\",\"descriptionService\":\"Psychologue, subséquente\",\"franchise\":null,\"messagesEOB\":[\"Tout montant qui n'est pas remboursé par un autre assureur peut être soumis...\"],\"montantReclame\":123,\"montantRembourse\":110.7,\"statutReclamation\":\"Attente de paiement\"}],\"idResultat\":222470255,\"idTypeResultat\":0,\"limitationsContractuelles\":[{\"applicableA\":\"Assuré\",\"dateDebutAccum\":\"2015-10-01T04:00:00.000Z\",\"descriptionLimitation\":\"Maximum de 1 000 $, tous les 12 mois, débutant le 1er octobre \",\"descriptionTraitement\":\"Soins psychologiques\",\"montantUtilise\":120.6,\"nbTraitementsUtilises\":null}],\"messageAttentePaiement\":\"*Les paiements de demandes de prestations au statut« Paiement en attente»...\",\"messageErreurCOB\":null,\"messageInfoCOB\":null,\"messageMarketing\":null,\"montantTotalRembourse\":110.7},{\"audite\":false,\"dateSoumission\":\"2016-04-18T17:19:02.000Z\",\"detail\":[{\"autreMontantRembourse\":110.7,\"coassurance\":24.6,\"contributionAssure\":0,\"dateService\":\"2016-03-13T05:00:00.000Z\",\"descriptionService\":\"Psychologue, subséquente\",\"franchise\":null,\"messagesEOB\":[\"La demande de prestations a été coordonnée avec votre autre assureur.\"],\"montantReclame\":123,\"montantRembourse\":12.3,\"statutReclamation\":\"Attente de paiement\"}],\"idResultat\":222470256,\"idTypeResultat\":1,\"limitationsContractuelles\":[{\"applicableA\":\"Assuré\",\"dateDebutAccum\":\"2016-01-01T05:00:00.000Z\",\"descriptionLimitation\":\"Maximum de 500 $ par année civile\",\"descriptionTraitement\":\"Soins psychologiques\",\"montantUtilise\":53.4,\"nbTraitementsUtilises\":null}],\"messageAttentePaiement\":\"*Les paiements de demandes de prestations au statut...\",\"messageErreurCOB\":null,\"messageInfoCOB\":null,\"messageMarketing\":null,\"montantTotalRembourse\":12.3}" +
                        "]";
        // Parsed with the inherited jsonParser on each call, on the thread that asked for the
        // operation, before FakeOperation is built.
        SCRATCHJsonRootNode rootNode = this.jsonParser.parse(healthCareClaimResultPath);

        // Takes the same base URL, queues, request factory and header provider as a real
        // operation, plus the already parsed rootNode and a new list mapper. Callers therefore get
        // an operation of the same declared type in both environments.
        return new FakeOperation<>(this.baseUrl,
                this.networkQueue,
                this.operationQueue,
                this.dispatchQueue,
                this.httpRequestFactory,
                this.httpHeaderProvider,
                requestParameter,
                new ClaimResultMapper().createListMapper(), rootNode);
    }
}
