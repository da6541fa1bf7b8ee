/*
 * Builds a horizontal divider line. It inflates the separator layout into itself, then sets full
 * parent width, a height from the separator_height dimension and the separator colour as
 * background.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class Separator extends LinearLayout {

  public Separator(Context context) {
    super(context);
    commonInit(context, null);
  }

  public Separator(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    commonInit(context, attrs);
  }

  public Separator(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    commonInit(context, attrs);
  }

  /**
   * All three constructors call this after their matching super constructor; attrs is accepted but
   * not read here.
   */
  public void commonInit(final Context context, final AttributeSet attrs) {
    View root = inflate(context, R.layout.separator, this);
    ButterKnife.bind(this, root);

    // getDimension returns pixels as a float, and the int cast truncates, so 1.5 px becomes 1 px.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.separator_height));
    this.setLayoutParams(layoutParams);
    this.setOrientation(LinearLayout.VERTICAL);
    this.setBackgroundColor(getResources().getColor(R.color.separator));
  }
}
