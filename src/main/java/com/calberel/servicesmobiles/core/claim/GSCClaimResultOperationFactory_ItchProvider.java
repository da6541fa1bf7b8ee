/*
 * Supplies GSCClaimResultOperationFactory to the Itch dependency injection scope. Each get() call
 * builds a new factory: it resolves the apiBaseUrl property, looks up ten collaborators from the
 * scope by type with empty qualifiers, and passes them to the constructor in its parameter order.
 */
package com.calberel.servicesmobiles.core.claim;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.calberel.servicesmobiles.core.session.SessionManager;

/**
 * Because it extends ItchNewInstanceProvider, no instance is cached here; each get() returns a new
 * object.
 */
public final class GSCClaimResultOperationFactory_ItchProvider extends ItchNewInstanceProvider<GSCClaimResultOperationFactory> {

    @Override
    public GSCClaimResultOperationFactory get() {
        // The arguments are matched to the constructor by position, so their order must follow the
        // constructor's parameter list exactly. The "{apiBaseUrl}" placeholder is resolved through
        // the scope's property resolver, and the result becomes baseUrl. The lookups use empty
        // qualifiers, so each one asks for an unqualified binding of its type.
        return new GSCClaimResultOperationFactory(
                this.scope.getPropertyResolver().resolve("{apiBaseUrl}")
                ,
                this.scope.get(ItchType.of(SCRATCHHttpHeaderProvider.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SCRATCHHttpRequestFactory.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SCRATCHNetworkQueue.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SCRATCHDispatchQueue.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SCRATCHHttpErrorMappingStrategy.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SCRATCHErrorHandlingStrategy.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SessionManager.class), ItchQualifierValues.empty())
                ,
                this.scope.get(ItchType.of(SCRATCHJsonFactory.class), ItchQualifierValues.empty())
        );
    }
}
