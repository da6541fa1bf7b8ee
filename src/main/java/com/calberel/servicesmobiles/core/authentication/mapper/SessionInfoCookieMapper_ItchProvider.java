/*
 * Creates a SessionInfoCookieMapper whose DateFormatterFactory and MellonProvider are looked up in
 * the scope by type with no qualifier.
 */
package com.calberel.servicesmobiles.core.authentication.mapper;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.session.MellonProvider;

public final class SessionInfoCookieMapper_ItchProvider extends ItchNewInstanceProvider<SessionInfoCookieMapper> {
	@Override
	public SessionInfoCookieMapper get() {
		// Each call builds a fresh mapper with its own HTTPCookieStringMapper.
		return new SessionInfoCookieMapper(
				scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
				scope.get(ItchType.of(MellonProvider.class), ItchQualifierValues.empty())
		);
	}
}
