/*
 * A form row holding a SwitchCompat whose checked state is the field's value. The listener given
 * to setOnCheckedChangeEvent is kept so it can be reattached after a silent update.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class ToggleField extends BaseField
{
    @BindView(R.id.switchField)
    protected SwitchCompat switchField;

    private CompoundButton.OnCheckedChangeListener listener;

    public ToggleField(Context context)
    {
        super(context);
        commonInit(context, null);
    }

    public ToggleField(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        commonInit(context, attrs);
    }

    @Override
    public void commonInit(Context context, AttributeSet attrs)
    {
        ButterKnife.bind(this, inflate(context, R.layout.toggle_field, this));
    }

    public void setValue(boolean value)
    {
        switchField.setChecked(value);
    }
    public boolean getValue()
    {
        return switchField.isChecked();
    }

    public void setOnCheckedChangeEvent(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        switchField.setOnCheckedChangeListener(listener);
    }

    /**
     * With ignoreCallback true, the listener is detached while the state changes and then
     * restored, so it is not told of this change. The restored listener is null if
     * setOnCheckedChangeEvent was never called. With false, the listener fires as usual.
     */
    public void setValue(boolean value, boolean ignoreCallback) {
        if (ignoreCallback) {
            switchField.setOnCheckedChangeListener(null);
            switchField.setChecked(value);
            switchField.setOnCheckedChangeListener(listener);
        } else {
            setValue(value);
        }
    }
}
