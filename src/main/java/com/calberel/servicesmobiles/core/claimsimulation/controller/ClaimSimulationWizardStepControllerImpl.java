/*
 * Serves as the base class for wizard step controllers. It holds the back navigation observable,
 * which starts at true, and subclasses push new values through the protected field. The error
 * message is built by BaseController, the shared controller base class.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.calberel.servicesmobiles.core.controller.BaseController;

import java.util.List;

public abstract class ClaimSimulationWizardStepControllerImpl extends BaseController implements ClaimSimulationWizardStepController {

    /**
     * The second argument is the initial value, so observers see true before any step changes it.
     */
    protected SCRATCHObservableImpl<Boolean> canNavigateBackObservable = new SCRATCHObservableImpl<>(true, true);

    public SCRATCHObservable<Boolean> canNavigateBack() {
        return canNavigateBackObservable;
    }

    @Override
    public String getMadErrorMessage(List<SCRATCHOperationError> errorList) {
        return super.getMadErrorMessage(errorList);
    }
}
