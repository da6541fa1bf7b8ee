/*
 * Builds a read-only summary of the photo claim held by the form controller, once, at
 * construction. The constructor stores its collaborators, creates a date formatter and fetches the
 * claim, and only then calls setupViewModel, because every factory method reads those fields.
 * setupViewModel derives hidden flags from null claim values and from the controller's question
 * switches. It asks the factory methods for labels, section headers and answer rows, then sets all
 * sixteen properties in one startTransaction…apply chain. The createItemViewModel overloads all
 * end in the four-argument version, and the submit button's action forwards a tap to the delegate.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim;
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModelBase;

import java.util.Locale;

import javax.annotation.Nonnull;

public class PhotoClaimSummaryViewModelImpl extends PhotoClaimSummaryViewModelBase {
    private final LocalizedStringSource localizedStringSource;
    private final PhotoClaimFormController controller;
    private final PhotoClaimSummaryDelegate delegate;
    private final PhotoClaim photoClaim;
    private final SCRATCHDateFormatter dateFormatter;

    public PhotoClaimSummaryViewModelImpl(LocalizedStringSource localizedStringSource, PhotoClaimFormController controller, PhotoClaimSummaryDelegate delegate) {
        this.localizedStringSource = localizedStringSource;
        this.controller = controller;
        this.delegate = delegate;
        // The pattern gives a four-digit year, two-digit month and two-digit day separated by
        // hyphens. The locale is fixed to Locale.CANADA rather than taken from the device.
        dateFormatter = SCRATCHConfiguration.createDateFormatterFactory().createDateFormatter("yyyy-MM-dd", Locale.CANADA);
        // The cast throws ClassCastException if the controller's current claim is not a
        // PhotoClaim.
        photoClaim = (PhotoClaim) controller.getCurrentClaim();

        // This call must come after every field assignment above, since each factory method it
        // reaches reads photoClaim, controller, dateFormatter or localizedStringSource.
        setupViewModel();
    }

    private void setupViewModel() {
        LabelViewModel headerLabelViewModel = createHeaderLabel();
        SectionHeaderViewModel summaryHeaderViewModel = createSectionHeaderViewModel(false, LocalizedString.RECLAMATION_RESUME);
        PhotoClaimSummaryAnswerViewModel dependantViewModel = createDependantAnswer();
        PhotoClaimSummaryAnswerViewModel otherCarrierViewModel = createOtherCarrierAnswer();
        PhotoClaimSummaryAnswerViewModel healthAccountViewModel = createHealthAccountAnswer();
        PhotoClaimSummaryAnswerViewModel carAccidentViewModel = createCarAccidentAnswer();

        // Each flag is true when its claim value is null. The same flag hides the row and also
        // stops the matching factory from formatting or unboxing a null.
        boolean serviceDateViewIsHidden = photoClaim.getServiceDate() == null;
        boolean quantityViewIsHidden = photoClaim.getQuantity() == null;
        boolean amountPaidViewIsHidden = photoClaim.getAmountPaid() == null;
        boolean otherCarrierAmountPaidViewIsHidden = photoClaim.getOtherCarrierAmountPaid() == null;

        // The service header is hidden only when all four optional values are null. For example, a
        // null date with a quantity present still shows the header above the quantity row. The
        // supplier row is not part of this test, so it can be visible under a hidden header.
        boolean serviceHeaderViewModelHidden = serviceDateViewIsHidden && quantityViewIsHidden && amountPaidViewIsHidden && otherCarrierAmountPaidViewIsHidden;

        SectionHeaderViewModel serviceHeaderViewModel = createSectionHeaderViewModel(serviceHeaderViewModelHidden, LocalizedString.PHOTO_CLAIM_SERVICE_HEADER_NAME);
        PhotoClaimSummaryAnswerViewModel supplierNameViewModel = createSupplierAnswer();
        PhotoClaimSummaryAnswerViewModel serviceDateViewModel = createDateAnswer(serviceDateViewIsHidden);
        PhotoClaimSummaryAnswerViewModel serviceQuantityViewModel = createQuantityAnswer(quantityViewIsHidden);
        PhotoClaimSummaryAnswerViewModel serviceAmountViewModel = createAmountAnswer(amountPaidViewIsHidden);
        PhotoClaimSummaryAnswerViewModel serviceAmountOtherCarrierViewModel = createOtherCarrierAmountPaidAnswer(otherCarrierAmountPaidViewIsHidden);

        // The photos and notes headers are never hidden. No photo content property is set on this
        // model.
        SectionHeaderViewModel photoclaimsPhotosHeaderViewModel = createSectionHeaderViewModel(false, LocalizedString.RECLAMATION_PHOTOS);

        SectionHeaderViewModel notesHeaderViewModel = createSectionHeaderViewModel(false, LocalizedString.RECLAMATION_NOTES);
        LabelViewModel photoClaimNotesViewModel = createNotesViewModel();

        ButtonViewModel submitPhotoClaimButton = createSubmitButtonViewModel();

        // Every property is set on one transaction, and the values are committed together by
        // apply.
        startTransaction()
                .headerLabel(headerLabelViewModel)
                .summaryHeader(summaryHeaderViewModel)
                .dependentAnswer(dependantViewModel)
                .otherCarrierAnswer(otherCarrierViewModel)
                .healthAccountAnswer(healthAccountViewModel)
                .carAccidentAnswer(carAccidentViewModel)
                .serviceHeader(serviceHeaderViewModel)
                .serviceSupplierAnswer(supplierNameViewModel)
                .serviceDateAnswer(serviceDateViewModel)
                .serviceQuantityAnswer(serviceQuantityViewModel)
                .serviceAmountAnswer(serviceAmountViewModel)
                .serviceOtherCarrierAmountAnswer(serviceAmountOtherCarrierViewModel)
                .photosHeader(photoclaimsPhotosHeaderViewModel)
                .notesHeader(notesHeaderViewModel)
                .notesLabel(photoClaimNotesViewModel)
                .submitButton(submitPhotoClaimButton)
                .apply();
    }

    private LabelViewModel createHeaderLabel() {
        return createLabelViewModel(false, LocalizedString.MAD00022);
    }

    private LabelViewModel createLabelViewModel(boolean isHidden, LocalizedString localizedString) {
        return LabelViewModelBase.builder()
                .isHidden(isHidden)
                .text(localizedStringSource.get(localizedString))
                .build();
    }

    private PhotoClaimSummaryAnswerViewModel createDependantAnswer() {
        // This row is always visible and expects the claim to have a dependent, since
        // getFormattedName is called on it directly.
        return createItemViewModel(false, LocalizedString.RECLAMATION_ETAPE2, photoClaim.getDependent().getFormattedName());
    }

    private PhotoClaimSummaryAnswerViewModel createOtherCarrierAnswer() {
        // The row is hidden whenever the controller says the question is not shown. The boolean
        // answer is rendered as the localized yes or no text by the boolean overload.
        return createItemViewModel(!controller.showOtherInsuranceQuestion(), LocalizedString.MAD00006, photoClaim.isInsuredElsewhere());
    }

    private PhotoClaimSummaryAnswerViewModel createHealthAccountAnswer() {
        return createItemViewModel(!controller.showHealthAccountQuestionForAutoCoordination(), LocalizedString.MAD00037, photoClaim.wantsExpenseHealth());
    }

    private PhotoClaimSummaryAnswerViewModel createCarAccidentAnswer() {
        return createItemViewModel(!controller.showCarAccidentQuestion(), LocalizedString.MAD00004, photoClaim.isCarAccident());
    }

    private PhotoClaimSummaryAnswerViewModel createSupplierAnswer() {
        // The supplier view model is built from the claim only to reuse its hidden flag and its
        // two label texts. The info text becomes the detail label, which hides itself when empty.
        PhotoClaimSupplierViewModel supplierViewModel = new PhotoClaimSupplierViewModelImpl(photoClaim);
        return createItemViewModel(supplierViewModel.isHidden(),
                LocalizedString.PHOTO_CLAIM_SERVICE_PROVIDER_HEADER_NAME,
                supplierViewModel.getSupplierNameLabel().getText(),
                supplierViewModel.getSupplierInfoLabel().getText());
    }

    private PhotoClaimSummaryAnswerViewModel createDateAnswer(boolean isHidden) {
        // When the row is hidden the formatter is skipped, so a null service date never reaches
        // format, and the row gets an empty string instead.
        String text = isHidden ? "" : dateFormatter.format(photoClaim.getServiceDate());
        return createItemViewModel(isHidden,
                LocalizedString.PHOTO_CLAIM_SERVICE_DATE_HEADER_NAME,
                text);
    }

    private PhotoClaimSummaryAnswerViewModel createQuantityAnswer(boolean isHidden) {
        // Quantity is compared to null, so it is a boxed value. Integer.toString unboxes it, which
        // is why the hidden check must come first.
        String text = isHidden ? "" : Integer.toString(photoClaim.getQuantity());
        return createItemViewModel(isHidden,
                LocalizedString.PHOTO_CLAIM_SERVICE_QUANTITY_HEADER_NAME,
                text);
    }

    private PhotoClaimSummaryAnswerViewModel createAmountAnswer(boolean isHidden) {
        // The amount is passed as the argument of the generic currency format string rather than
        // formatted here.
        String text = isHidden ? "" : localizedStringSource.get(LocalizedString.GENERIC_CURRENCY_FORMAT, photoClaim.getAmountPaid());
        return createItemViewModel(isHidden,
                LocalizedString.PHOTO_CLAIM_SERVICE_AMOUNT_PAID_HEADER_NAME,
                text);
    }

    private PhotoClaimSummaryAnswerViewModel createOtherCarrierAmountPaidAnswer(boolean isHidden) {
        // This uses the same guard and currency format as createAmountAnswer, but applied to the
        // other carrier's amount.
        String text = isHidden?"":localizedStringSource.get(LocalizedString.GENERIC_CURRENCY_FORMAT, photoClaim.getOtherCarrierAmountPaid());
        return createItemViewModel(isHidden,
                LocalizedString.PHOTO_CLAIM_SERVICE_AMOUNT_PAID_OTHER_CARRIER_HEADER_NAME,
                text);
    }

    private ButtonViewModel createSubmitButtonViewModel() {
        return ButtonViewModelBase.builder()
                .title(localizedStringSource.get(LocalizedString.RECLAMATION_ENVOYER))
                .tap(new ActionImpl<PhotoClaimSummaryViewModelImpl>(this) {
                    @Override
                    protected void perform(@Nonnull PhotoClaimSummaryViewModelImpl target) {
                        // Submission itself is left to the delegate; this view model builds no
                        // request.
                        target.delegate.onSubmitPhotoClaim();
                    }
                })
                .build();
    }

    /**
     * Only the header's own isHidden flag changes. Its title label is always built visible with
     * the localized text.
     */
    private SectionHeaderViewModel createSectionHeaderViewModel(boolean isHidden, LocalizedString localizedString) {
        LabelViewModelBase labelViewModel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(localizedString))
                .build();

        return SectionHeaderViewModelBase.builder()
                .isHidden(isHidden)
                .titleLabel(labelViewModel)
                .build();
    }

    private LabelViewModel createNotesViewModel() {
        String notes = photoClaim.getNotes();
        // Null or empty notes are replaced by the localized no-notes text, so the notes label
        // always shows something.
        String noteToDisplay = SCRATCHStringUtils.isNullOrEmpty(notes) ? localizedStringSource.get(LocalizedString.RECLAMATION_AUCUNE_NOTES) : notes;

        return LabelViewModelBase.builder()
                .text(noteToDisplay)
                .build();
    }

    private PhotoClaimSummaryAnswerViewModel createItemViewModel(boolean isHidden, LocalizedString titleLabelText, boolean isTrue) {
        // Maps the boolean to the localized yes or no string before passing it to the text
        // overload.
        LocalizedString valueLabelText = isTrue ? LocalizedString.OUI : LocalizedString.NON;
        return createItemViewModel(isHidden, titleLabelText, localizedStringSource.get(valueLabelText));
    }

    private PhotoClaimSummaryAnswerViewModel createItemViewModel(boolean isHidden, LocalizedString titleLabelText, String answerLabelText) {
        // Passing a null detail makes the four-argument overload hide the detail label.
        return createItemViewModel(isHidden, titleLabelText, answerLabelText, null);
    }

    private PhotoClaimSummaryAnswerViewModel createItemViewModel(boolean isHidden, LocalizedString titleLabelText, String answerLabelText,
                                                                 String answerDetailLabelText) {
        // Only the title goes through localizedStringSource here. The answer and detail arrive as
        // already-resolved strings.
        LabelViewModelBase labelViewModel = LabelViewModelBase.builder()
                .text(localizedStringSource.get(titleLabelText))
                .build();

        LabelViewModelBase answerLabelViewModel = LabelViewModelBase.builder()
                .text(answerLabelText)
                .build();

        // The detail label is hidden when its text is null or empty, so rows without detail show
        // just title and value.
        LabelViewModelBase answerDetailLabelViewModel = LabelViewModelBase.builder()
                .text(answerDetailLabelText)
                .isHidden(SCRATCHStringUtils.isNullOrEmpty(answerDetailLabelText))
                .build();

        return PhotoClaimSummaryAnswerViewModelBase.builder()
                .isHidden(isHidden)
                .titleLabel(labelViewModel)
                .valueLabel(answerLabelViewModel)
                .detailLabel(answerDetailLabelViewModel)
                .build();
    }

}
