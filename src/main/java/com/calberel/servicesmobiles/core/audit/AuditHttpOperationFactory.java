/*
 * Builds the network operations for audits. One operation fetches a member's audit list. The other
 * is a sequential operation that opens an audit, uploads each stored photo and then submits the
 * audit. Each request is an anonymous request-parameter subclass that overrides the path, method,
 * headers or body, and the inherited buildOperation turns it into an operation with a response
 * mapper. In the sequential submit, each step receives the ClaimAuditStatusInfo returned by the
 * step before it and reads its audit identifier to build its own path; all steps report through
 * one shared ClaimAuditProgressInfo.
 */
package com.calberel.servicesmobiles.core.audit;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.audit.entity.AuditInfo;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAudit;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAuditProgressInfo;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAuditStatusInfo;
import com.calberel.servicesmobiles.core.fake.FakeOperation;
import com.calberel.servicesmobiles.core.http.SSQBaseHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQBearerHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.jsonmapping.AuditInfoMapper;
import com.calberel.servicesmobiles.core.jsonmapping.ClaimAuditStatusInfoMapper;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.serializer.AuditOpenRequestBodySerializer;
import com.calberel.servicesmobiles.core.serializer.PhotoClaimPhotoRequestBodySerializer;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;

import java.util.List;
import java.util.Map;

public class AuditHttpOperationFactory extends SSQHTTPOperationFactory {

    /**
     * Used only to serialize the open-audit request body in createNewOpenAuditOperation; every
     * other dependency is handed to the superclass.
     */
    private final SCRATCHJsonFactory jsonFactory;

    /**
     * Package-private, so only code in this package, such as the generated provider, can construct
     * it, and arguments must arrive in exactly this order.
     */
    AuditHttpOperationFactory(String apiBaseUrl, SCRATCHHttpHeaderProvider httpHeaderProvider,
                              SCRATCHHttpRequestFactory httpRequestFactory, SCRATCHNetworkQueue networkQueue,
                              SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue,
                              SCRATCHJsonParser jsonParser, SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                              SCRATCHErrorHandlingStrategy errorHandlingStrategy, SessionManager sessionManager,
                              SCRATCHJsonFactory jsonFactory) {
        super(apiBaseUrl, httpHeaderProvider, httpRequestFactory, networkQueue, operationQueue, dispatchQueue,
              jsonParser, httpErrorMappingStrategy, errorHandlingStrategy, sessionManager);
        this.jsonFactory = jsonFactory;
    }

    /**
     * Returns an operation that yields the audit list for the plan member named in the access
     * token, mapped with AuditInfoMapper's list mapper; in the MOCK environment it answers from a
     * fixed JSON literal instead of calling the server.
     */
    public SCRATCHOperation<List<AuditInfo>> createNewFetchAuditListOperation(final AccessTokenInfo accessTokenInfo,
            Environment environment, String userXad) {
        validateMandatoryParameters();
        // Only the path is overridden: the token's plan member id is appended to the audit
        // endpoint, while environment, userXad and token go to the bearer base class.
        SSQBearerHttpRequestParameter requestParameters = new SSQBearerHttpRequestParameter(environment, userXad, accessTokenInfo) {
            @Override
            public String getRequestPath() {
                return "/assurance-collective-mobile/audit/" + accessTokenInfo.planMemberID();
            }
        };

        // With MOCK, the literal is parsed up front and passed with the same list mapper to
        // FakeOperation, so callers get the same result type as from the real request built by
        // buildOperation.
        if (environment == Environment.MOCK) {
            SCRATCHJsonRootNode jsonNode = jsonParser.parse("[{\"dateDue\":\"2015-03-11T00:00:00.000Z\",\"dateSoumission\":\"2015-02-09T00:00:00.000Z\",\"id\":222425419,\"resultatReclamation\":{\"audite\":false,\"dateSoumission\":\"2015-02-09T00:00:00.000Z\",\"detail\":[{\"autreMontantRembourse\":0,\"coassurance\":25.8,\"dateService\":\"2015-02-08T05:00:00.000Z\",\"descriptionService\":\"Massothérapie\",\"franchise\":0,\"messagesEOB\":[\"Le solde de la demande de prestations a été soumis afin d'être traité dans votre compte santé.\"],\"montantReclame\":200,\"montantRembourse\":103.2,\"statutReclamation\":\"Attente de paiement\"},{\"autreMontantRembourse\":0,\"coassurance\":25.8,\"dateService\":\"2015-02-09T05:00:00.000Z\",\"descriptionService\":\"Massothérapie\",\"franchise\":0,\"messagesEOB\":[\"Le solde de la demande de prestations a été soumis afin d'être traité dans votre compte santé.\"],\"montantReclame\":200,\"montantRembourse\":103.2,\"statutReclamation\":\"Attente de paiement\"}],\"limitationsContractuelles\":[{\"applicableA\":\"Adhérent, conjoint et personnes à charge\",\"debutAccum\":\"2015-01-01T00:00:00.000Z\",\"descriptionLimitation\":\"Maximum de 550 $ par année civile\",\"descriptionTraitement\":\"Thérapeute professionnel\",\"montantUtilise\":206.4,\"nbTraitementUtilise\":0}],\"messageAttentePaiement\":\"*Les paiements de demande de prestations au statut «Paiement en attente» seront traités le jour ouvrable suivant.\",\"messageMarketing\":null}}]");
            return new FakeOperation<>(baseUrl, networkQueue, operationQueue, dispatchQueue, httpRequestFactory, httpHeaderProvider, requestParameters, new AuditInfoMapper().createListMapper(), jsonNode);
        } else {
            return buildOperation(requestParameters, new AuditInfoMapper().createListMapper());
        }
    }

