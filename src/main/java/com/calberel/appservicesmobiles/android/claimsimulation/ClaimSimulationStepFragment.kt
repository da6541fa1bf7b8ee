/*
 * Base class for the wizard's step fragments, which links each step to a hosting activity that is
 * cast to both ClaimSimulationActivity and ClaimSimulationStepsCoordinator. When the view is
 * created, it forwards the step controller's canNavigateBack values to setCanGoBack on the UI
 * thread. On start it sets the action bar title from getTitleResource. On view destruction it
 * removes the form layout views.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import android.os.Bundle
import android.view.View
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment
import com.calberel.servicesmobiles.core.claimsimulation.controller.ClaimSimulationWizardStepController

abstract class ClaimSimulationStepFragment : BaseFormFragment() {
    /**
     * Returning null makes onViewCreated allow back navigation unconditionally.
     */
    protected abstract fun getStepController(): ClaimSimulationWizardStepController?

    protected abstract fun getTitleResource(): Int

    private fun getSimulationActivity(): ClaimSimulationActivity? {
        return activity as ClaimSimulationActivity
    }

    protected fun getStepManager(): ClaimSimulationStepsCoordinator? {
        return activity as ClaimSimulationStepsCoordinator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The elvis branch runs when there is no controller, setting setCanGoBack(true) once.
        getStepController()?.let { controller ->
            destroySubscriptionManager.add(
                controller.canNavigateBack()
                    .observeOn(UiThreadDispatchQueue.newInstance())
                    .subscribe { _, canGoBack ->
                        getStepManager()?.setCanGoBack(canGoBack)
                    })
        } ?: getStepManager()?.setCanGoBack(true)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the title is set again when the step returns to the foreground.
        getSimulationActivity()?.setActionBarTitle(getTitleResource())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, once the base form fragment has handled its own
        // teardown.
        removeFormLayoutViews()
    }
}
