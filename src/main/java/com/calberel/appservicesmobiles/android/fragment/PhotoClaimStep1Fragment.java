/*
 * First question of the photo claim flow, asking about a car accident. The question text comes
 * from MADException.get with key "mad00004". Each button stores the answer in the shared
 * PhotoClaimFormController and then pushes the next fragment: a "no" leads to
 * PhotoClaimStep3Fragment and a "yes" leads to PhotoClaimAbortFragment. onResume titles the action
 * bar with the current claim's service name when there is one.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;

/**
 * Claim step asking whether the claim is for a car accident.
 */
public class PhotoClaimStep1Fragment extends BaseFragment
{

    /**
     * Package-private so its injector can set it; filled in onCreate before any view or click
     * handler uses it.
     */
    PhotoClaimFormController photoClaimController;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so layout parameters on the layout's root are not resolved
        // against the container; the returned view is what getView returns in onViewCreated.
        return inflater.inflate(R.layout.claim_step_1, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button btn_true = (Button) getView().findViewById(R.id.claim_step_1_btn_true);
        TextView contentText = (TextView) getView().findViewById(R.id.claim_step_1_content_text);
        // The prompt is looked up by key through MADException.get instead of from a string
        // resource.
        contentText.setText(MADException.get(getContext(), "mad00004"));

        btn_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoClaimController.setCarAccident(true);
                // A "yes" passes false here, which in goNextStep selects the abort screen.
                goNextStep(false);
            }
        });

        Button btn_false = (Button) getView().findViewById(R.id.claim_step_1_btn_false);
        btn_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoClaimController.setCarAccident(false);
                // A "no" passes true, which selects PhotoClaimStep3Fragment.
                goNextStep(true);
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // getCurrentClaim is dereferenced directly and assumed non-null; if the service type or
        // its name is missing, the action bar keeps whatever title it already had.
        ServiceTypeInfo claimService = photoClaimController.getCurrentClaim().getServiceType();
        if ((claimService != null) && (claimService.getServiceName() != null)) {
            setActionBarTitle(claimService.getServiceName());
        }
    }

    /**
     * Example: saidFalse true pushes PhotoClaimStep3Fragment, and saidFalse false pushes
     * PhotoClaimAbortFragment.
     */
    private void goNextStep(boolean saidFalse) {

        if(saidFalse)
        {
            addFragmentToStack(new PhotoClaimStep3Fragment());
        } else
        {
            addFragmentToStack(new PhotoClaimAbortFragment());
        }
    }

}
