/*
 * Fills the dependency fields of a ClaimSimulationActivity from an ItchScope. inject sets the
 * drug-search controller and the analytics field by looking each up by type. It then passes the
 * same object to the scope's injector for BaseActivity, so the fields that class declares are
 * filled too.
 */
package com.calberel.appservicesmobiles.android.claimsimulation;

/**
 * Itch injector for {@link com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationActivity}.
 */
public final class ClaimSimulationActivity_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationActivity>
{
    /**
     * Constructor for {@link ClaimSimulationActivity_ItchInjector}.
     *
     * @param scope on which to operate on.
     */
    public ClaimSimulationActivity_ItchInjector(com.dralanor.itch.core.ItchScope scope)
    {
        // The scope given here is the one that inject later reads every dependency from.
        super(scope);
    }

    @Override
    public void inject(com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationActivity object)
    {
        object.drugSearchController = scope.get(com.dralanor.itch.core.type.ItchType.of(com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationDrugSearchController.class), com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
        object.analytics = scope.get(com.dralanor.itch.core.type.ItchType.of(com.calberel.servicesmobiles.core.analytics.Analytics.class), com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
        // The activity is handed on to the BaseActivity injector after its own fields are set.
        scope.getInjector(com.calberel.appservicesmobiles.android.internal.BaseActivity.class).inject(object);
    }
}
