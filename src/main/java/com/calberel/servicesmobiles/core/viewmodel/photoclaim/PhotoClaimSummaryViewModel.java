/*
 * Read-only contract for the photo-claim summary screen, extending ScreenViewModel. It exposes a
 * header label, section headers for summary, service, photos and notes, a notes label, a submit
 * button and nine PhotoClaimSummaryAnswerViewModel rows, all declared @Nonnull.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.ScreenViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;

import javax.annotation.Nonnull;

public interface PhotoClaimSummaryViewModel extends ScreenViewModel {

    @Nonnull
    LabelViewModel getHeaderLabel();

    @Nonnull
    SectionHeaderViewModel getSummaryHeader();

    @Nonnull
    SectionHeaderViewModel getServiceHeader();

    /**
     * Each answer row is its own component view model with title, value and detail labels, so the
     * screen exposes rows rather than raw values.
     */
    @Nonnull
    PhotoClaimSummaryAnswerViewModel getDependentAnswer();

    @Nonnull
    PhotoClaimSummaryAnswerViewModel getServiceSupplierAnswer();

    @Nonnull
    PhotoClaimSummaryAnswerViewModel getServiceDateAnswer();

    @Nonnull
    PhotoClaimSummaryAnswerViewModel getServiceQuantityAnswer();

    @Nonnull
    PhotoClaimSummaryAnswerViewModel getServiceAmountAnswer();

    @Nonnull
    PhotoClaimSummaryAnswerViewModel getServiceOtherCarrierAmountAnswer();

    @Nonnull
    PhotoClaimSummaryAnswerViewModel getOtherCarrierAnswer();

    @Nonnull
    SectionHeaderViewModel getPhotosHeader();

    @Nonnull
    SectionHeaderViewModel getNotesHeader();

    @Nonnull
    LabelViewModel getNotesLabel();

    @Nonnull
    ButtonViewModel getSubmitButton();

    @Nonnull
    PhotoClaimSummaryAnswerViewModel getCarAccidentAnswer();

    @Nonnull
    PhotoClaimSummaryAnswerViewModel getHealthAccountAnswer();
}
