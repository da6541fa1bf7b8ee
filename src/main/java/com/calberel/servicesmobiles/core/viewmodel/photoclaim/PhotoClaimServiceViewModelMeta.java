/*
 * Describes, as a fixed table of typed property fields, every bindable property of the photo-claim
 * service view model. It has a section header for each of supplier, date, quantity, amount,
 * other-carrier amount, photos and notes, most followed by an error label and an input component,
 * plus a continue button. Each PropertyField pairs a property name with its getter and setter
 * names and its value class. All twenty are gathered into one read-only list, which the
 * constructor hands to SCRATCHBaseModelMeta together with the target model and its readOnly and
 * observable flags.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Bound to PhotoClaimServiceViewModelBase through its type parameter; it declares no instance
 * fields, so all per-instance state lives in the SCRATCHBaseModelMeta it extends.
 */
public class PhotoClaimServiceViewModelMeta extends SCRATCHBaseModelMeta<PhotoClaimServiceViewModelBase> {
    /**
     * Every field below follows one pattern: the property name, then getter and setter names
     * formed as get or set plus the capitalised property name, then the value class. Renaming a
     * property means changing all three strings together so they stay in this pattern.
     */
    public static final PropertyField<SectionHeaderViewModel> supplierSectionHeader =
            new PropertyField<>(
                    "supplierSectionHeader",
                    "getSupplierSectionHeader",
                    "setSupplierSectionHeader",
                    SectionHeaderViewModel.class);

    /**
     * Unlike the other sections, the supplier section carries a nested PhotoClaimSupplierViewModel
     * rather than an error label and input field.
     */
    public static final PropertyField<PhotoClaimSupplierViewModel> supplierViewModel =
            new PropertyField<>(
                    "supplierViewModel",
                    "getSupplierViewModel",
                    "setSupplierViewModel",
                    PhotoClaimSupplierViewModel.class);

    public static final PropertyField<SectionHeaderViewModel> dateSectionHeader =
            new PropertyField<>(
                    "dateSectionHeader",
                    "getDateSectionHeader",
                    "setDateSectionHeader",
                    SectionHeaderViewModel.class);

    /**
     * Error labels sit between a section header and its input, one per section except supplier;
     * the date section pairs its label with a DateFieldViewModel.
     */
    public static final PropertyField<LabelViewModel> dateErrorLabel =
            new PropertyField<>(
                    "dateErrorLabel",
                    "getDateErrorLabel",
                    "setDateErrorLabel",
                    LabelViewModel.class);

    public static final PropertyField<DateFieldViewModel> dateField =
            new PropertyField<>(
                    "dateField",
                    "getDateField",
                    "setDateField",
                    DateFieldViewModel.class);

    public static final PropertyField<SectionHeaderViewModel> quantitySectionHeader =
            new PropertyField<>(
                    "quantitySectionHeader",
                    "getQuantitySectionHeader",
                    "setQuantitySectionHeader",
                    SectionHeaderViewModel.class);

    public static final PropertyField<LabelViewModel> quantityErrorLabel =
            new PropertyField<>(
                    "quantityErrorLabel",
                    "getQuantityErrorLabel",
                    "setQuantityErrorLabel",
                    LabelViewModel.class);

    /**
     * Quantity, amount and other-carrier amount all use MaskedTextFieldViewModel, so these three
     * sections share one input type and differ only in property name.
     */
    public static final PropertyField<MaskedTextFieldViewModel> quantityField =
            new PropertyField<>(
                    "quantityField",
                    "getQuantityField",
                    "setQuantityField",
                    MaskedTextFieldViewModel.class);

    public static final PropertyField<SectionHeaderViewModel> amountSectionHeader =
            new PropertyField<>(
                    "amountSectionHeader",
                    "getAmountSectionHeader",
                    "setAmountSectionHeader",
                    SectionHeaderViewModel.class);

    public static final PropertyField<LabelViewModel> amountErrorLabel =
            new PropertyField<>(
                    "amountErrorLabel",
                    "getAmountErrorLabel",
                    "setAmountErrorLabel",
                    LabelViewModel.class);

    public static final PropertyField<MaskedTextFieldViewModel> amountField =
            new PropertyField<>(
                    "amountField",
                    "getAmountField",
                    "setAmountField",
                    MaskedTextFieldViewModel.class);

