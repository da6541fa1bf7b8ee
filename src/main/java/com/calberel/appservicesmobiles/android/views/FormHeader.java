/*
 * A SectionHeader variant that inflates the form_header layout in place of the inherited one and
 * then passes the attributes to the inherited commonLayout step. The factory uses it for PRIMARY
 * section headers, which get no help popup.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class FormHeader extends SectionHeader {

  public FormHeader(Context context) {
    super(context);
  }

  public FormHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FormHeader(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Binding happens first, so the views are already set when commonLayout runs.
   */
  @Override
  public void commonInit(Context context, AttributeSet attrs) {
    View v = inflate(context, R.layout.form_header, this);
    ButterKnife.bind(this, v);

    commonLayout(context, attrs);
  }
}
