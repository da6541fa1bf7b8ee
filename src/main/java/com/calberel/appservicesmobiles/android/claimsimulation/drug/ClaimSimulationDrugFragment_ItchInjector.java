/*
 * Injects a ClaimSimulationDrugFragment with two scope lookups, a ClaimSimulationDrugController
 * and a DateFormatterFactory, each keyed by type with empty qualifier values. It then hands the
 * fragment to the scope's BaseFormFragment injector, so the fields declared on that base class are
 * set as well.
 */
package com.calberel.appservicesmobiles.android.claimsimulation.drug;

/**
 * Itch injector for {@link com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugFragment}.
 */
public final class ClaimSimulationDrugFragment_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugFragment>
{
    /**
     * Constructor for {@link ClaimSimulationDrugFragment_ItchInjector}.
     *
     * @param scope on which to operate on.
     */
    public ClaimSimulationDrugFragment_ItchInjector(com.dralanor.itch.core.ItchScope scope)
    {
        super(scope);
    }

    @Override
    public void inject(com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugFragment object)
    {
        object.controller = scope.get(com.dralanor.itch.core.type.ItchType.of(com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugController.class), com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
        // This is a second lookup in the same scope as the controller, so both come from one set
        // of bindings.
        object.dateFormatterFactory = scope.get(com.dralanor.itch.core.type.ItchType.of(com.calberel.servicesmobiles.core.factory.DateFormatterFactory.class), com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
        scope.getInjector(com.calberel.appservicesmobiles.android.internal.BaseFormFragment.class).inject(object);
    }
}
