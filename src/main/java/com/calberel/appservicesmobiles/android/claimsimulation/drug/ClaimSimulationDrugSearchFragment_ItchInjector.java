/*
 * Fills a ClaimSimulationDrugSearchFragment's controller with a
 * ClaimSimulationDrugSearchController from the scope, then runs the BaseFormFragment injector on
 * it. The activity injector looks up the same controller type, so both receive whatever the scope
 * binds for it.
 */
package com.calberel.appservicesmobiles.android.claimsimulation.drug;

/**
 * Itch injector for {@link com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugSearchFragment}.
 */
public final class ClaimSimulationDrugSearchFragment_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugSearchFragment>
{
    /**
     * Constructor for {@link ClaimSimulationDrugSearchFragment_ItchInjector}.
     *
     * @param scope on which to operate on.
     */
    public ClaimSimulationDrugSearchFragment_ItchInjector(com.dralanor.itch.core.ItchScope scope)
    {
        super(scope);
    }

    @Override
    public void inject(com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugSearchFragment object)
    {
        // The lookup is keyed by controller type and empty qualifier values, like the activity's
        // drugSearchController lookup.
        object.controller = scope.get(com.dralanor.itch.core.type.ItchType.of(com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugSearchController.class), com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
        scope.getInjector(com.calberel.appservicesmobiles.android.internal.BaseFormFragment.class).inject(object);
    }
}
