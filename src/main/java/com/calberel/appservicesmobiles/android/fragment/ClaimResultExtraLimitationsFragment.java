/*
 * Builds a list of plain text views from strings passed in through the arguments. newInstance
 * packs the list and the title into a Bundle, and onCreateView inflates and binds the layout.
 * onViewCreated then adds one padded TextView per message, and onResume puts the title in the
 * action bar.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;

import java.util.ArrayList;

/**
 * Lists extra messages of a claim result (the coordination of benefits messages) under the given
 * title.
 */
public class ClaimResultExtraLimitationsFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and the lifecycle methods that read the arguments back.
     */
    private static final String MESSAGES_EXTRA = "messagesExtra";
    private static final String TITLE_EXTRA = "titleExtra";

    /**
     * Assigned through the bind(view) call in onCreateView, so it is usable from onViewCreated
     * onward.
     */
    @BindView(R.id.extra_informations_layout)
    LinearLayout extraInformationsLayout;

    /**
     * The messages and the title travel in the arguments, so they are still there after
     * recreation.
     */
    public static ClaimResultExtraLimitationsFragment newInstance(ArrayList<String> messages, String title) {
        ClaimResultExtraLimitationsFragment fragment = new ClaimResultExtraLimitationsFragment();
        Bundle arguments = new Bundle();
        // A null list is stored as is, and onViewCreated then adds no message views.
        arguments.putStringArrayList(MESSAGES_EXTRA, messages);
        arguments.putString(TITLE_EXTRA, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim_result_extra_limitations, container, false);
        // Must run before onViewCreated, which adds views to extraInformationsLayout.
        bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<String> messages = getArguments().getStringArrayList(MESSAGES_EXTRA);
        // An empty list likewise adds nothing and leaves the container as inflated.
        if (messages != null) {
            for (String message : messages) {
                TextView messageView = new TextView(getContext());
                // The padding depends only on the resources, so three messages, for example, give
                // three identically padded views.
                int padding = getResources().getDimensionPixelSize(R.dimen.global_padding);
                messageView.setPadding(padding, padding, padding, padding);
                messageView.setText(message);
                // Views are appended in list order, so the first message is shown first.
                extraInformationsLayout.addView(messageView);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null title from the arguments is passed on unchanged.
        setActionBarTitle(getArguments().getString(TITLE_EXTRA));
    }
}
