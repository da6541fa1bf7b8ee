/*
 * Lets the dependency scope construct a SupplierFormController: each get call looks up the token
 * operation factory and the token storage by type, with an empty qualifier, and passes them to a
 * new controller.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

/*
 * CLASSE GÉNÉRÉE PAR ITCH
 */
public final class SupplierFormController_ItchProvider extends ItchNewInstanceProvider<SupplierFormController>
{
   @Override
   public SupplierFormController get()
   {
   	return new SupplierFormController(
   		scope.get(ItchType.of(OAuthTokenOperationFactory.class), ItchQualifierValues.empty()),
   		scope.get(ItchType.of(OAuthTokenStorage.class), ItchQualifierValues.empty()));
   }
}
