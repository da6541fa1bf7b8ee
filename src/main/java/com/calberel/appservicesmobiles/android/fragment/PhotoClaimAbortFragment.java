package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;

/**
 * Shown when a photo claim is for a car accident: such claims go to the car insurer, so the
 * message is shown and the close button leaves the claim flow.
 */
public class PhotoClaimAbortFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.claim_step_1_5, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView text = view.findViewById(R.id.claim_step_1_5_text);
        text.setText(MADException.get(getContext(), "mad00005"));

        Button close = view.findViewById(R.id.claim_step_1_5_btn);
        close.setOnClickListener(v -> getActivity().finish());
    }
}
