/*
 * Binds the fragment's three layout views by id when constructed and clears them on unbind,
 * keeping a reference to the fragment only between the two.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.SSQButton;

public class AccountBalanceFragment_ViewBinding implements Unbinder {
  private AccountBalanceFragment target;

  public AccountBalanceFragment_ViewBinding(AccountBalanceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.continueButtonContainer = Utils.findRequiredViewAsType(source, R.id.account_balance_continue_button_container, "field 'continueButtonContainer'", FrameLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.account_balance_continue_button, "field 'continueButton'", SSQButton.class);
    target.accountBalanceList = Utils.findRequiredViewAsType(source, R.id.account_balance_list, "field 'accountBalanceList'", ListView.class);
  }

  @Override
  public void unbind() {
    AccountBalanceFragment target = this.target;
    // Because target is set to null just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButtonContainer = null;
    target.continueButton = null;
    target.accountBalanceList = null;
  }
}
