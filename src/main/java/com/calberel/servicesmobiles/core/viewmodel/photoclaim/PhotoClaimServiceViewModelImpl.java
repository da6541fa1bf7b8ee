/*
 * Builds the screen state for the service step of a photo claim form: section headers, input
 * fields, hidden error labels and a continue button, all handed to the base class in one
 * transaction. Initial field values come from the claim the controller currently holds. Which
 * sections appear depends on that claim's service type, its insured-elsewhere flag and the
 * controller's product type. Each field's edits are written back into the claim and pushed to the
 * controller as they arrive. Tapping continue runs validation that shows or hides the per-field
 * error labels. It then either sends a rebuilt claim to the controller and reports success to the
 * delegate, or hands the delegate an error dialog.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel;
import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModelBase;
import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModelMeta;
import com.dralanor.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;
import com.dralanor.scratch.viewmodel.components.dialog.DialogViewModel;
import com.dralanor.scratch.viewmodel.components.dialog.DialogViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim;
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController;
import com.calberel.servicesmobiles.core.member.entity.ProductViewData;
import com.calberel.servicesmobiles.core.resources.ImageResources;
import com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModelBase;
import com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModelMeta;
import com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModelBase;
import com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModelMeta;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModelBase;

import java.util.Date;
import java.util.Locale;

import javax.annotation.Nonnull;

import static com.calberel.servicesmobiles.core.LocalizedString.*;

public class PhotoClaimServiceViewModelImpl extends PhotoClaimServiceViewModelBase {
    /**
     * Nine digits cap the quantity at 999,999,999, which still fits in an int, so Integer.parseInt
     * on digit-only input of this length stays within range.
     */
    private static final int QUANTITY_MAX_LENGTH = 9;
    /**
     * Only fills the placeholder of the amount error message; the amount check itself requires a
     * value strictly above zero.
     */
    private static final int AMOUNT_MIN_VALUE = 0;

    private final LocalizedStringSource localizedStringSource;
    private final PhotoClaimFormController controller;
    /**
     * Read with get() only when the continue button is tapped, to report success or failure.
     */
    private final SCRATCHWeakReference<PhotoClaimServiceDelegate> delegate;
    private final SCRATCHDateFormatter dateFormatter;
    private final PhotoClaim photoClaim;

    /**
     * One label per validated section; each starts hidden with empty text, and validateViewModel
     * is the only place that toggles them.
     */
    private final LabelViewModelBase dateErrorViewModel;
    private final LabelViewModelBase quantityErrorViewModel;
    private final LabelViewModelBase amountErrorViewModel;
    private final LabelViewModelBase otherCarrierAmountErrorViewModel;
    private final LabelViewModelBase photosErrorViewModel;
    private final LabelViewModelBase notesErrorViewModel;

    public PhotoClaimServiceViewModelImpl(LocalizedStringSource localizedStringSource,
                                          PhotoClaimFormController controller,
                                          PhotoClaimServiceDelegate delegate) {
        super();
        this.localizedStringSource = localizedStringSource;
        this.controller = controller;
        this.delegate = new SCRATCHWeakReference<>(delegate);

        // Uses the same "yyyy-MM-dd" pattern as the date field's own format, so prefilled text
        // matches what the field displays.
        dateFormatter = SCRATCHConfiguration.createDateFormatterFactory().createDateFormatter("yyyy-MM-dd", Locale.CANADA);

        // The cast requires the controller's current claim to be a PhotoClaim; every subscription
        // below mutates this one object and sends it back to the controller.
        photoClaim = (PhotoClaim) controller.getCurrentClaim();

        dateErrorViewModel = createErrorLabelViewModel();
        quantityErrorViewModel = createErrorLabelViewModel();
        amountErrorViewModel = createErrorLabelViewModel();
        otherCarrierAmountErrorViewModel = createErrorLabelViewModel();
        photosErrorViewModel = createErrorLabelViewModel();
        notesErrorViewModel = createErrorLabelViewModel();

        // Runs last because it reads photoClaim and the error labels assigned above.
        setupViewModel();
    }

    private void setupViewModel() {
        // The supplier header is hidden when the claim carries no supplier info.
        SectionHeaderViewModel supplierSectionHeaderViewModel = createSectionHeaderViewModel(photoClaim.getSupplierInfo() == null, LocalizedString.PHOTO_CLAIM_SERVICE_PROVIDER_HEADER_NAME);
        PhotoClaimSupplierViewModel supplierViewModel = new PhotoClaimSupplierViewModelImpl(photoClaim);

        // Each optional section uses one hidden flag for both its header and its field, so the two
        // always show or hide together.
        boolean isDateFieldHidden = !shouldAskDate();
        SectionHeaderViewModel dateFieldSectionHeader = createSectionHeaderViewModel(isDateFieldHidden, LocalizedString.PHOTO_CLAIM_SERVICE_DATE_HEADER_NAME);
        DateFieldViewModel dateFieldViewModel = createDateFieldViewModel(isDateFieldHidden);
        // Each date the field reports is stored on the claim, and the whole claim is passed to the
        // controller, so the controller holds the latest edit before continue is tapped.
        dateFieldViewModel.observeOne(DateFieldViewModelMeta.date).subscribe(subscriptionManager(), this, (Date value, PhotoClaimServiceViewModelImpl viewModel) -> {
            viewModel.photoClaim.setServiceDate(value);
            viewModel.controller.updatePhotoClaim(viewModel.photoClaim);
        });

        boolean isQuantityFieldHidden = !shouldAskQuantity();
        SectionHeaderViewModel quantityFieldSectionHeader = createSectionHeaderViewModel(isQuantityFieldHidden, LocalizedString.PHOTO_CLAIM_SERVICE_QUANTITY_HEADER_NAME);
        MaskedTextFieldViewModel quantityFieldViewModel = createQuantityFieldViewModel(isQuantityFieldHidden);
        quantityFieldViewModel.observeOne(MaskedTextFieldViewModelMeta.text).subscribe(subscriptionManager(), this, (String value, PhotoClaimServiceViewModelImpl viewModel) -> {
            // Empty text becomes 0 here, while getQuantityValue returns null for the same input.
            // The mask allows digits only, so for example "012" parses to 12.
            int quantity = SCRATCHStringUtils.isNullOrEmpty(value) ? 0 : Integer.parseInt(value);
            viewModel.photoClaim.setQuantity(quantity);
            viewModel.controller.updatePhotoClaim(viewModel.photoClaim);
        });

        boolean isAmountPaidFieldHidden = !shouldAskAmount();
        SectionHeaderViewModel amountPaidFieldSectionHeader = createSectionHeaderViewModel(isAmountPaidFieldHidden, LocalizedString.PHOTO_CLAIM_SERVICE_AMOUNT_PAID_HEADER_NAME);
        MaskedTextFieldViewModelBase amountPaidFieldViewModel = createAmountPaidFieldViewModel(isAmountPaidFieldHidden);
        amountPaidFieldViewModel.observeOne(MaskedTextFieldViewModelMeta.text).subscribe(subscriptionManager(), this, (String value, PhotoClaimServiceViewModelImpl viewModel) -> {
            // Uses the same parsing as validation, for example "12,5" becomes 12.5 and empty text
            // becomes null.
            viewModel.photoClaim.setAmountPaid(getFormattedAmountValue(value));
            viewModel.controller.updatePhotoClaim(viewModel.photoClaim);
        });
        // The prefill comes after the subscription, so if the field reports the new text it takes
        // the same parse path as typed input; hidden fields stay unfilled.
        if (!isAmountPaidFieldHidden) {
            setAmountFieldValue(amountPaidFieldViewModel, photoClaim.getAmountPaid());
        }

        // Asked only when the claim is insured elsewhere, as decided by
        // shouldAskOtherCarrieAmount.
        boolean isOtherCarrierAmountPaidFieldHidden = !shouldAskOtherCarrieAmount();
        SectionHeaderViewModel otherCarrierAmountPaidFieldSectionHeader = createSectionHeaderViewModel(isOtherCarrierAmountPaidFieldHidden, LocalizedString.PHOTO_CLAIM_SERVICE_AMOUNT_PAID_OTHER_CARRIER_HEADER_NAME);
        MaskedTextFieldViewModelBase otherCarrierAmountPaidFieldViewModel = createOtherCarrierAmountPaidFieldViewModel(isOtherCarrierAmountPaidFieldHidden);
        otherCarrierAmountPaidFieldViewModel.observeOne(MaskedTextFieldViewModelMeta.text).subscribe(subscriptionManager(), this, (String value, PhotoClaimServiceViewModelImpl viewModel) -> {
            viewModel.photoClaim.setOtherCarrierAmountPaid(getFormattedAmountValue(value));
            viewModel.controller.updatePhotoClaim(viewModel.photoClaim);
        });
        if (!isOtherCarrierAmountPaidFieldHidden) {
            setAmountFieldValue(otherCarrierAmountPaidFieldViewModel, photoClaim.getOtherCarrierAmountPaid());
        }

        SectionHeaderViewModel photosSectionHeaderViewModel = createPhotosHeaderViewModel();

        // One flag drives the notes header wording, its notice label and the field's placeholder.
        boolean notesFieldRequired = requiresNotes();
        SectionHeaderViewModel notesSectionHeaderViewModel = createNoteHeaderViewModel(notesFieldRequired);
        MultilineTextFieldViewModel notesViewModel = createNoteFieldViewModel(notesFieldRequired);
        notesViewModel.observeOne(MultilineTextFieldViewModelMeta.text).subscribe(subscriptionManager(), this, (String value, PhotoClaimServiceViewModelImpl viewModel) -> {
            viewModel.photoClaim.setNotes(value);
            viewModel.controller.updatePhotoClaim(viewModel.photoClaim);
        });

        ButtonViewModel continueButtonViewModel = createContinueButtonViewModel();

        // All child view models are set on a single transaction and committed together by apply.
        PhotoClaimServiceViewModelBase.TransactionBuilder transaction = startTransaction()
                .supplierSectionHeader(supplierSectionHeaderViewModel)
                .supplierViewModel(supplierViewModel)
                .dateSectionHeader(dateFieldSectionHeader)
                .dateErrorLabel(dateErrorViewModel)
                .dateField(dateFieldViewModel)
                .quantitySectionHeader(quantityFieldSectionHeader)
                .quantityErrorLabel(quantityErrorViewModel)
                .quantityField(quantityFieldViewModel)
                .amountSectionHeader(amountPaidFieldSectionHeader)
                .amountErrorLabel(amountErrorViewModel)
                .amountField(amountPaidFieldViewModel)
                .otherCarrierAmountSectionHeader(otherCarrierAmountPaidFieldSectionHeader)
                .otherCarrierAmountErrorLabel(otherCarrierAmountErrorViewModel)
                .otherCarrierAmountField(otherCarrierAmountPaidFieldViewModel)
                .photosSectionHeader(photosSectionHeaderViewModel)
                .photosErrorLabel(photosErrorViewModel)
                .notesSectionHeader(notesSectionHeaderViewModel)
                .notesErrorLabel(notesErrorViewModel)
                .notesField(notesViewModel)
                .continueButton(continueButtonViewModel);
        transaction.apply();
    }

    private DateFieldViewModel createDateFieldViewModel(boolean isHidden) {
        // When hidden, both text and date start null even if the claim has a service date;
        // otherwise the text is that date formatted with the "yyyy-MM-dd" pattern.
        String initialDateText = (photoClaim.getServiceDate() != null && !isHidden) ? dateFormatter.format(photoClaim.getServiceDate()) : null;
        Date initialDate = !isHidden ? photoClaim.getServiceDate() : null;
        // maxDate is taken when the view model is built, so it bounds the date at the moment the
        // screen was set up.
        return DateFieldViewModelBase.builder().
                placeholderText(localizedStringSource.get(PHOTO_CLAIM_SERVICE_DATE_PLACE_HOLDER))
                .format("yyyy-MM-dd")
                .isHidden(isHidden)
                .maxDate(new Date())
                .date(initialDate)
                .text(initialDateText)
                .build();
    }

    private MaskedTextFieldViewModel createQuantityFieldViewModel(boolean isHidden) {
        // A stored quantity of 3 becomes the text "3"; a null quantity or a hidden field gives
        // null text.
        String initialQuantityText = (photoClaim.getQuantity() != null && !isHidden) ? String.format(Locale.CANADA,"%d", photoClaim.getQuantity()) : null;
        return MaskedTextFieldViewModelBase.builder().
                placeholderText(localizedStringSource.get(PHOTO_CLAIM_SERVICE_QUANTITY_PLACE_HOLDER))
                .returnKeyType(ReturnKeyType.NEXT)
                .inputType(TextFieldInputType.NUMBER)
                .isHidden(isHidden)
                .mask("^[0-9]*$")
                .maximumLength(QUANTITY_MAX_LENGTH)
                .text(initialQuantityText)
                .build();
    }

    /**
     * The mask allows up to six digits, optionally followed by one more digit, a comma or dot, and
     * up to two decimals. So "123456" and "1234567.89" match, while "1234567" without a separator
     * does not.
     */
    private MaskedTextFieldViewModelBase createAmountPaidFieldViewModel(boolean isHidden) {
        return MaskedTextFieldViewModelBase.builder().
                placeholderText(localizedStringSource.get(PHOTO_CLAIM_SERVICE_AMOUNT_PAID_PLACE_HOLDER))
                .returnKeyType(ReturnKeyType.NEXT)
                .inputType(TextFieldInputType.NUMBER_AND_DECIMALS)
                .isHidden(isHidden)
                .mask("^[0-9]{0,6}([0-9][,.][0-9]{0,2})?$")
                .endImage(ImageResources.DOLLAR_SIGN_ICON)
                .build();
    }

    /**
     * Same mask and input type as the amount paid field but built separately, so a change to one
     * mask must be repeated here.
     */
    private MaskedTextFieldViewModelBase createOtherCarrierAmountPaidFieldViewModel(boolean isHidden) {
        return MaskedTextFieldViewModelBase.builder().
                placeholderText(localizedStringSource.get(PHOTO_CLAIM_SERVICE_AMOUNT_PAID_OTHER_CARRIER_PLACE_HOLDER))
                .returnKeyType(ReturnKeyType.NEXT)
                .inputType(TextFieldInputType.NUMBER_AND_DECIMALS)
                .isHidden(isHidden)
                .mask("^[0-9]{0,6}([0-9][,.][0-9]{0,2})?$")
                .endImage(ImageResources.DOLLAR_SIGN_ICON)
                .build();
    }

    /**
     * For example 12.5 becomes "12.50"; Locale.CANADA yields a dot separator, which the amount
     * mask accepts. A null value clears the field to "".
     */
    private void setAmountFieldValue(MaskedTextFieldViewModel viewModel, Double value) {
        viewModel.setText(value != null ? String.format(Locale.CANADA, "%.02f", value) : "");
    }

    /**
     * The photos header has no hidden flag, since photos are required whatever the service type.
     */
    private SectionHeaderViewModel createPhotosHeaderViewModel() {
        LabelViewModelBase titleLabelViewModel = LabelViewModelBase.builder().text(localizedStringSource.get(RECLAMATION_PHOTOS)).build();
        LabelViewModelBase noticeLabelViewModel = LabelViewModelBase.builder().text(localizedStringSource.get(RECLAMATION_1PHOTO_PAR_CASE)).build();
        return SectionHeaderViewModelBase.builder().titleLabel(titleLabelViewModel).noticeLabel(noticeLabelViewModel).build();
    }

    /**
     * Required notes switch both the title and the notice to their required wording.
     */
    private SectionHeaderViewModel createNoteHeaderViewModel(boolean isNoteRequired) {
        LabelViewModelBase titleLabelViewModel = LabelViewModelBase.builder().text(localizedStringSource.get(isNoteRequired ? RECLAMATION_NOTES_DETAILED : RECLAMATION_NOTES)).build();
        LabelViewModelBase noticeLabelViewModel = LabelViewModelBase.builder().text(localizedStringSource.get(isNoteRequired ? RECLAMATION_NOTES_REQUIRED : RECLAMATION_NOTES_OPTIONAL)).build();

        return SectionHeaderViewModelBase.builder().titleLabel(titleLabelViewModel).noticeLabel(noticeLabelViewModel).build();
    }

    /**
     * Notes are prefilled from the claim and never hidden; whether they are mandatory only changes
     * the placeholder here.
     */
    private MultilineTextFieldViewModel createNoteFieldViewModel(boolean isNoteRequired) {
        return MultilineTextFieldViewModelBase.builder().
                placeholderText(localizedStringSource.get(isNoteRequired ? RECLAMATION_NOTES_PLACEHOLDER_REQUIRED : RECLAMATION_NOTES_PLACEHOLDER))
                .text(photoClaim.getNotes())
                .build();
    }

    /**
     * Shared by the supplier, date, quantity and both amount sections, which have a title but no
     * notice label.
     */
    private SectionHeaderViewModel createSectionHeaderViewModel(boolean isSectionHidden, LocalizedString sectionHeaderTitle) {
        LabelViewModelBase titleLabelViewModel = LabelViewModelBase.builder().
                text(localizedStringSource.get(sectionHeaderTitle))
                .build();
        return SectionHeaderViewModelBase.builder().
                isHidden(isSectionHidden).
                titleLabel(titleLabelViewModel)
                .build();
    }

    /**
     * Empty and hidden until validateViewModel finds an error in its section.
     */
    private LabelViewModelBase createErrorLabelViewModel() {
        return LabelViewModelBase.builder().
                text("").
                isHidden(true).
                build();
    }

    /**
     * ActionImpl receives this view model and passes it to perform, which reaches the fields and
     * delegate through that argument.
     */
    private ButtonViewModel createContinueButtonViewModel() {
        return ButtonViewModelBase.builder().
                title(localizedStringSource.get(LocalizedString.BOUTON_CONTINUER)).
                tap(new ActionImpl<PhotoClaimServiceViewModelImpl>(this) {
                    @Override
                    protected void perform(@Nonnull PhotoClaimServiceViewModelImpl photoClaimServiceViewModelImpl) {
                        // Validation runs first because it also refreshes every error label. Only
                        // on success is a new claim built and sent to the controller before the
                        // delegate is told.
                        if (photoClaimServiceViewModelImpl.validateViewModel()) {
                            photoClaimServiceViewModelImpl.updatePhotoClaim();
                            photoClaimServiceViewModelImpl.delegate.get().onSubmitSuccess();
                        } else {
                            // On failure the delegate gets a generic dialog; the specific problems
                            // are shown by the error labels that validation just updated.
                            DialogViewModel errorDialog = photoClaimServiceViewModelImpl.createErrorDialog();
                            photoClaimServiceViewModelImpl.delegate.get().onSubmitFailure(errorDialog);
                        }
                    }
                }).build();
    }

    /**
     * Each section is checked and its label updated even after an earlier section fails, so all
     * errors show at once. A section the service type does not ask for counts as valid.
     */
    private boolean validateViewModel() {
        // The date check reads the field's date, not its text, so only a selected date counts.
        boolean isDateValid = !shouldAskDate() || getDateField().getDate() != null;
        dateErrorViewModel.setIsHidden(isDateValid);
        dateErrorViewModel.setText(isDateValid ? "" : localizedStringSource.get(FORM_ERROR_FIELD_REQUIRED));

        Integer quantityValue = getQuantityValue();
        boolean isQuantityValid = !shouldAskQuantity() || (quantityValue != null && quantityValue > 0);
        quantityErrorViewModel.setIsHidden(isQuantityValid);
        quantityErrorViewModel.setText(isQuantityValid ? "" : localizedStringSource.get(FORM_ERROR_FIELD_REQUIRED));

        Double amountValue = getAmountValue();
        // For example "0,00" parses to 0.0 and fails here. The other-carrier amount accepts 0 as
        // long as the field is not empty.
        boolean isAmountValid = !shouldAskAmount() || (amountValue != null && amountValue > 0);
        amountErrorViewModel.setIsHidden(isAmountValid);
        amountErrorViewModel.setText(isAmountValid ? "" : localizedStringSource.get(FORM_ERROR_FIELD_MIN_VALUE_FORMAT, AMOUNT_MIN_VALUE));

        Double otherCarrierAmountValue = getOtherCarrierAmountValue();
        boolean isOtherCarrierAmountValid = !shouldAskOtherCarrieAmount() || otherCarrierAmountValue != null;
        otherCarrierAmountErrorViewModel.setIsHidden(isOtherCarrierAmountValid);
        otherCarrierAmountErrorViewModel.setText(isOtherCarrierAmountValid ? "" : localizedStringSource.get(FORM_ERROR_FIELD_REQUIRED));

        // Photos are not held by this class; the controller alone decides whether the claim has
        // any.
        boolean arePhotosValid = controller.hasClaimPhotos();
        photosErrorViewModel.setIsHidden(arePhotosValid);
        photosErrorViewModel.setText(!arePhotosValid ? localizedStringSource.get(MAD00034) : "");

        // When notes are optional the label stays hidden and its text is never set. When required,
        // null becomes "" and whitespace-only text such as "   " trims to "" and fails.
        boolean isNotesValid = !requiresNotes();
        if(!isNotesValid) {
            isNotesValid = SCRATCHStringUtils.isNotBlank(SCRATCHStringUtils.defaultString(getNotesField().getText()).trim());
            notesErrorViewModel.setText(localizedStringSource.get(FORM_ERROR_FIELD_REQUIRED));
        }
        notesErrorViewModel.setIsHidden(isNotesValid);

        // Every check has already run above, so combining them here cannot skip any label update.
        boolean valid = isDateValid && isQuantityValid && isAmountValid && isOtherCarrierAmountValid && arePhotosValid && isNotesValid;
        return valid;
    }

    /**
     * Builds a fresh PhotoClaim from the current field values instead of reusing the live
     * photoClaim. The supplier info is copied across from the loaded claim, and the result
     * replaces the claim held by the controller.
     */
    private void updatePhotoClaim() {
        PhotoClaim updatedPhotoClaim = new PhotoClaim();
        updatedPhotoClaim.setServiceDate(getDateField().getDate());
        updatedPhotoClaim.setQuantity(getQuantityValue());
        updatedPhotoClaim.setAmountPaid(getAmountValue());
        updatedPhotoClaim.setOtherCarrierAmountPaid(getOtherCarrierAmountValue());
        updatedPhotoClaim.setNotes(getNotesField().getText());
        updatedPhotoClaim.setSupplierInfo(photoClaim.getSupplierInfo());
        controller.updatePhotoClaim(updatedPhotoClaim);
    }

    /**
     * The dialog has only a message and an OK button built with a title but no tap action.
     */
    private DialogViewModel createErrorDialog() {
        LabelViewModelBase messageLabelViewModel = LabelViewModelBase.builder().text(localizedStringSource.get(ERRORS_IN_FORM)).build();
        ButtonViewModelBase cancelActionViewModel = ButtonViewModelBase.builder().title(localizedStringSource.get(GENERIC_OK)).build();
        DialogViewModel dialogViewModel = DialogViewModelBase.builder().
                messageLabel(messageLabelViewModel).
                cancelButton(cancelActionViewModel).
                build();
        return dialogViewModel;
    }

    /**
     * Returns null for null or empty text, unlike the quantity subscription, which stores 0;
     * validation relies on null failing the required check.
     */
    private Integer getQuantityValue() {
        return SCRATCHStringUtils.isNullOrEmpty(getQuantityField().getText()) ? null : Integer.parseInt(getQuantityField().getText());
    }

    private Double getAmountValue() {
        return getFormattedAmountValue(getAmountField().getText());
    }

    private Double getOtherCarrierAmountValue() {
        return getFormattedAmountValue(getOtherCarrierAmountField().getText());
    }

    /**
     * Accepts comma or dot as the decimal separator by turning commas into dots before
     * Double.parseDouble, for example "45,7" becomes 45.7. Null or empty text gives null, which
     * validation treats as missing.
     */
    private Double getFormattedAmountValue(String amountString) {
        Double amountValue = null;
        if (!SCRATCHStringUtils.isNullOrEmpty(amountString)) {
            String replacedString = amountString.replace(",", ".");
            // A lone decimal separator counts as zero
            if (replacedString.equals(".")) {
                amountValue = 0d;
            } else {
                amountValue = Double.parseDouble(replacedString);
            }
        }
        return amountValue;
    }

    /**
     * With no service type the date is asked; otherwise the service type decides.
     */
    private boolean shouldAskDate() {
        return (photoClaim.getServiceType() != null) ? photoClaim.getServiceType().isServiceDateRequired() : true;
    }

    /**
     * With no service type quantity is not asked, unlike date and amount.
     */
    private boolean shouldAskQuantity() {
        return (photoClaim.getServiceType() != null) ? photoClaim.getServiceType().isServiceQuantityRequired() : false;
    }

    /**
     * With no service type the amount paid is asked.
     */
    private boolean shouldAskAmount() {
        return (photoClaim.getServiceType() != null) ? photoClaim.getServiceType().isServiceAmountRequired() : true;
    }

    /**
     * Asked only when the claim is insured elsewhere. If a service type exists, it must also
     * require the other-carrier amount; without one, the insured-elsewhere flag alone decides.
     */
    private boolean shouldAskOtherCarrieAmount() {
        boolean isInsuredElsewhere = photoClaim.isInsuredElsewhere();
        return (photoClaim.getServiceType() != null) ? isInsuredElsewhere & photoClaim.getServiceType().isServiceOtherCarrierAmountRequired() : isInsuredElsewhere;
    }

    /**
     * Notes are required only for the wellness account product type; every other product makes
     * them optional.
     */
    private boolean requiresNotes() {
        return controller.getCurrentClaimProductType() == ProductViewData.ProductType.WELLNESS_ACCOUNT;
    }
}