    public static final PropertyField<SectionHeaderViewModel> otherCarrierAmountSectionHeader =
            new PropertyField<>(
                    "otherCarrierAmountSectionHeader",
                    "getOtherCarrierAmountSectionHeader",
                    "setOtherCarrierAmountSectionHeader",
                    SectionHeaderViewModel.class);

    public static final PropertyField<LabelViewModel> otherCarrierAmountErrorLabel =
            new PropertyField<>(
                    "otherCarrierAmountErrorLabel",
                    "getOtherCarrierAmountErrorLabel",
                    "setOtherCarrierAmountErrorLabel",
                    LabelViewModel.class);

    public static final PropertyField<MaskedTextFieldViewModel> otherCarrierAmountField =
            new PropertyField<>(
                    "otherCarrierAmountField",
                    "getOtherCarrierAmountField",
                    "setOtherCarrierAmountField",
                    MaskedTextFieldViewModel.class);

    /**
     * The photos section has two entries, a header and an error label, with no input component
     * among them.
     */
    public static final PropertyField<SectionHeaderViewModel> photosSectionHeader =
            new PropertyField<>(
                    "photosSectionHeader",
                    "getPhotosSectionHeader",
                    "setPhotosSectionHeader",
                    SectionHeaderViewModel.class);

    public static final PropertyField<LabelViewModel> photosErrorLabel =
            new PropertyField<>(
                    "photosErrorLabel",
                    "getPhotosErrorLabel",
                    "setPhotosErrorLabel",
                    LabelViewModel.class);

    public static final PropertyField<SectionHeaderViewModel> notesSectionHeader =
            new PropertyField<>(
                    "notesSectionHeader",
                    "getNotesSectionHeader",
                    "setNotesSectionHeader",
                    SectionHeaderViewModel.class);

    public static final PropertyField<LabelViewModel> notesErrorLabel =
            new PropertyField<>(
                    "notesErrorLabel",
                    "getNotesErrorLabel",
                    "setNotesErrorLabel",
                    LabelViewModel.class);

    /**
     * Notes take free text through a MultilineTextFieldViewModel, the only multiline input in this
     * table.
     */
    public static final PropertyField<MultilineTextFieldViewModel> notesField =
            new PropertyField<>(
                    "notesField",
                    "getNotesField",
                    "setNotesField",
                    MultilineTextFieldViewModel.class);

    /**
     * The continue button is the one ButtonViewModel property and the last entry in
     * propertyFields.
     */
    public static final PropertyField<ButtonViewModel> continueButton =
            new PropertyField<>(
                    "continueButton",
                    "getContinueButton",
                    "setContinueButton",
                    ButtonViewModel.class);

    /**
     * Java runs static initialisers in textual order, so this list must stay below the twenty
     * fields it names; moved above them it would be filled with nulls. Arrays.asList gives a
     * fixed-size list and unmodifiableList also blocks set, so any add, remove or set throws
     * UnsupportedOperationException. Entries follow declaration order: header, then error label,
     * then input for each section, with the supplier view model after its header.
     */
    public static final List<? extends PropertyField> propertyFields =
            Collections.unmodifiableList(Arrays.asList(supplierSectionHeader,
                                                       supplierViewModel,
                                                       dateSectionHeader,
                                                       dateErrorLabel,
                                                       dateField,
                                                       quantitySectionHeader,
                                                       quantityErrorLabel,
                                                       quantityField,
                                                       amountSectionHeader,
                                                       amountErrorLabel,
                                                       amountField,
                                                       otherCarrierAmountSectionHeader,
                                                       otherCarrierAmountErrorLabel,
                                                       otherCarrierAmountField,
                                                       photosSectionHeader,
                                                       photosErrorLabel,
                                                       notesSectionHeader,
                                                       notesErrorLabel,
                                                       notesField,
                                                       continueButton));

    /**
     * Every instance reuses the one static propertyFields list rather than building its own;
     * readOnly and observable pass through unchanged to SCRATCHBaseModelMeta along with the target
     * model.
     */
    public PhotoClaimServiceViewModelMeta(PhotoClaimServiceViewModelBase targetModel, boolean readOnly, boolean observable) {
        super(targetModel, readOnly, observable, propertyFields);
    }
}
