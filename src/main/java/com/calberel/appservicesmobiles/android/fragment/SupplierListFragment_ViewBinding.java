/*
 * Binds a SupplierListFragment's view fields to views found by resource id under a given root
 * view, and sends clicks on the action button to the fragment's addButtonClick. The constructor
 * does all lookups and wiring once. unbind reverses it by nulling the fields and detaching the
 * listener. Because the target is cleared on the first unbind, each binding can be released only
 * once.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.SectionHeader;
import com.calberel.appservicesmobiles.android.views.SupplierSearchBarView;

public class SupplierListFragment_ViewBinding implements Unbinder {
  private SupplierListFragment target;

  /**
   * Holds the action button as a plain View so unbind can still remove its click listener after
   * the fragment's actionButton field has been nulled.
   */
  private View view7f0a0048;

  public SupplierListFragment_ViewBinding(final SupplierListFragment target, View source) {
    this.target = target;

    target.listHeader = Utils.findRequiredViewAsType(source, R.id.list_header, "field 'listHeader'"
        , SectionHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.suppliers_recycler_view, "field 'recyclerView'"
        , RecyclerView.class);
    target.backgroundMessage = Utils.findRequiredViewAsType(source, R.id.background_message, "field 'backgroundMessage'"
        , TextView.class);
    // The button is looked up once as a View and then cast. The same reference fills the field and
    // receives the listener, so both always point to the same view.
    View view = Utils.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'addButtonClick'");
    target.actionButton = Utils.castView(view, R.id.action_button, "field 'actionButton'"
        , Button.class);
    view7f0a0048 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling doClick, so
    // fast double taps do not run addButtonClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addButtonClick();
      }
    });
    target.tooMuchResultsHeader = Utils.findRequiredViewAsType(source, R.id.too_much_results_header, "field 'tooMuchResultsHeader'"
        , LinearLayout.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'"
        , SupplierSearchBarView.class);
  }

  @Override
  public void unbind() {
    SupplierListFragment target = this.target;
    // A second call finds target already null and throws, instead of acting on a fragment that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listHeader = null;
    target.recyclerView = null;
    target.backgroundMessage = null;
    target.actionButton = null;
    target.tooMuchResultsHeader = null;
    target.searchBar = null;

    // Clearing the listener drops the anonymous class, which captured the fragment, so the button
    // no longer keeps the fragment reachable.
    view7f0a0048.setOnClickListener(null);
    view7f0a0048 = null;
  }
}
