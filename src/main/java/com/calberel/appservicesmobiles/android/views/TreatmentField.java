/*
 * One treatment card: a table of label/value rows built from a TreatmentViewData, edit and delete
 * buttons, a photo area and a bottom separator. setBaseFragment must come before
 * setTreatmentDetails, which resolves row labels through that fragment. Edit and delete clicks are
 * forwarded to the TreatmentFieldCallback, and nothing happens when none is set. The visibility
 * setters take View constants such as VISIBLE or GONE.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.servicesmobiles.core.claim.entity.TreatmentViewData;

import java.util.Map;

public class TreatmentField extends BaseField
{
    @BindView(R.id.add_photo_button)
    protected TextView addPhotoTextView;

    @BindView(R.id.edit_buttons_layout)
    protected LinearLayout editButtonsLayout;

    @BindView(R.id.details)
    protected TableLayout detailsLayout;

    @BindView(R.id.photo_layout)
    protected LinearLayout photoSectionLayout;

    @BindView(R.id.bottom_separator)
    protected View bottomSeparator;

    @BindView(R.id.photo_image)
    protected ImageView photoImageView;

    protected TreatmentFieldCallback callback;

    private BaseFragment baseFragment;

    public TreatmentField(Context context)
    {
        super(context);
        commonInit(context, null);
    }

    public TreatmentField(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        commonInit(context, attrs);
    }

    @Override
    public void commonInit(Context context, AttributeSet attrs)
    {
        ButterKnife.bind(this, inflate(context, R.layout.treatment_field, this));
    }

    public void setBaseFragment(BaseFragment fragment) {
        baseFragment = fragment;
    }

    /**
     * Each call appends one row per map entry without removing earlier rows; each entry's key
     * names the string resource used for its label.
     */
    public void setTreatmentDetails(TreatmentViewData treatmentViewData) {
        for(Map.Entry<String, String> detail : treatmentViewData.getFormattedMap().entrySet())
        {
            TreatmentDetailField resultField = new TreatmentDetailField(getContext());
            String title = baseFragment.getStringResourceByName(detail.getKey());
            resultField.setTitle(title);
            String textValue = detail.getValue();
            // A plain integer such as 12 or -3 is shown as is. Any other value is tried as the
            // name of a string resource and replaced by that resource's text when one exists
            // (resId not 0); a value with no matching resource is shown raw.
            if(textValue != null && !textValue.matches("-?\\d+")) {
                int resId = getResources().getIdentifier(textValue, "string", getContext().getPackageName());
                if (resId != 0) {
                    textValue = getResources().getString(resId);
                }
            }
            resultField.setValue(textValue);
            detailsLayout.addView(resultField);
        }

        // The label column takes spare width and the value column may shrink, so a long value
        // wraps instead of widening the table past its parent.
        detailsLayout.setColumnStretchable(0, true);
        detailsLayout.setColumnShrinkable(1, true);
    }

    public void setCallback(TreatmentFieldCallback callback)
    {
        this.callback = callback;
    }

    public void setAddPhotoOnClickListener(View.OnClickListener addPhotoOnCLickListener) {
        addPhotoTextView.setClickable(true);
        addPhotoTextView.setOnClickListener(addPhotoOnCLickListener);

    }
    public void setEditButtonsVisibility(int visibility)
    {
        editButtonsLayout.setVisibility(visibility);
    }
    public void setPhotoSectionVisibility(int visibility)
    {
        photoSectionLayout.setVisibility(visibility);
    }
    public void setBottomSeparatorVisibility(int visibility)
    {
        bottomSeparator.setVisibility(visibility);
    }
    /**
     * Exposes the image view so callers can load a photo into it.
     */
    public ImageView getPhotoImageView()
    {
        return photoImageView;
    }

    @OnClick(R.id.edit_button)
    public void onEditButton()
    {
        if(callback != null)
            callback.onEditCallback(this);
    }

    @OnClick(R.id.delete_button)
    public void onDeleteButton()
    {
        if(callback != null)
            callback.onDeleteCallback(this);
    }
}
