/*
 * Declares one property descriptor for each property of the photo claim summary view model, and
 * collects them all into propertyFields. The constructor passes that list to SCRATCHBaseModelMeta
 * together with the view model and the read-only and assertion flags. The list order matches the
 * order in which PhotoClaimSummaryViewModelImpl sets the properties in its transaction.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The warning suppression covers the raw PropertyField element type of propertyFields.
 */
@SuppressWarnings("unchecked")
public class PhotoClaimSummaryViewModelMeta extends SCRATCHBaseModelMeta<PhotoClaimSummaryViewModelBase> {
    
    /**
     * propertyFields is a static field, so it is initialized when the class loads, before any
     * instance is constructed. The super call therefore always receives the full list.
     */
    public PhotoClaimSummaryViewModelMeta(PhotoClaimSummaryViewModelBase viewModel, boolean isReadOnly,  boolean assertsEnabled) {
        super(viewModel, isReadOnly, assertsEnabled, propertyFields);
    }
    
    /**
     * Each descriptor carries the property name, the getter and setter names it is paired with,
     * and the value type. The three strings must stay consistent with one another when a property
     * is renamed.
     */
    public static final PropertyField<LabelViewModel> headerLabel = new PropertyField<>("headerLabel", "getHeaderLabel", "setHeaderLabel", LabelViewModel.class);
    public static final PropertyField<SectionHeaderViewModel> summaryHeader = new PropertyField<>("summaryHeader", "getSummaryHeader", "setSummaryHeader", SectionHeaderViewModel.class);
    
    /**
     * These four answer rows share the PhotoClaimSummaryAnswerViewModel type, so only their names
     * tell them apart.
     */
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> dependentAnswer = new PropertyField<>("dependentAnswer", "getDependentAnswer", "setDependentAnswer", PhotoClaimSummaryAnswerViewModel.class);
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> otherCarrierAnswer = new PropertyField<>("otherCarrierAnswer", "getOtherCarrierAnswer", "setOtherCarrierAnswer", PhotoClaimSummaryAnswerViewModel.class);
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> healthAccountAnswer = new PropertyField<>("healthAccountAnswer", "getHealthAccountAnswer", "setHealthAccountAnswer", PhotoClaimSummaryAnswerViewModel.class);
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> carAccidentAnswer = new PropertyField<>("carAccidentAnswer", "getCarAccidentAnswer", "setCarAccidentAnswer", PhotoClaimSummaryAnswerViewModel.class);
    
    /**
     * This descriptor and the five after it belong to the service section, whose header visibility
     * is computed separately from its rows.
     */
    public static final PropertyField<SectionHeaderViewModel> serviceHeader = new PropertyField<>("serviceHeader", "getServiceHeader", "setServiceHeader", SectionHeaderViewModel.class);
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> serviceSupplierAnswer = new PropertyField<>("serviceSupplierAnswer", "getServiceSupplierAnswer", "setServiceSupplierAnswer", PhotoClaimSummaryAnswerViewModel.class);
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> serviceDateAnswer = new PropertyField<>("serviceDateAnswer", "getServiceDateAnswer", "setServiceDateAnswer", PhotoClaimSummaryAnswerViewModel.class);
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> serviceQuantityAnswer = new PropertyField<>("serviceQuantityAnswer", "getServiceQuantityAnswer", "setServiceQuantityAnswer", PhotoClaimSummaryAnswerViewModel.class);
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> serviceAmountAnswer = new PropertyField<>("serviceAmountAnswer", "getServiceAmountAnswer", "setServiceAmountAnswer", PhotoClaimSummaryAnswerViewModel.class);
    public static final PropertyField<PhotoClaimSummaryAnswerViewModel> serviceOtherCarrierAmountAnswer = new PropertyField<>("serviceOtherCarrierAmountAnswer", "getServiceOtherCarrierAmountAnswer", "setServiceOtherCarrierAmountAnswer", PhotoClaimSummaryAnswerViewModel.class);
    
    public static final PropertyField<SectionHeaderViewModel> photosHeader = new PropertyField<>("photosHeader", "getPhotosHeader", "setPhotosHeader", SectionHeaderViewModel.class);

    public static final PropertyField<SectionHeaderViewModel> notesHeader = new PropertyField<>("notesHeader", "getNotesHeader", "setNotesHeader", SectionHeaderViewModel.class);
    public static final PropertyField<LabelViewModel> notesLabel = new PropertyField<>("notesLabel", "getNotesLabel", "setNotesLabel", LabelViewModel.class);
    /**
     * The submit button is the only descriptor with the ButtonViewModel type.
     */
    public static final PropertyField<ButtonViewModel> submitButton = new PropertyField<>("submitButton", "getSubmitButton", "setSubmitButton", ButtonViewModel.class);

    /**
     * The list is wrapped as unmodifiable, so it cannot be changed at run time. A new property
     * needs its own PropertyField constant and an entry in this list.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            headerLabel,
            summaryHeader,
            dependentAnswer,
            otherCarrierAnswer,
            healthAccountAnswer,
            carAccidentAnswer,
            serviceHeader,
            serviceSupplierAnswer,
            serviceDateAnswer,
            serviceQuantityAnswer,
            serviceAmountAnswer,
            serviceOtherCarrierAmountAnswer,
            photosHeader,
            notesHeader,
            notesLabel,
            submitButton
    ));
}
