/*
 * Meter gauge whose needle and its shadow, two ImageViews bound from meter_component_view, rotate
 * together to show a fraction. Every constructor inflates the layout into this view and binds the
 * images, and setPercentage needs them to be bound before it runs.
 */
package com.calberel.appservicesmobiles.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class MeterComponentView extends RelativeLayout {

    @BindView(R.id.meter_component_pin_shadow)
    ImageView meterComponentPinShadow;

    @BindView(R.id.meter_component_pin)
    ImageView meterComponentPin;

    private final static double MAX_RADIAN = 5.142787173926491;

    public MeterComponentView(Context context) {
        super(context);
        commonInit(context, null);
    }

    public MeterComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public MeterComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    public void commonInit(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout here and returns this view, which
        // ButterKnife then searches for both image ids.
        View view = inflate(context, R.layout.meter_component_view, this);
        ButterKnife.bind(this, view);


    }

    public void setPercentage(float percentage) {

        // Fraction times MAX_RADIAN gives radians, converted to degrees for setRotation; 0 leaves
        // the needle unrotated and 1 turns it by the full MAX_RADIAN.
        this.meterComponentPin.setRotation((float)Math.toDegrees( percentage * MAX_RADIAN));

        this.meterComponentPinShadow.setRotation((float)Math.toDegrees( percentage * MAX_RADIAN));
    }
}
