/*
 * Injects a ClaimSimulationContractLimitationFragment by delegating entirely to the scope's
 * injector for ClaimSimulationResultFragment. It receives the same dependencies as a result
 * fragment and adds none of its own.
 */
package com.calberel.appservicesmobiles.android.claimsimulation;

/**
 * Itch injector for {@link com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationContractLimitationFragment}.
 */
public final class ClaimSimulationContractLimitationFragment_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationContractLimitationFragment>
{
    /**
     * Constructor for {@link ClaimSimulationContractLimitationFragment_ItchInjector}.
     *
     * @param scope on which to operate on.
     */
    public ClaimSimulationContractLimitationFragment_ItchInjector(com.dralanor.itch.core.ItchScope scope)
    {
        super(scope);
    }

    @Override
    public void inject(com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationContractLimitationFragment object)
    {
        // Because this inject call accepts a ClaimSimulationResultFragment, the object passed must
        // be of that type or a subtype of it.
        scope.getInjector(com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationResultFragment.class).inject(object);
    }
}
