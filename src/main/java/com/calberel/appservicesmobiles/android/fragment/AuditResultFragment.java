/*
 * Shows a static confirmation screen. onCreateView inflates the layout, onViewCreated wires the
 * done button, and onResume sets the action bar title from a string resource.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;

/**
 * Confirms that the documents of an audit were sent. Its button, like back, closes the host.
 */
public class AuditResultFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.audit_result_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button doneButton = view.findViewById(R.id.audit_result_done_button);
        doneButton.setOnClickListener(v -> getActivity().finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the title is set again whenever the fragment comes back to the
        // foreground.
        setActionBarTitle(getString(R.string.audit_confirmation_title));
    }
}
