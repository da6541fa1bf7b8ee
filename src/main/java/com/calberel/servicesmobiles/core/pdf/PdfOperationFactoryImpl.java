/*
 * Downloads a PDF from a given URL with a cookie header, saves the response body into a
 * PdfDownload directory under the external cache path, and hands back a descriptor of the saved
 * file. Each fetch builds its own HTTP operation from the queues, request factory and error
 * mapping held by SSQHTTPOperationFactory. That operation has a request parameter that adds the
 * cookie and a response mapper that writes the file. Saved files get a timestamp-plus-UUID name,
 * while getDefaultFilename offers a separate localized, date-only name. deleteAllDownloadedFiles
 * clears the whole download directory.
 */
package com.calberel.servicesmobiles.core.pdf;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.credential.SCRATCHSyncHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHTTPRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.http.SSQHTTPOperationFactory;
import com.calberel.servicesmobiles.core.session.SessionManager;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PdfOperationFactoryImpl extends SSQHTTPOperationFactory implements PdfOperationFactory {

    /**
     * Subdirectory under externalCacheStoragePath that is shared by the response mapper and
     * deleteAllDownloadedFiles, so every file written there is removed together.
     */
    private static final String PDF_DOWNLOAD_DIRECTORY = "PdfDownload";

    private final String externalCacheStoragePath;
    private final SCRATCHLocalStorage localStorage;
    private final LocalizedStringSource localizedStringSource;

    PdfOperationFactoryImpl(String baseUrl,
                            SCRATCHHttpHeaderProvider scratchHttpHeaderProvider,
                            SCRATCHHttpRequestFactory scratchHttpRequestFactory,
                            SCRATCHNetworkQueue networkQueue,
                            SCRATCHOperationQueue operationQueue,
                            SCRATCHDispatchQueue dispatchQueue,
                            SCRATCHJsonParser scratchJsonParser,
                            SCRATCHHttpErrorMappingStrategy errorMappingStrategy,
                            SCRATCHErrorHandlingStrategy errorHandlingStrategy,
                            SessionManager sessionManager,
                            String externalCacheStoragePath,
                            SCRATCHLocalStorage localStorage,
                            LocalizedStringSource localizedStringSource) {
        super(baseUrl,
                scratchHttpHeaderProvider,
                scratchHttpRequestFactory,
                networkQueue,
                operationQueue,
                dispatchQueue,
                scratchJsonParser,
                errorMappingStrategy,
                errorHandlingStrategy,
                sessionManager);
        this.externalCacheStoragePath = externalCacheStoragePath;
        this.localStorage = localStorage;
        this.localizedStringSource = localizedStringSource;
    }

    @Override
    public SCRATCHOperation<SCRATCHFileDescriptor> createFetchPdfOperation(String baseUrl, final String cookies) {
        SCRATCHAbstractHTTPRequestParameter scratchHTTPRequestParameter = new SCRATCHAbstractHTTPRequestParameter() {

            @Override
            public Map<String, String> getHeaders() {
                // Copying into a new HashMap lets Cookie be added without changing the map the
                // base class returns. An existing Cookie entry is replaced, and a null cookies
                // value is stored as it is.
                Map<String, String> headers = new HashMap<>(super.getHeaders());
                headers.put("Cookie", cookies);
                return headers;
            }

            @Override
            public String getRequestPath() {
                // With an empty path, the request targets the url passed to
                // createFetchPdfOperation, which goes into the builder as its base URL.
                return "";
            }
        };

        SCRATCHHttpResponseMapper<SCRATCHFileDescriptor> httpResponseMapper = new SCRATCHHttpResponseMapper<SCRATCHFileDescriptor>() {
            @Override
            public SCRATCHFileDescriptor mapObject(SCRATCHHttpResponse scratchHttpResponse) {
                InputStream inputStream = scratchHttpResponse.getBodyData();
                // The name has only one-second resolution, so a random suffix keeps two downloads
                // within the same second apart.
                String filename = generateUniqueFileName();
                SCRATCHFileDescriptor fileDescriptor = new SCRATCHFileDescriptor(externalCacheStoragePath, PDF_DOWNLOAD_DIRECTORY, filename);
                // The body is written to storage inside the mapper before the descriptor is
                // returned, so the operation's result is the file descriptor rather than the
                // bytes.
                localStorage.writeFile(fileDescriptor, inputStream);
                return fileDescriptor;
            }
        };

        // Uses a new SCRATCHSyncHeaderProvider rather than the header provider passed to the
        // constructor. The fields networkQueue, operationQueue, dispatchQueue, httpRequestFactory
        // and httpErrorMappingStrategy come from SSQHTTPOperationFactory.
        return new SCRATCHHttpOperation.Builder<SCRATCHFileDescriptor>()
                .baseUrl(baseUrl)
                .networkQueue(networkQueue)
                .operationQueue(operationQueue)
                .dispatchQueue(dispatchQueue)
                .httpRequestFactory(httpRequestFactory)
                .httpHeaderProvider(new SCRATCHSyncHeaderProvider())
                .httpRequestParameter(scratchHTTPRequestParameter)
                .httpResponseMapper(httpResponseMapper)
                .optionalErrorMappingStrategy(httpErrorMappingStrategy)
                .build();
    }

    @Override
    public void deleteAllDownloadedFiles() {
        // The empty filename makes this descriptor name the download directory itself.
        SCRATCHFileDescriptor pdfDownloadDirectory = new SCRATCHFileDescriptor(externalCacheStoragePath, PDF_DOWNLOAD_DIRECTORY, "");
        // The existence check skips removal when the directory is absent, for example before the
        // first download or right after a previous call.
        if (localStorage.isDirectoryExists(pdfDownloadDirectory)) {
            localStorage.removeDirectoryRecursive(pdfDownloadDirectory);
        }
    }

    @Override
    public String getDefaultFilename() {
        // The date uses the default locale and time zone. The result is the localized prefix,
        // eight yyyyMMdd digits and ".pdf", so every call on the same day gives the same name.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        return localizedStringSource.get(LocalizedString.DOWNLOAD_DOCUMENT_FILENAME_PREFIX) + today + ".pdf";
    }

    private String generateUniqueFileName() {
        // 14 digits down to the second, then a random UUID, then ".pdf".
        String unique = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date())
                + "_" + UUID.randomUUID().toString();
        // With a 36-character UUID, the name is 14 + 1 + 36 + 4 = 55 characters long.
        return unique + ".pdf";
    }
}
