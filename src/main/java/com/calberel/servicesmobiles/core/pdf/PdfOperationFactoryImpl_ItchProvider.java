/*
 * Builds a new PdfOperationFactoryImpl on each get call by resolving every constructor argument
 * from the scope field that the provider inherits. Two arguments are strings from the scope's
 * property resolver: the API base URL and the external cache base path. The rest are looked up by
 * type and qualifier. Only the header provider and the HTTP request factory carry a named
 * qualifier, so those two come from the bindings registered under that name, while every other
 * dependency uses the unqualified binding of its type.
 */
package com.calberel.servicesmobiles.core.pdf;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.storage.internal.SCRATCHLocalStorage;
import com.calberel.servicesmobiles.core.session.SessionManager;

public final class PdfOperationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<PdfOperationFactoryImpl> {
    @Override
    public PdfOperationFactoryImpl get() {
        // Every Scope local here is this same scope, so it must be set before get runs.
        ItchScope headerProviderScope = this.scope;
        ItchType<SCRATCHHttpHeaderProvider> headerProviderType = ItchType.of(SCRATCHHttpHeaderProvider.class);
        // ItchNamedExclusive with the value "ForbiddenErrorWithoutSessionQueries" selects a named
        // binding; the request factory qualifier below uses the same name, so both dependencies
        // come from that named set.
        ItchQualifierValues headerProviderQualifier = ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "ForbiddenErrorWithoutSessionQueries").build();
        ItchScope requestFactoryScope = this.scope;
        ItchType<SCRATCHHttpRequestFactory> requestFactoryType = ItchType.of(SCRATCHHttpRequestFactory.class);
        ItchQualifierValues requestFactoryQualifier = ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "ForbiddenErrorWithoutSessionQueries").build();
        ItchScope networkQueueScope = this.scope;
        ItchType<SCRATCHNetworkQueue> networkQueueType = ItchType.of(SCRATCHNetworkQueue.class);
        // An empty qualifier asks for the unqualified binding of the type, and the same holds for
        // each remaining dependency below.
        ItchQualifierValues networkQueueQualifier = ItchQualifierValues.empty();
        ItchScope operationQueueScope = this.scope;
        ItchType<SCRATCHOperationQueue> operationQueueType = ItchType.of(SCRATCHOperationQueue.class);
        ItchQualifierValues operationQueueQualifier = ItchQualifierValues.empty();
        ItchScope dispatchQueueScope = this.scope;
        ItchType<SCRATCHDispatchQueue> dispatchQueueType = ItchType.of(SCRATCHDispatchQueue.class);
        ItchQualifierValues dispatchQueueQualifier = ItchQualifierValues.empty();
        ItchScope jsonParserScope = this.scope;
        ItchType<SCRATCHJsonParser> jsonParserType = ItchType.of(SCRATCHJsonParser.class);
        ItchQualifierValues jsonParserQualifier = ItchQualifierValues.empty();
        ItchScope errorMappingScope = this.scope;
        ItchType<SCRATCHHttpErrorMappingStrategy> errorMappingType = ItchType.of(SCRATCHHttpErrorMappingStrategy.class);
        ItchQualifierValues errorMappingQualifier = ItchQualifierValues.empty();
        ItchScope errorHandlingScope = this.scope;
        // Resolved without a qualifier, so the SCRATCHErrorHandlingStrategy passed in is whichever
        // one the scope binds without a name.
        ItchType<SCRATCHErrorHandlingStrategy> errorHandlingType = ItchType.of(SCRATCHErrorHandlingStrategy.class);
        ItchQualifierValues errorHandlingQualifier = ItchQualifierValues.empty();
        ItchScope sessionManagerScope = this.scope;
        ItchType<SessionManager> sessionManagerType = ItchType.of(SessionManager.class);
        ItchQualifierValues sessionManagerQualifier = ItchQualifierValues.empty();
        ItchScope localStorageScope = this.scope;
        ItchType<SCRATCHLocalStorage> localStorageType = ItchType.of(SCRATCHLocalStorage.class);
        ItchQualifierValues localStorageQualifier = ItchQualifierValues.empty();
        ItchScope localizedStringScope = this.scope;
        ItchType<LocalizedStringSource> localizedStringType = ItchType.of(LocalizedStringSource.class);
        ItchQualifierValues localizedStringQualifier = ItchQualifierValues.empty();
        // Java evaluates the arguments left to right, so the lookups run in constructor-parameter
        // order. The braced placeholders are resolved as properties, not looked up by type, and
        // the cache base path becomes the root under which PdfOperationFactoryImpl places its
        // PdfDownload directory.
        return new PdfOperationFactoryImpl(
                headerProviderScope.getPropertyResolver().resolve("{apiBaseUrl}"),
                headerProviderScope.get(headerProviderType, headerProviderQualifier),
                requestFactoryScope.get(requestFactoryType, requestFactoryQualifier),
                networkQueueScope.get(networkQueueType, networkQueueQualifier),
                operationQueueScope.get(operationQueueType, operationQueueQualifier),
                dispatchQueueScope.get(dispatchQueueType, dispatchQueueQualifier),
                jsonParserScope.get(jsonParserType, jsonParserQualifier),
                errorMappingScope.get(errorMappingType, errorMappingQualifier),
                errorHandlingScope.get(errorHandlingType, errorHandlingQualifier),
                sessionManagerScope.get(sessionManagerType, sessionManagerQualifier),
                localStorageScope.getPropertyResolver().resolve("{EXTERNAL_CACHE_STORAGE_BASE_PATH}"),
                localStorageScope.get(localStorageType, localStorageQualifier),
                localizedStringScope.get(localizedStringType, localizedStringQualifier));
    }
}
