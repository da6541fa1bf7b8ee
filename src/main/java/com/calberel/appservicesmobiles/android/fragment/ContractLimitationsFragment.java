/*
 * Renders a list of contract limitations as stacked info views. newInstance copies the given list
 * into an ArrayList and stores it as a Serializable argument, and onCreateView inflates and binds
 * the container. onViewCreated reads the list back and adds one ContractLimitationInfoView per
 * entry, each fed a ContractLimitationViewData wrapper. onResume sets a fixed action bar title.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.appservicesmobiles.android.views.ContractLimitationInfoView;
import com.calberel.servicesmobiles.core.contract.entity.ContractLimitation;
import com.calberel.servicesmobiles.core.contract.entity.ContractLimitationViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the contract limitations of one claim result, one info view each.
 */
public class ContractLimitationsFragment extends BaseFragment {

    /**
     * Argument key written by newInstance and read in onViewCreated.
     */
    private static final String CONTRACT_LIMITATIONS_EXTRA = "contractLimitationsExtra";

    @BindView(R.id.contract_limitations_layout)
    LinearLayout contractLimitationsLayout;

    /**
     * The limitations travel in the arguments, so they are still there after recreation.
     */
    public static ContractLimitationsFragment newInstance(List<ContractLimitation> contractLimitations) {
        ContractLimitationsFragment fragment = new ContractLimitationsFragment();
        Bundle arguments = new Bundle();
        // A null input becomes an empty list, so onViewCreated can loop without a null check. The
        // copy gives an ArrayList whatever List type the caller passed, and its elements must be
        // serializable when the arguments are saved.
        arguments.putSerializable(CONTRACT_LIMITATIONS_EXTRA,
                contractLimitations == null ? new ArrayList<ContractLimitation>() : new ArrayList<>(contractLimitations));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contract_limitations, container, false);
        // Binding here gives contractLimitationsLayout a value before onViewCreated fills it.
        bind(view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unchecked cast, because newInstance stores an ArrayList of ContractLimitation under this
        // key.
        List<ContractLimitation> contractLimitations = (List<ContractLimitation>) getArguments().getSerializable(CONTRACT_LIMITATIONS_EXTRA);
        // Every entry but the last is followed by a separator.
        for (int i = 0; i < contractLimitations.size(); i++) {
            ContractLimitationInfoView infoView = new ContractLimitationInfoView(getContext());
            infoView.setViewData(new ContractLimitationViewData(contractLimitations.get(i)));
            // With three entries, i runs from 0 to 2 and size minus 1 is 2, so views 0 and 1 show
            // a separator and view 2 does not. A single entry shows none.
            infoView.showSeparator(i < contractLimitations.size() - 1);
            contractLimitationsLayout.addView(infoView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from a string resource and is set again on each resume.
        setActionBarTitle(getString(R.string.limitations_title));
    }
}