    /**
     * Returns a sequential operation: open the audit, add one photo per entry in photosStorage,
     * submit, then finish with a fixed success string. progressCallback is called before each
     * upload, before submit, and once at the end.
     */
    public SCRATCHSequentialOperation<String> createNewAuditSubmitSequentialOperation(final ClaimAudit claim, final PhotosStorage photosStorage, final SCRATCHObservable.Callback<ClaimAuditProgressInfo> progressCallback) {
        validateMandatoryParameters();
        // One progress object is reused for every event, so callbacks see the same instance
        // mutated step by step.
        final ClaimAuditProgressInfo claimAuditProgress = new ClaimAuditProgressInfo();
        final SCRATCHSequentialOperation<String> sequentialOperation = new SCRATCHSequentialOperation<>(String.class);
        final String userXad = claim.getUserXad();
        // The first step ignores its Void input and starts the open request; its
        // ClaimAuditStatusInfo becomes the success value read by the next step.
        SCRATCHSequentialOperation.ChainedContinuation<ClaimAuditStatusInfo> chainedContinuation = sequentialOperation.beginWith(new SCRATCHContinuation<Void, ClaimAuditStatusInfo>() {
            @Override
            public void then(final SCRATCHOperationResult<Void> input, final ResultDispatcher<ClaimAuditStatusInfo> dispatcher) {
                SCRATCHOperation<ClaimAuditStatusInfo> operation = createNewOpenAuditOperation(claim, userXad, photosStorage);
                startOperationAndDispatchResult(operation, dispatcher);
            }
        });

        // Stays null when photosStorage is empty, in which case submit is chained directly after
        // the open step.
        SCRATCHSequentialOperation.ChainedContinuation<ClaimAuditStatusInfo> chainContinuationPhoto = null;
        // Each pass registers one continuation by calling continueWithSuccess on the open step's
        // continuation; the continuation from the last pass is kept as the anchor for submit.
        for (Integer i = 0; i < photosStorage.size(); i++) {
            // The loop variable is reassigned on every pass, so its current value is copied into a
            // final local that the anonymous continuation can capture.
            final Integer photoIndex = i;
            chainContinuationPhoto = chainedContinuation.continueWithSuccess(new SCRATCHContinuation<ClaimAuditStatusInfo, ClaimAuditStatusInfo>() {
                @Override
                public void then(final SCRATCHOperationResult<ClaimAuditStatusInfo> input, final ResultDispatcher<ClaimAuditStatusInfo> dispatcher) {
                    claimAuditProgress.setPhotoStatus(input.getSuccessValue());
                    // The open and submit steps count toward the total alongside the files
                    Integer totalSteps = claimAuditProgress.getPhotoStatus().getFilesWaitingFor() + claimAuditProgress.getPhotoStatus().getFilesReceived() + 2;
                    Integer completedSteps = claimAuditProgress.getPhotoStatus().getFilesReceived() + 1;
                    // Progress is a percentage. With 3 files waiting and 0 received, total is
                    // 3+0+2 = 5 and completed is 1, giving 20%. After one upload (2 waiting, 1
                    // received) it is 2/5 = 40%. While both counts are non-negative, the total is
                    // at least 2, so the divisor is not zero.
                    claimAuditProgress.setProgress(completedSteps.floatValue() / totalSteps.floatValue() * 100.0F);
                    progressCallback.onEvent(null, claimAuditProgress);
                    // The addFile path uses the audit identifier from the status returned by the
                    // previous step, and photoIndex selects which photo's bytes are sent.
                    SCRATCHOperation<ClaimAuditStatusInfo> operation = createNewSendPhotoAuditOperation(input.getSuccessValue(), userXad, photosStorage.getPhoto(photoIndex));
                    startOperationAndDispatchResult(operation, dispatcher);
                }
            });
        }

        if (chainContinuationPhoto != null) {
            chainedContinuation = chainContinuationPhoto;
        }

        // The submit step first recomputes progress from the latest status. For example, 0 waiting
        // and 3 received gives 4/5 = 80%, leaving submit itself as the remaining step.
        chainedContinuation.continueWithSuccess(new SCRATCHContinuation<ClaimAuditStatusInfo, String>() {
            @Override
            public void then(SCRATCHOperationResult<ClaimAuditStatusInfo> input, ResultDispatcher<String> dispatcher) {
                claimAuditProgress.setPhotoStatus(input.getSuccessValue());
                Integer totalSteps = claimAuditProgress.getPhotoStatus().getFilesWaitingFor() + claimAuditProgress.getPhotoStatus().getFilesReceived() + 2;
                Integer completedSteps = claimAuditProgress.getPhotoStatus().getFilesReceived() + 1;
                claimAuditProgress.setProgress(completedSteps.floatValue() / totalSteps.floatValue() * 100.0F);
                progressCallback.onEvent(null, claimAuditProgress);
                // The submit request also takes its audit identifier from the most recent status.
                SCRATCHOperation<String> operation = createNewSubmitAuditOperation(input.getSuccessValue(), userXad);
                startOperationAndDispatchResult(operation, dispatcher);
            }
        }).continueWith(new SCRATCHContinuation<String, String>() {
                    @Override
                    public void then(final SCRATCHOperationResult<String> input, final ResultDispatcher<String> dispatcher) {
                        // Chained with continueWith rather than continueWithSuccess, so this runs
                        // after submit whether it succeeded or failed, and progress is set to 100
                        // in both cases.
                        claimAuditProgress.setProgress(100f);
                        progressCallback.onEvent(null, claimAuditProgress);
                        if (input.isSuccess()) {
                            // The body returned by CreateNewSubmitAuditResponseMapper is discarded
                            // here; on success the caller always receives this fixed string.
                            dispatcher.dispatchSuccess("mad00010");
                        } else {
                            // Only the first error of the failed input is forwarded to the caller.
                            dispatcher.dispatchError(input.getErrors().get(0));
                        }
                    }
        });

        return sequentialOperation;
    }

