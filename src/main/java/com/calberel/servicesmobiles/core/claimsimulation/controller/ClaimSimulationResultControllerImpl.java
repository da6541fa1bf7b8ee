/*
 * Controller for the result step. A configure call stores the simulation result and the display
 * mode, and performRequiredOperations later asks the form builder for the matching items and
 * publishes them. The result observable, the isForLimitations flag and the builder's dependent
 * name must all be set before performRequiredOperations runs. The step has no input fields, so it
 * never reports errors.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult;
import com.calberel.servicesmobiles.core.controller.forms.BaseFormController;
import com.calberel.servicesmobiles.core.controller.forms.FormControllerCallback;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FormItem;

import java.util.Collections;
import java.util.List;

public class ClaimSimulationResultControllerImpl
        extends ClaimSimulationWizardStepControllerImpl implements ClaimSimulationResultController, BaseFormController {
    private final SCRATCHObservableImpl<List<FormItem>> formItemsObservable = new SCRATCHObservableImpl(true, Collections.emptyList());
    private final SCRATCHObservableImpl<ClaimSimulationResult> resultSCRATCHObservable = new SCRATCHObservableImpl(true);
    private ClaimSimulationResultFormBuilder formBuilder;
    private FormControllerCallback formCallback;

    /**
     * Chooses which builder method performRequiredOperations calls, and is set by whichever
     * configure method ran last.
     */
    private boolean isForLimitations = false;

    public ClaimSimulationResultControllerImpl(ClaimSimulationResultFormBuilder formBuilder) {
        this.formBuilder = formBuilder;
    }

    @Override
    public SCRATCHObservable<ClaimSimulationResult> result() {
        return resultSCRATCHObservable;
    }

    /**
     * Shows the main result, so back navigation is turned off. The dependent name is handed to the
     * builder for its summary lines.
     */
    @Override
    public void configureForSimulationResult(ClaimSimulationResult result, String dependentName) {
        resultSCRATCHObservable.notifyEvent(result);
        isForLimitations = false;
        formBuilder.configure(dependentName);
        canNavigateBackObservable.notifyEvent(false);
    }

    /**
     * Shows the limitations of a result with no dependent name, and allows navigating back.
     */
    @Override
    public void configureForSimulationLimitations(ClaimSimulationResult result) {
        resultSCRATCHObservable.notifyEvent(result);
        isForLimitations = true;
        formBuilder.configure(null);
        canNavigateBackObservable.notifyEvent(true);
    }

    @Override
    public SCRATCHObservable<List<FormItem>> formItems() {
        return formItemsObservable;
    }

    @Override
    public List<FormItem> getFormItems() {
        return formItemsObservable.getLastResult();
    }

    /**
     * The result screen only displays values, so there is nothing to validate and hasErrors always
     * returns false.
     */
    @Override
    public List<Field> getFields() {
        return Collections.emptyList();
    }

    @Override
    public boolean hasErrors() {
        return false;
    }

    /**
     * Reads the last published result, so a configure method must have been called first. Each
     * call rebuilds the list from scratch and then notifies the callback, if one is set.
     */
    @Override
    public void performRequiredOperations() {
        final List<FormItem> formItems = isForLimitations
                ? formBuilder.createContractLimitationsItems(resultSCRATCHObservable.getLastResult())
                : formBuilder.createResultFormItems(resultSCRATCHObservable.getLastResult());
        formItemsObservable.notifyEvent(formItems);

        if (formCallback != null) {
            formCallback.onRequiredOperationsCompleted();
        }
    }

    @Override
    public void reloadFields() {
        // DO NOTHING
    }

    @Override
    public void setFormCallback(FormControllerCallback formCallback) {
        this.formCallback = formCallback;
    }

    @Override
    public void safeCreateFormItems() {
        // DO NOTHING
    }
}
