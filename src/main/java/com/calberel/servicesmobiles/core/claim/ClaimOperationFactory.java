/*
 * Builds the network operations that file a photo claim: one request opens the claim, one uploads
 * each stored photo, and a last one submits it. createNewPhotoClaimSubmitSequentialOperation
 * chains them so each step starts after the previous one succeeds and receives the
 * PhotoClaimStatusInfo it returned, which carries the claim identifier used in later request
 * paths. A single PhotoClaimProgressInfo is shared by every step and reported through the progress
 * callback as a percentage. The JSON factory and the date formatter set in the constructor feed
 * the open request body.
 */
package com.calberel.servicesmobiles.core.claim;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHContinuation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHSequentialOperation;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaimProgressInfo;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaimStatusInfo;
import com.calberel.servicesmobiles.core.event.ProgressCallback;
import com.calberel.servicesmobiles.core.http.SSQBaseHttpRequestParameter;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.jsonmapping.PhotoClaimStatusInfoMapper;
import com.calberel.servicesmobiles.core.serializer.PhotoClaimOpenRequestBodySerializer;
import com.calberel.servicesmobiles.core.serializer.PhotoClaimPhotoRequestBodySerializer;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;

import java.util.Locale;
import java.util.Map;

public class ClaimOperationFactory extends SSQHTTPOperationFactory {

    private final SCRATCHJsonFactory jsonFactory;
    private final SCRATCHDateFormatter serviceDateFormatter;

    public ClaimOperationFactory(String baseUrl,
                                 SCRATCHHttpHeaderProvider headerProvider,
                                 SCRATCHHttpRequestFactory scratchHttpRequestFactory,
                                 SCRATCHNetworkQueue networkQueue,
                                 SCRATCHOperationQueue operationQueue,
                                 SCRATCHDispatchQueue dispatchQueue,
                                 SCRATCHJsonParser jsonParser,
                                 SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                 SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                                 SessionManager sessionManager,
                                 SCRATCHJsonFactory jsonFactory) {
        super(baseUrl, headerProvider, scratchHttpRequestFactory, networkQueue, operationQueue, dispatchQueue, jsonParser, httpErrorMappingStrategy, errorHandlingStrategy, sessionManager);
        this.jsonFactory = jsonFactory;
        // Built once per factory and given to the open request serializer, so claim dates are sent
        // in yyyy-MM-dd form.
        this.serviceDateFormatter = SCRATCHConfiguration.createDateFormatterFactory().createDateFormatter("yyyy-MM-dd", Locale.CANADA);
    }

