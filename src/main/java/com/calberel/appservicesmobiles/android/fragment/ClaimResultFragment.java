/*
 * Shows one result view per claim result, with audit photos and buttons that open contract
 * limitations or COB messages. newInstance stores the list and claim in plain fields, and
 * onSaveInstanceState writes them to the bundle. onActivityCreated reads them back when the
 * fragment is recreated, then sets the title and builds the views. claimResultViewList, filled in
 * setupViews, is what hasIncompleteAudit checks.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.appservicesmobiles.android.views.ClaimResultView;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultViewData;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;
import com.calberel.servicesmobiles.core.controller.AuditFormController;

import java.util.ArrayList;
import java.util.List;

public class ClaimResultFragment extends BaseFragment {

    public static final String TAG = "ClaimResultFragmentTag";
    private static final String CLAIM_RESULT_BUNDLE_KEY = "ClaimResultBundleKey";
    private static final String GSC_CLAIM_BUNDLE_KEY = "GSCClaimBundleKey";
    @BindView(R.id.claim_result_layout)
    protected LinearLayout mainLayout;
    /**
     * Package-private so ClaimResultFragment_ItchInjector can fill it during onCreate.
     */
    AuditFormController auditFormController;
    private List<ClaimResult> claimResultList;
    private GscClaim gscClaim;
    private List<ClaimResultView> claimResultViewList = new ArrayList<>();

    /**
     * The values are not put in the arguments, so after recreation only the saved state supplies
     * them.
     */
    public static ClaimResultFragment newInstance(List<ClaimResult> claimResultList, GscClaim gscClaim) {
        ClaimResultFragment fragment = new ClaimResultFragment();
        fragment.setClaimResultList(claimResultList);
        fragment.setGscClaim(gscClaim);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidScope.get().inject(this);
    }

    private void setClaimResultList(List<ClaimResult> claimResultList) {
        this.claimResultList = claimResultList;
    }

    private void setGscClaim(GscClaim gscClaim) {
        this.gscClaim = gscClaim;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.claim_result_fragment, container, false);
        bind(view);

        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            // Must run before setupViews, which iterates claimResultList.
            restoreState(savedInstanceState);
        }

        ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.claim_confirmation_title));
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        setupViews();

    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        saveState(state);
    }

    private void saveState(Bundle state) {
        // Each result gets its own indexed key, e.g. two results become "ClaimResultBundleKey0"
        // and "ClaimResultBundleKey1".
        for (int i = 0; i < claimResultList.size(); i++) {
            ClaimResult claimResult = claimResultList.get(i);
            state.putSerializable(CLAIM_RESULT_BUNDLE_KEY + i, claimResult);
        }
        state.putSerializable(GSC_CLAIM_BUNDLE_KEY, gscClaim);
    }

    private void restoreState(Bundle state) {
        claimResultList = new ArrayList<>();
        // Reads consecutive indexes until the first missing key. For keys 0 and 1, index 2 is
        // absent, so the list gets two entries.
        for (int i = 0; state.containsKey(CLAIM_RESULT_BUNDLE_KEY + i); i++) {
            ClaimResult claimResult = (ClaimResult) state.getSerializable(CLAIM_RESULT_BUNDLE_KEY + i);
            claimResultList.add(claimResult);
        }

        if (state.containsKey(GSC_CLAIM_BUNDLE_KEY)) {
            gscClaim = (GscClaim) state.getSerializable(GSC_CLAIM_BUNDLE_KEY);
        }
    }

    private void setupViews() {
        // Each result gets its own view, and its own listeners capture its final view data.
        for (ClaimResult it : claimResultList) {
            final ClaimResultViewData claimResult = new ClaimResultViewData(it);
            ClaimResultView claimResultView = new ClaimResultView(getActivity(), claimResult, gscClaim);

            if (claimResult.shouldHandleAudit()) {
                // Only results that need an audit receive the controller's thumbnail photos.
                claimResultView.addAuditThumbnailPhotos(auditFormController.getAuditThumbnailPhotos());
            }

            claimResultView.getContractLimitationsButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContractLimitationsFragment fragment = ContractLimitationsFragment.newInstance(claimResult.getContractLimitations());
                    addFragmentToStack(fragment, "ContractLimitationsFragment");
                }
            });

            claimResultView.getCobMessagesButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The COB messages are copied into a new ArrayList before being passed on.
                    ClaimResultExtraLimitationsFragment fragment = ClaimResultExtraLimitationsFragment.newInstance(new ArrayList<String>(claimResult.getCobInfoMessage()),
                            ClaimResultFragment.this.getString(R.string.claim_result_cobmessage_title));
                    addFragmentToStack(fragment, "ClaimResultExtraInformationsFragmentTag");
                }
            });
            mainLayout.addView(claimResultView);
            // Keeping the view here lets hasIncompleteAudit query it later.
            claimResultViewList.add(claimResultView);
        }
    }


    /**
     * Returns true as soon as one view needs an audit that is not completed, and false for an
     * empty list.
     */
    public boolean hasIncompleteAudit() {
        for (ClaimResultView claimResultView : claimResultViewList) {
            if (claimResultView.getClaimResult().shouldHandleAudit() && !claimResultView.hasCompletedAudit()) {
                return true;
            }
        }

        return false;
    }
}
