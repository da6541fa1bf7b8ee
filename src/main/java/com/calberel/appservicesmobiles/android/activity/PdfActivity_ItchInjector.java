/*
 * Sets a PdfActivity's PDF operation factory and localized string source from the Itch scope, each
 * resolved by class with no qualifier. It then passes the object to the BaseActivity injector, so
 * that class's fields are filled in the same call.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.pdf.PdfOperationFactory;

public final class PdfActivity_ItchInjector extends ItchInjector<PdfActivity> {
    public PdfActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(PdfActivity object) {
        object.pdfOperationFactory = scope.get(ItchType.of(PdfOperationFactory.class), ItchQualifierValues.empty());
        object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
