/*
 * Supplies a ClaimSimulationServiceTypeFragment with its ClaimSimulationServiceTypeListController,
 * resolved from the scope by type and empty qualifiers. It then runs the scope's BaseFormFragment
 * injector on the fragment for its inherited fields.
 */
package com.calberel.appservicesmobiles.android.claimsimulation;

/**
 * Itch injector for {@link com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationServiceTypeFragment}.
 */
public final class ClaimSimulationServiceTypeFragment_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationServiceTypeFragment>
{
    /**
     * Constructor for {@link ClaimSimulationServiceTypeFragment_ItchInjector}.
     *
     * @param scope on which to operate on.
     */
    public ClaimSimulationServiceTypeFragment_ItchInjector(com.dralanor.itch.core.ItchScope scope)
    {
        super(scope);
    }

    /**
     * inject writes the subclass's own field first and the base class's fields second, and both
     * steps act on the same fragment instance.
     */
    @Override
    public void inject(com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationServiceTypeFragment object)
    {
        object.controller = scope.get(com.dralanor.itch.core.type.ItchType.of(com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationServiceTypeListController.class), com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
        // This uses the same base injector as the other form fragments in this package.
        scope.getInjector(com.calberel.appservicesmobiles.android.internal.BaseFormFragment.class).inject(object);
    }
}
