/*
 * Creates a new MedicalProfessionalsOperationFactory each time get is called and fills every
 * constructor argument from the injection scope. The base URL is resolved from the "{apiBaseUrl}"
 * property. Every other dependency is looked up by its type with an empty qualifier, so only the
 * unqualified binding for each type is used.
 */
package com.calberel.servicesmobiles.core.medicalprofessionals;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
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
import com.calberel.servicesmobiles.core.session.SessionManager;

/**
 * Itch provider living in the factory's package, since the MedicalProfessionalsOperationFactory constructor is package-private.
 */
public final class MedicalProfessionalsOperationFactory_ItchProvider extends ItchNewInstanceProvider<MedicalProfessionalsOperationFactory> {

    /**
     * The lookups are listed in the constructor's parameter order, so any new constructor
     * parameter needs a matching scope lookup added here in the same position.
     */
    @Override
    public MedicalProfessionalsOperationFactory get() {
        // Nothing is cached, so each call builds a fresh factory, and callers that need a single
        // shared one must hold on to it themselves.
        return new MedicalProfessionalsOperationFactory(
                this.scope.getPropertyResolver().resolve("{apiBaseUrl}"),
                this.scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty()),
                this.scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty())
        );
    }
}
