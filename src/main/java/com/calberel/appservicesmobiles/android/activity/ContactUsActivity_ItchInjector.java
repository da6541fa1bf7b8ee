package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel;

/**
 * Resolves ContactUsActivity's view model (a new instance each time), then its BaseActivity
 * fields.
 */
public final class ContactUsActivity_ItchInjector extends ItchInjector<ContactUsActivity> {
    public ContactUsActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(ContactUsActivity object) {
        object.contactUsViewModel = scope.get(ItchType.of(ContactUsViewModel.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
