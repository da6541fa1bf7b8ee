/*
 * Callback for the result of a photo claim submission: success carries no data, while failure
 * supplies a dialog to show.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

import com.dralanor.scratch.viewmodel.components.dialog.DialogViewModel;

import javax.annotation.Nonnull;

public interface PhotoClaimServiceDelegate
{
	void onSubmitSuccess();
	void onSubmitFailure(@Nonnull DialogViewModel dialogViewModel);
}