    /**
     * Builds the POST that creates the audit from the claim and photo storage; the reply is mapped
     * to the ClaimAuditStatusInfo that the upload and submit steps read.
     */
    private SCRATCHOperation<ClaimAuditStatusInfo> createNewOpenAuditOperation(final ClaimAudit claim,final String userXad, PhotosStorage photosStorage) {
        validateMandatoryParameters();
        // The serializer is created once, outside the request parameter, and getRequestBody reads
        // its body from it.
        final AuditOpenRequestBodySerializer bodySerializer = new AuditOpenRequestBodySerializer(jsonFactory, claim, photosStorage);
        return buildOperation(new SSQBaseHttpRequestParameter(userXad) {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                // The map from the base class is extended and returned, so the base headers are
                // sent along with these two.
                Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "application/json");
                headers.put("X-Requested-With", "XMLHttpRequest");
                return headers;
            }

            @Override
            public SCRATCHHttpRequestBody getRequestBody() {
                return new SCRATCHHttpRequestBody.Builder()
                        .setRequestBody(bodySerializer.getBody())
                        .setRequestContentType("application/json")
                        .build();
            }

            @Override
            public String getRequestPath() {
                return "/assurance-collective-mobile/preuveaudit/create";
            }
        }, new ClaimAuditStatusInfoMapper());

    }

    /**
     * Builds the multipart POST that adds one photo to the audit named in auditStatusInfo; the
     * reply is mapped again to a status so the next step reads updated file counts and the
     * identifier.
     */
    private SCRATCHOperation<ClaimAuditStatusInfo> createNewSendPhotoAuditOperation(final ClaimAuditStatusInfo auditStatusInfo, final String userXad, final byte[] photo) {
        validateMandatoryParameters();
        final PhotoClaimPhotoRequestBodySerializer bodySerializer = new PhotoClaimPhotoRequestBodySerializer(photo);
        return buildOperation(new SSQBaseHttpRequestParameter(userXad) {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public String getRequestPath() {
                return  "/assurance-collective-mobile/preuveaudit/addFile/" + auditStatusInfo.getAuditIdentifier();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                // The header and the body content type both use the serializer's boundary, which
                // has to match the separators inside the multipart body.
                headers.put("Content-Type", "multipart/form-data; boundary=" + bodySerializer.getBoundary());
                return headers;
            }

            @Override
            public SCRATCHHttpRequestBody getRequestBody() {
                return new SCRATCHHttpRequestBody.Builder()
                        .setRequestBody(bodySerializer.getBody())
                        .setRequestContentType("multipart/form-data; boundary=" + bodySerializer.getBoundary())
                        .build();
            }
        }, new ClaimAuditStatusInfoMapper());
    }

    /**
     * Builds the request that finalizes the audit. The HTTP method is not overridden, so the base
     * parameter's default applies, and the raw response body comes back as a String.
     */
    private SCRATCHOperation<String> createNewSubmitAuditOperation(final ClaimAuditStatusInfo auditStatusInfo, final String userXad) {
        validateMandatoryParameters();
        return buildOperation(new SSQBaseHttpRequestParameter(userXad) {

            @Override
            public String getRequestPath() {
                return  "/assurance-collective-mobile/preuveaudit/submit/" + auditStatusInfo.getAuditIdentifier();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "text/plain");
                return headers;
            }
        }, new CreateNewSubmitAuditResponseMapper());
    }


    /**
     * Returns the response body text unchanged, with no JSON parsing.
     */
    private static class CreateNewSubmitAuditResponseMapper implements  SCRATCHHttpResponseMapper<String> {
        @Override
        public String mapObject(SCRATCHHttpResponse response) {
            return response.getBody();
        }
    }

}
