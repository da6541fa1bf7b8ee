/*
 * A table row showing one label and its value, inflated from treatment_detail and bound on
 * construction. The setters and getters write and read the two TextViews' text. TreatmentField
 * creates one row per entry of a treatment's detail map and adds it to its table.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class TreatmentDetailField extends TableRow
{
    @BindView(R.id.detail_title)
    protected TextView titleField;

    @BindView(R.id.detail_value)
    protected TextView valueField;

    public TreatmentDetailField(Context context)
    {
        super(context);
        commonInit(context, null);
    }

    public TreatmentDetailField(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public void commonInit(Context context, AttributeSet attrs)
    {
        ButterKnife.bind(this, inflate(context, R.layout.treatment_detail, this));
    }

    public void setTitle(String title)
    {
        titleField.setText(title);
    }
    /**
     * The getters return the displayed text, which is empty until the matching setter runs.
     */
    public String getTitle() { return titleField.getText().toString(); }

    public void setValue(String value)
    {
        valueField.setText(value);
    }
    public String getValue() { return valueField.getText().toString(); }
}