    /**
     * The chain is only assembled here; each request is created inside its continuation when that
     * step runs. The photo count is read once while building, so one upload step exists per photo
     * present at this moment, and userXad goes to every request parameter.
     */
    public SCRATCHSequentialOperation<String> createNewPhotoClaimSubmitSequentialOperation(final PhotoClaim claim, final PhotosStorage photosStorage, final String userXad, final ProgressCallback<PhotoClaimProgressInfo> progressCallback) {
        validateMandatoryParameters();

        // Shared mutable progress object: every step overwrites its status and percentage before
        // calling the callback, so listeners receive the same instance each time.
        final PhotoClaimProgressInfo photoClaimProgress = new PhotoClaimProgressInfo();

        SCRATCHSequentialOperation<String> sequentialOperation = new SCRATCHSequentialOperation<>(String.class);

        // Begin operation
        SCRATCHSequentialOperation.ChainedContinuation beginContinuation = sequentialOperation.beginWith(new SCRATCHContinuation<Void, PhotoClaimStatusInfo>() {
            @Override
            public void then(SCRATCHOperationResult<Void> result, SCRATCHContinuation.ResultDispatcher<PhotoClaimStatusInfo> resultDispatcher) {
                // Opens the claim and forwards the returned status, whose identifier the upload
                // and submit paths use.
                startOperationAndDispatchResult(createNewOpenClaimOperation(claim, photosStorage, userXad), resultDispatcher);
            }
        });

        // If chained to success
        SCRATCHSequentialOperation.ChainedContinuation continuation = beginContinuation.continueWithSuccess(new SCRATCHContinuation<PhotoClaimStatusInfo, PhotoClaimStatusInfo>() {
            @Override
            public void then(SCRATCHOperationResult<PhotoClaimStatusInfo> result, SCRATCHContinuation.ResultDispatcher<PhotoClaimStatusInfo> resultDispatcher) {
                resultDispatcher.dispatchResult(result);
            }
        });

        // One upload step per photo, each appended to the previous one; index copies the non-final
        // loop variable so each anonymous continuation captures its own position.
        for (Integer i = 0; i < photosStorage.size(); i++) {
            final Integer index = i;
            continuation = continuation.continueWithSuccess(new SCRATCHContinuation<PhotoClaimStatusInfo, PhotoClaimStatusInfo>() {
                @Override
                public void then(SCRATCHOperationResult<PhotoClaimStatusInfo> result, SCRATCHContinuation.ResultDispatcher<PhotoClaimStatusInfo> resultDispatcher) {
                    photoClaimProgress.setPhotoStatus(result.getSuccessValue());
                    // Total is photos still awaited plus photos received, plus open and submit.
                    // With 2 waiting and 1 received, total is 5 and the current step is 2, giving
                    // 40 percent.
                    int totalStep = photoClaimProgress.getPhotoStatus().getFilesWaitingFor() +
                            photoClaimProgress.getPhotoStatus().getFilesReceived() +
                            1 + // for Open step
                            1; // for Submit step
                    int currentStep = photoClaimProgress.getPhotoStatus().getFilesReceived() + 1; // One more current step after this one
                    photoClaimProgress.setProgress(((float) currentStep / (float) totalStep) * 100);

                    progressCallback.onEvent(photoClaimProgress);

                    // The status returned by this upload becomes the next step's input, so each
                    // step reads counts updated by the previous request.
                    startOperationAndDispatchResult(createNewSendPhotoClaimOperation(result.getSuccessValue(), userXad, photosStorage.getPhoto(index)), resultDispatcher);
                }
            });
        }

        // Final step
        continuation.continueWithSuccess(new SCRATCHContinuation<PhotoClaimStatusInfo, String>() {
            @Override
            public void then(SCRATCHOperationResult<PhotoClaimStatusInfo> result, SCRATCHContinuation.ResultDispatcher<String> resultDispatcher) {
                photoClaimProgress.setPhotoStatus(result.getSuccessValue());
                int totalStep = photoClaimProgress.getPhotoStatus().getFilesWaitingFor() +
                        photoClaimProgress.getPhotoStatus().getFilesReceived() +
                        1 + // for Open step
                        1; // for Submit step
                int currentStep = photoClaimProgress.getPhotoStatus().getFilesReceived() + 1; // One more current step after this one
                photoClaimProgress.setProgress(((float) currentStep / (float) totalStep) * 100);

                progressCallback.onEvent(photoClaimProgress);

                startOperationAndDispatchResult(createNewSubmitClaimOperation(result.getSuccessValue(), userXad), resultDispatcher);
            }
            // Handle success or error
        }).continueWith(new SCRATCHContinuation<String, String>() {
            @Override
            public void then(SCRATCHOperationResult<String> result, SCRATCHContinuation.ResultDispatcher<String> resultDispatcher) {
                photoClaimProgress.setProgress(100f);
                progressCallback.onEvent(photoClaimProgress);
                if (result.isSuccess()) {
                    // On success the submit response body is replaced by this fixed string; on
                    // failure only the first error is forwarded.
                    resultDispatcher.dispatchSuccess("mad00010");
                } else {
                    resultDispatcher.dispatchError(result.getErrors().get(0));
                }
            }
        });

        return sequentialOperation;
    }

