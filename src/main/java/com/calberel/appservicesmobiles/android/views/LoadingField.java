/*
 * Field that inflates the loading_field layout into itself and binds it with ButterKnife; both
 * constructors call commonInit after the BaseField super constructor returns.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class LoadingField extends BaseField {

    public LoadingField(Context context) {
        super(context);
        commonInit(context, null);
    }

    public LoadingField(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    @Override
    public void commonInit(Context context, AttributeSet attrs) {
        ButterKnife.bind(this, inflate(context, R.layout.loading_field, this));
    }
}
