/*
 * Binds the single contract-limitations layout into a ContractLimitationsFragment through Butter
 * Knife's Unbinder contract. The constructor stores the view, and unbind clears it and throws if
 * called a second time.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class ContractLimitationsFragment_ViewBinding implements Unbinder {
  private ContractLimitationsFragment target;

  public ContractLimitationsFragment_ViewBinding(ContractLimitationsFragment target,
      View source) {
    this.target = target;

    // Throws if the source has no view with this id or the view is not a LinearLayout.
    target.contractLimitationsLayout = Utils.findRequiredViewAsType(source, R.id.contract_limitations_layout, "field 'contractLimitationsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContractLimitationsFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractLimitationsLayout = null;
  }
}
