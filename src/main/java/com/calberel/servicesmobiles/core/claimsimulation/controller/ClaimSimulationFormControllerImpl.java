/*
 * Drives the input step of a claim simulation wizard. It builds a form with a service date, a
 * requested amount and a province, publishes that form through an observable list, validates it
 * and posts the simulation request. configure must run first, because building the form reads
 * serviceType and defaultProvince. performRequiredOperations then creates the items and stores the
 * three input fields, which submitRequest later reads together with the configured identifiers.
 * The form item list is the state shared with callers, exposed both as an observable and as its
 * last value.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationHttpService;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationRequestImpl;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType;
import com.calberel.servicesmobiles.core.controller.forms.BaseFormController;
import com.calberel.servicesmobiles.core.controller.forms.FormControllerCallback;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FormItem;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.fields.FormLegalMessage;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.utils.FutureCallback;
import com.calberel.servicesmobiles.core.utils.ProvinceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ClaimSimulationFormControllerImpl
        extends ClaimSimulationWizardStepControllerImpl implements ClaimSimulationFormController, BaseFormController {
    /**
     * Starts with an empty list, so until createFormItems publishes the real items, getFormItems
     * and getFields return empty lists and validateForm passes.
     */
    private final SCRATCHObservableImpl<List<FormItem>> formItemsObservable = new SCRATCHObservableImpl(true, Collections.emptyList());
    private final ClaimSimulationHttpService claimSimulationService;
    /**
     * These three fields are set by createFormItems and read by submitRequest, so they stay null
     * until performRequiredOperations has run.
     */
    private FieldDate serviceDateField;
    private FieldCurrencyText amountRequestedField;
    private FieldSingleSelection provinceField;
    private String planMemberId;
    private String dependentIdentifier;
    private String certificateNumber;
    private String defaultProvince;
    /**
     * Passed unchanged as the first argument to postSimulation.
     */
    private String xde;
    private ClaimSimulationServiceType serviceType;
    private FormControllerCallback formCallback;

    /**
     * The constructor is package-private, and the Itch provider in this package calls it with the
     * HTTP service.
     */
    ClaimSimulationFormControllerImpl(ClaimSimulationHttpService claimSimulationService) {
        this.claimSimulationService = claimSimulationService;
    }

    /**
     * Only stores values and builds nothing. The certificate number is reduced by
     * extractCertificateNumber before it is kept.
     */
    @Override
    public void configure(ClaimSimulationServiceType serviceType,
                          String xde,
                          String planMemberId,
                          String dependentIdentifier,
                          String certificateNumber,
                          String defaultProvince) {
        this.serviceType = serviceType;
        this.xde = xde;
        this.planMemberId = planMemberId;
        this.dependentIdentifier = dependentIdentifier;
        this.certificateNumber = extractCertificateNumber(certificateNumber);
        this.defaultProvince = defaultProvince;
    }

    /**
     * Splits on hyphens and keeps the second part only when there are exactly two parts. For
     * example, "A-123" gives "123", while "123" and "A-1-2" come back unchanged. The argument must
     * not be null, since split is called on it.
     */
    private String extractCertificateNumber(String certificateNumber) {
        String[] certificateParts = certificateNumber.split("-");
        return certificateParts.length == 2 ? certificateParts[1] : certificateNumber;
    }

    /**
     * Returns null without calling the service when any field fails validation, so callers must
     * check for null. Otherwise it builds the request from the configured ids and the current
     * field values and turns the service operation into an observable of state data.
     */
    @Override
    public SCRATCHObservable<SCRATCHStateData<ClaimSimulationResult>> submitRequest() {
        if (!validateForm()) {
            return null;
        }

        // planMemberId must hold a decimal integer, because Integer.valueOf throws
        // NumberFormatException otherwise. The selected province value is converted by
        // ProvinceUtils.getProvinceCode before it is sent.
        final ClaimSimulationRequestImpl claimSimulationRequest = ClaimSimulationRequestImpl.builder()
                .planMemberId(Integer.valueOf(planMemberId))
                .certificateNumber(certificateNumber)
                .dependentIdentifier(dependentIdentifier)
                .serviceTypeId(serviceType.id())
                .serviceTypeCode(serviceType.code())
                .serviceDate(serviceDateField.getDate())
                .amountRequested(amountRequestedField.getDoubleValue())
                .provinceCode(ProvinceUtils.getProvinceCode(provinceField.getSelectedValue()))
                .build();

        // Each submission creates its own subscription manager and hands it to operationToFuture.
        return FutureCallback.operationToFuture(claimSimulationService.postSimulation(xde, claimSimulationRequest),
                new SCRATCHSubscriptionManager());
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
     * Keeps only the items that are Field instances, in list order. The capacity is sized to the
     * full item list as an upper bound.
     */
    @Override
    public List<Field> getFields() {
        final List<FormItem> formItems = formItemsObservable.getLastResult();
        final List<Field> fields = new ArrayList<>(formItems.size());

        for (FormItem formItem : formItems) {
            if (formItem instanceof Field) {
                fields.add((Field) formItem);
            }
        }

        return fields;
    }

    /**
     * True when validateForm finds at least one field whose validate() returns a non-null value.
     */
    @Override
    public boolean hasErrors() {
        return !validateForm();
    }

    /**
     * Each call rebuilds all items and replaces the stored field references. It then notifies the
     * callback, if one has been set.
     */
    @Override
    public void performRequiredOperations() {
        createFormItems();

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

    /**
     * Stops at the first field whose validate() returns non-null and treats that as a failure. An
     * empty field list counts as valid.
     */
    private Boolean validateForm() {
        for (Field field : getFields()) {
            if (field.validate() != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * The fields are created before the list so that the same instances are both stored in the
     * members and shown in the form. The add order is the order in which the form is published,
     * and one notifyEvent publishes the whole list.
     */
    private void createFormItems() {
        final List<FormItem> formItems = new ArrayList<>();
        serviceDateField = createServiceDateField();
        amountRequestedField = createAmountRequestedField();
        provinceField = createProvinceField();

        formItems.add(serviceDateHeader());
        formItems.add(serviceDateField);
        formItems.add(createAmountRequestedHeader());
        formItems.add(amountRequestedField);
        formItems.add(createProvinceHeader());
        formItems.add(provinceField);
        formItems.add(createMessageField());
        formItems.add(createSubmitButton());

        formItemsObservable.notifyEvent(formItems);
    }

    private FormSectionHeader serviceDateHeader() {
        final FormSectionHeader dateHeader = new FormSectionHeader();
        dateHeader.setIdentifier("claim_simulation_date_header_identifier");
        dateHeader.setTitle("claim_simulation_date_label");

        return dateHeader;
    }

    private FieldDate createServiceDateField() {
        final FieldDate field = new FieldDate();
        field.setIdentifier("claim_simulation_date_identifier");
        field.setPlaceholder("claim_simulation_date_placeholder");
        // The earliest selectable date is 365 days before the start of today, and setIsMaxDateNow
        // caps the latest at now, so only the past year can be chosen.
        field.setMinDate(SCRATCHDateUtils.addDays(SCRATCHDateUtils.dateAtStartOfDay(new Date()), -365L));
        field.setIsMaxDateNow(true);
        field.setRequired(true);
        return field;
    }

    private FormSectionHeader createAmountRequestedHeader() {
        final FormSectionHeader amountHeader = new FormSectionHeader();
        amountHeader.setIdentifier("claim_simulation_total_amount_requested_header_identifier");
        amountHeader.setTitle("claim_simulation_total_amount_requested_label");

        return amountHeader;
    }

    private FieldCurrencyText createAmountRequestedField() {
        final FieldCurrencyText fieldCurrencyText = new FieldCurrencyText();
        fieldCurrencyText.setIdentifier("claim_simulation_total_amount_requested_identifier");
        fieldCurrencyText.setPlaceholder("claim_simulation_total_amount_requested_placeholder");
        fieldCurrencyText.setRequired(true);

        return fieldCurrencyText;
    }

    private FormSectionHeader createProvinceHeader() {
        final FormSectionHeader provinceHeader = new FormSectionHeader();
        provinceHeader.setIdentifier("claim_simulation_province_header_identifier");
        provinceHeader.setTitle("claim_simulation_province_label");

        return provinceHeader;
    }

    private FieldSingleSelection createProvinceField() {
        final FieldSingleSelection field = new FieldSingleSelection();
        field.setIdentifier("claim_simulation_province_identifier");
        field.setPlaceholder("claim_simulation_province_placeholder");
        field.setRequired(true);
        // Offers every province except those the service type excludes. serviceType must already
        // have been set by configure when this runs.
        field.setValues(ProvinceUtils.getProvinceNames(serviceType.excludedProvinces()));

        // Preselects the default only when isDefaultProvinceIncluded allows it, converting
        // defaultProvince with getProvinceName to match the offered values.
        if (isDefaultProvinceIncluded()) {
            field.setSelectedValue(ProvinceUtils.getProvinceName(defaultProvince));
        }
        return field;
    }

    /**
     * True when a non-blank default exists and the service type either has no exclusions (null or
     * empty) or its exclusions do not contain that default. A default listed among the exclusions
     * is therefore not preselected.
     */
    private boolean isDefaultProvinceIncluded() {
        return SCRATCHStringUtils.isNotBlank(defaultProvince)
                && (SCRATCHCollectionUtils.isNullOrEmpty(serviceType.excludedProvinces())
                || !serviceType.excludedProvinces().contains(defaultProvince));
    }

    private FormMessage createMessageField() {
        final FormLegalMessage field = new FormLegalMessage();
        field.setIdentifier("claim_simulation_disclaimer_message_identifier");
        field.setText("claim_simulation_disclaimer_message_text");

        return field;
    }

    private FormItemButton createSubmitButton() {
        final FormItemButton button = new FormItemButton();
        button.setIdentifier("button_submit_identifier");
        button.setTitle("button_verify_title");
        return button;
    }
}
