/*
 * Shows the first claim screen for a selected contract certificate and profile. It reconfigures on
 * every resume. A profile without claim access swaps the normal content for a ban message.
 * Otherwise it defers to the base intro logic, whose navigation pushes a ClaimFragment for the
 * same certificate.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;

public class ClaimIntroFragment extends BaseClaimFragment {

    private static final String CLAIM_CERTIFICATE_EXTRA = "claimCertificateExtra";
    public static final String TAG = ClaimIntroFragment.class.getName();

    private ClaimCertificate claimCertificate;

    /**
     * Both values go into the arguments so they survive fragment recreation; the base class and
     * onViewCreated read them back.
     */
    public static ClaimIntroFragment newInstance(ClaimCertificate forSelectedContract, AuthenticationProfile profile) {
        ClaimIntroFragment fragment = new ClaimIntroFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CLAIM_CERTIFICATE_EXTRA, forSelectedContract);
        bundle.putSerializable(PROFILE_EXTRA, profile);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without a parent, so no container layout parameters are applied.
        return inflater.inflate(R.layout.claim_step_0, null);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstance) {
        super.onViewCreated(v, savedInstance);
        // Runs after super, which has already read the profile from the same arguments.
        claimCertificate = (ClaimCertificate) getArguments().getSerializable(CLAIM_CERTIFICATE_EXTRA);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        // Called on every resume, so access and saved-claim checks repeat each time the screen
        // returns.
        configureContent();
    }

    @Override
    protected void configureContent() {
        if (!profile.hasClaimAccess()) {
            ScrollView claimLayout = getView().findViewById(R.id.claim_step_0_scroller);
            claimLayout.setVisibility(View.GONE);

            RelativeLayout claimBanLayout = getView().findViewById(R.id.claim_ban);
            claimBanLayout.setVisibility(View.VISIBLE);
            TextView claimBanMessageTextView = claimBanLayout.findViewById(R.id.claim_ban_content_text);
            String banMessage = MADException.get(getContext(), "mad00001");
            // Replaces each "%s" in the message with the ban id, or with an empty string when the
            // id is null.
            claimBanMessageTextView.setText(banMessage.replace("%s", profile.claimBanId() == null ? "" : profile.claimBanId()));
        } else {
            super.configureContent();
        }
    }

    @Override
    protected void showClaimFragment() {
        // Passes along the certificate that was stored in onViewCreated.
        ClaimFragment fragment = ClaimFragment.newInstance(claimCertificate);
        addFragmentToStack(fragment, ClaimFragment.TAG);
    }
}
