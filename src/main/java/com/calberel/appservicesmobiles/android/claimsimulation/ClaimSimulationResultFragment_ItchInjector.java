/*
 * Gives a ClaimSimulationResultFragment its ClaimSimulationResultController from the scope, then
 * lets the BaseFormFragment injector finish the inherited fields. The contract limitation
 * fragment's injector asks the scope for the injector of this fragment class.
 */
package com.calberel.appservicesmobiles.android.claimsimulation;

/**
 * Itch injector for {@link com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationResultFragment}.
 */
public final class ClaimSimulationResultFragment_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationResultFragment>
{
    /**
     * Constructor for {@link ClaimSimulationResultFragment_ItchInjector}.
     *
     * @param scope on which to operate on.
     */
    public ClaimSimulationResultFragment_ItchInjector(com.dralanor.itch.core.ItchScope scope)
    {
        super(scope);
    }

    @Override
    public void inject(com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationResultFragment object)
    {
        // The lookup key is the controller type together with an empty set of qualifier values.
        object.controller = scope.get(com.dralanor.itch.core.type.ItchType.of(com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationResultController.class), com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
        scope.getInjector(com.calberel.appservicesmobiles.android.internal.BaseFormFragment.class).inject(object);
    }
}
