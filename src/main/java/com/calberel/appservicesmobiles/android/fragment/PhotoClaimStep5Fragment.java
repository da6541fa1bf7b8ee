/*
 * Claim step asking whether the claim includes health expenses, which also carries the list of
 * picture URIs on to the next step. newInstance stores the list, onSaveInstanceState copies it
 * into the state Bundle, and onCreate restores it after recreation. Either answer is stored
 * through setExpenseHealth, and the unchanged list is then passed to
 * PhotoClaimStep6Fragment.newInstance.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.net.Uri;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Claim step asking whether the claim includes health expenses.
 *
 * Create with {@link #newInstance(List)}.
 */
public class PhotoClaimStep5Fragment extends BaseFragment
{
    /**
     * Package-private so PhotoClaimStep5Fragment_ItchInjector can assign it during onCreate.
     */
    PhotoClaimFormController photoClaimController;

    /**
     * Supplied through newInstance or setPicturesList, or restored from the saved Bundle; it must
     * be non-null when state is saved, because the ArrayList copy would throw on null.
     */
    private List<Uri> picturesList;
    /**
     * Bundle key used both to write and to read the list, so the two sites must keep the same
     * value.
     */
    private static final String SAVED_PICTURES_LIST_KEY = "savedPicturesListKey";

    /**
     * The list lives only in a field, not in fragment arguments, so after the framework recreates
     * the fragment it comes back only through the saved-state Bundle.
     */
    public static PhotoClaimStep5Fragment newInstance(List<Uri> picturesList) {
        PhotoClaimStep5Fragment fragment = new PhotoClaimStep5Fragment();
        fragment.setPicturesList(picturesList);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        AndroidScope.get().inject(this);

        // On a fresh creation the Bundle is null and the list set by newInstance is kept.
        if (savedInstanceState != null) {
            picturesList = savedInstanceState.getParcelableArrayList(SAVED_PICTURES_LIST_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);

        // putParcelableArrayList needs an ArrayList, so any List implementation is copied into one
        // before it is stored.
        savedInstanceState.putParcelableArrayList(SAVED_PICTURES_LIST_KEY, new ArrayList<Uri>(picturesList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout, whose view ids carry the "45" infix, is named for both step 4 and step 5.
        return inflater.inflate(R.layout.claim_step_4_5, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView contentText = (TextView) getView().findViewById(R.id.claim_step_45_content_text);
        contentText.setText(MADException.get(getContext(), "mad00037"));

        Button btn_true = (Button) getView().findViewById(R.id.claim_step_45_btn_true);
        btn_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both answers lead to the same next step; only the flag stored in the controller
                // differs.
                photoClaimController.setExpenseHealth(true);
                goNextStep();
            }
        });

        Button btn_false = (Button) getView().findViewById(R.id.claim_step_45_btn_false);
        btn_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoClaimController.setExpenseHealth(false);
                goNextStep();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();

        ServiceTypeInfo claimService = photoClaimController.getCurrentClaim().getServiceType();
        if ((claimService != null) && (claimService.getServiceName() != null)) {
            setActionBarTitle(claimService.getServiceName());
        }
    }

    /**
     * Replaces the reference without copying it, so later changes to the caller's list are visible
     * here.
     */
    public void setPicturesList(List<Uri> picturesList) {
        this.picturesList = picturesList;
    }

    private void goNextStep() {
        // Hands the same picture list to step 6, so the URIs collected earlier travel through this
        // step unchanged.
        addFragmentToStack(PhotoClaimStep6Fragment.newInstance(picturesList));
    }
}
