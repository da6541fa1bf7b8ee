/*
 * Declares the photo claim form screen as non-null getters. It exposes a supplier sub-view-model
 * and a section header for each part from supplier to notes. Each part except supplier also has an
 * error label, and each part except supplier and photos has an input field. A continue button
 * completes the form.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.servicesmobiles.core.viewmodel.ScreenViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;

import javax.annotation.Nonnull;

public interface PhotoClaimServiceViewModel extends ScreenViewModel
{
	@Nonnull
	PhotoClaimSupplierViewModel getSupplierViewModel();

	/*
	 * ERROR LABELS
	 */

	@Nonnull
	LabelViewModel getDateErrorLabel();

	@Nonnull
	LabelViewModel getAmountErrorLabel();

	@Nonnull
	LabelViewModel getOtherCarrierAmountErrorLabel();

	@Nonnull
	LabelViewModel getQuantityErrorLabel();

	/**
	 * Photos have a header and an error label but no field getter in this interface, so photo
	 * input is not reached through it.
	 */
	@Nonnull
	LabelViewModel getPhotosErrorLabel();

	@Nonnull
	LabelViewModel getNotesErrorLabel();

	/*
	 * SECTION HEADERS
	 */

	@Nonnull
	SectionHeaderViewModel getSupplierSectionHeader();

	@Nonnull
	SectionHeaderViewModel getDateSectionHeader();

	@Nonnull
	SectionHeaderViewModel getAmountSectionHeader();

	@Nonnull
	SectionHeaderViewModel getOtherCarrierAmountSectionHeader();

	@Nonnull
	SectionHeaderViewModel getQuantitySectionHeader();

	@Nonnull
	SectionHeaderViewModel getPhotosSectionHeader();

	@Nonnull
	SectionHeaderViewModel getNotesSectionHeader();

	/*
	 * FIELDS
	 */

	@Nonnull
	DateFieldViewModel getDateField();

	/**
	 * Amount, other-carrier amount and quantity use masked text fields, while the date has its own
	 * field type and notes use a multiline field.
	 */
	@Nonnull
	MaskedTextFieldViewModel getAmountField();

	@Nonnull
	MaskedTextFieldViewModel getOtherCarrierAmountField();

	@Nonnull
	MaskedTextFieldViewModel getQuantityField();

	@Nonnull
	MultilineTextFieldViewModel getNotesField();

	/*
	 * BUTTONS
	 */
	@Nonnull
	ButtonViewModel getContinueButton();
}
