/*
 * Creates a new ClaimSimulationResultFormBuilderImpl on every get() call, passing it the
 * DateFormatterFactory and the Environment. Both are looked up in the provider's scope by type,
 * with no qualifier values.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;

public final class ClaimSimulationResultFormBuilderImpl_ItchProvider extends ItchNewInstanceProvider<com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultFormBuilderImpl> {
	/**
	 * The two arguments are resolved again on every call, in the order they are passed.
	 */
	@Override public com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultFormBuilderImpl get() { return new com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultFormBuilderImpl(
		scope.get(ItchType.of(DateFormatterFactory.class), ItchQualifierValues.empty()),
		scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty())
		); }
}
