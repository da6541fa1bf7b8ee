/*
 * Fills the seven dependencies a WebBrowserActivity declares from the Itch scope, then delegates
 * to the BaseActivity injector for inherited fields. Six lookups use an empty qualifier and so get
 * the default binding for their class; only the HTTP cookies lookup is narrowed by name.
 */
package com.calberel.appservicesmobiles.android.activity;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.http.HTTPCookies;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.webbrowser.WebBrowserController;

public final class WebBrowserActivity_ItchInjector extends ItchInjector<WebBrowserActivity> {
    public WebBrowserActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(WebBrowserActivity object) {
        // Cookies are requested with an ItchNamedExclusive qualifier whose "value" is
        // "SharedQueries", so only a binding registered under that exact name matches. Changing
        // the string here or at the registration breaks the lookup.
        object.httpCookies = scope.get(ItchType.of(HTTPCookies.class), ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "SharedQueries").build());
        object.menusService = scope.get(ItchType.of(MenusService.class), ItchQualifierValues.empty());
        object.webBrowserController = scope.get(ItchType.of(WebBrowserController.class), ItchQualifierValues.empty());
        object.authenticationStorage = scope.get(ItchType.of(AuthenticationStorage.class), ItchQualifierValues.empty());
        object.authenticationController = scope.get(ItchType.of(AuthenticationController.class), ItchQualifierValues.empty());
        object.environment = scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty());
        object.localizedStringSource = scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
