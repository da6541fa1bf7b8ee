/*
 * Creates a fresh ContactUsViewModelImpl on every get call, resolving each of its four constructor
 * dependencies from the provider's scope by type with no qualifier.
 */
package com.calberel.servicesmobiles.core.viewmodel.contactus;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.ContactUsController;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;

public final class ContactUsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<ContactUsViewModelImpl> {
    @Override
    public ContactUsViewModelImpl get() {
        // Arguments follow the constructor's parameter order: string source, controller,
        // interaction handler, analytics; changing that constructor means changing this list to
        // match.
        return new ContactUsViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(ContactUsController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(InteractionHandler.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Analytics.class), ItchQualifierValues.empty()));
    }
}
