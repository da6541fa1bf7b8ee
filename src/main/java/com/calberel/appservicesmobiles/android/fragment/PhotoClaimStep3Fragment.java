/*
 * Claim step asking whether the claimant is insured elsewhere. Both buttons record the answer in
 * PhotoClaimFormController, and a "yes" also shows an alert with text "mad00023". Both then route
 * by service type: to SupplierListFragment when a supplier is required, otherwise to
 * PhotoClaimStep4Fragment. onResume captures the action bar's existing title once and falls back
 * to it when the claim has no service name.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;

/**
 * Claim step asking whether the claimant is insured elsewhere.
 */
public class PhotoClaimStep3Fragment extends BaseFragment
{
    /**
     * Package-private for the injector; set in onCreate before the click handlers or onResume use
     * it.
     */
    PhotoClaimFormController photoClaimController;

    /**
     * Holds the first non-null action bar title seen on resume; it stays null until backupTitle
     * finds one.
     */
    private String title = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.claim_step_3, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView contentText = (TextView) getView().findViewById(R.id.claim_step_3_content_text);
        contentText.setText(MADException.get(getContext(), "mad00006"));

        final Button btn_true = (Button) getView().findViewById(R.id.claim_step_3_btn_true);
        btn_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoClaimController.setInsuredElsewhere(true);
                // The dialog is shown and navigation proceeds at once, without waiting for the
                // user to dismiss the alert.
                getSSQApplication().getAlertDialogFromMessage(getActivity(), null, MADException.get(getContext(), "mad00023")).show();
                goNextStep();
            }
        });

        Button btn_false = (Button) getView().findViewById(R.id.claim_step_3_btn_false);
        btn_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoClaimController.setInsuredElsewhere(false);
                goNextStep();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs before any title change here, so on the first resume it captures the title left by
        // the previous screen.
        backupTitle();
        ServiceTypeInfo claimService = photoClaimController.getCurrentClaim().getServiceType();
        if ((claimService != null) && (claimService.getServiceName() != null)) {
            setActionBarTitle(claimService.getServiceName());
        } else if (title != null) {
            setActionBarTitle(title);
        }
    }

    /**
     * The null check on title makes the capture happen once; later resumes keep the first value
     * even if the bar now shows something else.
     */
    private void backupTitle() {
        ActionBar actionBar = getBaseActivity().getSupportActionBar();

        if ((title == null) && (actionBar != null) && (actionBar.getTitle() != null)) {
            title = actionBar.getTitle().toString();
        }
    }

    /**
     * The service type is read from photoClaimController.getServiceType(), not from
     * getCurrentClaim() as onResume does; a null type or one with no supplier requirement leads to
     * PhotoClaimStep4Fragment.
     */
    private void goNextStep() {
        ServiceTypeInfo serviceType = photoClaimController.getServiceType();
        if ((serviceType != null) && serviceType.isServiceSupplierRequired()) {
            addFragmentToStack(SupplierListFragment.newInstance(serviceType));
        } else {
            addFragmentToStack(new PhotoClaimStep4Fragment());
        }
    }
}
