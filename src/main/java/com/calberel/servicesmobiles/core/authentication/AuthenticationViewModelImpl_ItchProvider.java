/*
 * Supplies a new AuthenticationViewModelImpl on each get call, resolving its five dependencies
 * from the scope by type with empty qualifiers. They are passed in the constructor's order:
 * biometric controller, credential storage, localized strings, card controller, killswitch
 * controller. Because the constructor subscribes to the card list and installs the attach
 * runnable, every get yields a separately subscribed view model.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.controller.BiometricController;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;

//CHECKSTYLE:OFF
public final class AuthenticationViewModelImpl_ItchProvider extends ItchNewInstanceProvider<AuthenticationViewModelImpl> {
    @Override
    public AuthenticationViewModelImpl get() {
        return new AuthenticationViewModelImpl( 
            scope.get(ItchType.of(BiometricController.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(CardController.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(KillswitchController.class), ItchQualifierValues.empty())
        );
    }
}
//CHECKSTYLE:ON
