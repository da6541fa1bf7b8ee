/*
 * Creates a new AuditsViewModelImpl on every get() call. It resolves the localized string source
 * and the audit service from the surrounding scope by type, with empty qualifiers.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.service.AuditService;

public final class AuditsViewModelImpl_ItchProvider extends ItchNewInstanceProvider<AuditsViewModelImpl> {
	@Override
	public AuditsViewModelImpl get() {
		return new AuditsViewModelImpl(scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AuditService.class), ItchQualifierValues.empty()));
	}
}
