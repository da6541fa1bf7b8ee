/*
 * Sets the ClaimSimulationFormController on a ClaimSimulationFormFragment by looking it up in the
 * scope by type with no qualifier. It then runs the scope's BaseFormFragment injector on the same
 * object for the fields it inherits.
 */
package com.calberel.appservicesmobiles.android.claimsimulation;

/**
 * Itch injector for {@link com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationFormFragment}.
 */
public final class ClaimSimulationFormFragment_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationFormFragment>
{
    /**
     * Constructor for {@link ClaimSimulationFormFragment_ItchInjector}.
     *
     * @param scope on which to operate on.
     */
    public ClaimSimulationFormFragment_ItchInjector(com.dralanor.itch.core.ItchScope scope)
    {
        super(scope);
    }

    @Override
    public void inject(com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationFormFragment object)
    {
        // Direct field assignment works because this injector shares the fragment's package, so
        // the field cannot be private.
        object.controller = scope.get(com.dralanor.itch.core.type.ItchType.of(com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationFormController.class), com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
        scope.getInjector(com.calberel.appservicesmobiles.android.internal.BaseFormFragment.class).inject(object);
    }
}
