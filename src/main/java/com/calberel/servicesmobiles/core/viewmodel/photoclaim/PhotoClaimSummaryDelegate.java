/*
 * One-method callback interface for submitting a photo claim.
 */
package com.calberel.servicesmobiles.core.viewmodel.photoclaim;

public interface PhotoClaimSummaryDelegate {
    void onSubmitPhotoClaim();
}