    /**
     * Posts the claim description as JSON. The serializer receives the photo storage as well as
     * the claim, and its body is read only when the request body is asked for.
     */
    private SCRATCHOperation<PhotoClaimStatusInfo> createNewOpenClaimOperation(PhotoClaim claim, PhotosStorage photosStorage, String userXad) {
        validateMandatoryParameters();

        final PhotoClaimOpenRequestBodySerializer openRequestBodySerializer = new PhotoClaimOpenRequestBodySerializer(this.jsonFactory, claim, photosStorage, serviceDateFormatter);
        final SSQBaseHttpRequestParameter parameter = new SSQBaseHttpRequestParameter(userXad) {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                // The JSON content type is put in the headers copied from the base parameter and
                // also set on the body builder.
                headers.put("Content-Type", "application/json");
                return headers;
            }

            @Override
            public SCRATCHHttpRequestBody getRequestBody() {
                return new SCRATCHHttpRequestBody.Builder()
                        .setRequestBody(openRequestBodySerializer.getBody())
                        .setRequestContentType("application/json")
                        .build();
            }

            @Override
            public String getRequestPath() {
                return "/assurance-collective-mobile/reclamation/create";
            }
        };

        return buildOperation(parameter, new PhotoClaimStatusInfoMapper());
    }

    /**
     * Uploads one photo as multipart form data to the claim's addFile path. One serializer
     * instance supplies both the header boundary and the body, so the two boundaries match.
     */
    private SCRATCHOperation<PhotoClaimStatusInfo> createNewSendPhotoClaimOperation(final PhotoClaimStatusInfo claimStatusInfo, final String userXad, byte[] data) {
        validateMandatoryParameters();

        final PhotoClaimPhotoRequestBodySerializer photoRequestBodySerializer = new PhotoClaimPhotoRequestBodySerializer(data);

        final SSQBaseHttpRequestParameter parameter = new SSQBaseHttpRequestParameter(userXad) {
            @Override
            public SCRATCHHttpMethod getHttpMethod() {
                return SCRATCHHttpMethod.POST;
            }

            @Override
            public String getRequestPath() {
                return "/assurance-collective-mobile/reclamation/addFile/" + claimStatusInfo.getClaimIdentifier();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "multipart/form-data; boundary=" + photoRequestBodySerializer.getBoundary());
                return headers;
            }

            @Override
            public SCRATCHHttpRequestBody getRequestBody() {
                return new SCRATCHHttpRequestBody.Builder()
                        .setRequestBody(photoRequestBodySerializer.getBody())
                        .setRequestContentType("multipart/form-data; boundary=" + photoRequestBodySerializer.getBoundary())
                        .build();
            }
        };

        return buildOperation(parameter, new PhotoClaimStatusInfoMapper());
    }

    /**
     * Submits the claim by identifier with no request body and no method override, so the base
     * parameter's defaults apply; the mapper returns the response body as a string.
     */
    private SCRATCHOperation<String> createNewSubmitClaimOperation(final PhotoClaimStatusInfo claimStatusInfo, String userXad) {
        validateMandatoryParameters();

        final SSQBaseHttpRequestParameter parameter = new SSQBaseHttpRequestParameter(userXad) {
            @Override
            public String getRequestPath() {
                return "/assurance-collective-mobile/reclamation/submit/" + claimStatusInfo.getClaimIdentifier();
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = super.getHeaders();
                headers.put("Content-Type", "text/plain");
                return headers;
            }
        };

        return buildOperation(parameter, new CreateNewSubmitClaimResponseMapper());
    }

    /**
     * Returns the raw response body without parsing it.
     */
    private static class CreateNewSubmitClaimResponseMapper implements SCRATCHHttpResponseMapper<String> {
        @Override
        public String mapObject(SCRATCHHttpResponse scratchHttpResponse) {
            return scratchHttpResponse.getBody();
        }
    }
}
