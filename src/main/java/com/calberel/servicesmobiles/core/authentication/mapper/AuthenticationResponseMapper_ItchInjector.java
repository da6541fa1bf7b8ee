/*
 * Sets the package-visible sessionInfoCookieMapper field of an AuthenticationResponseMapper,
 * looking the value up in the scope by type with no qualifier.
 */
package com.calberel.servicesmobiles.core.authentication.mapper;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AuthenticationResponseMapper_ItchInjector extends ItchInjector<AuthenticationResponseMapper> {
	public AuthenticationResponseMapper_ItchInjector(ItchScope scope) {
		super(scope);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void inject(AuthenticationResponseMapper object) {
		// Direct field assignment works because the field is not private and both classes share a
		// package.
		object.sessionInfoCookieMapper = scope.get(ItchType.of(SessionInfoCookieMapper.class), ItchQualifierValues.empty());
	}
}
