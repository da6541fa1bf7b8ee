/*
 * Binds the claim screen's views into a ClaimV2Fragment and wires its two buttons, following
 * Butter Knife's Unbinder contract. The constructor looks up each view in the source hierarchy by
 * resource id and stores it in a field of the target. For each button it also attaches a
 * debouncing click listener that forwards to the fragment's handler, and keeps the button view
 * here so unbind can detach it later. unbind is meant to run once after the constructor: it clears
 * every field and both listeners, and a second call throws.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.DropDown;
import com.calberel.appservicesmobiles.android.views.SectionHeader;

public class ClaimV2Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks this binding as already cleared.
   */
  private ClaimV2Fragment target;

  /**
   * Kept only so unbind can remove the simulation button's click listener.
   */
  private View view7f0a0123;

  /**
   * Kept only so unbind can remove the new-claim button's click listener.
   */
  private View view7f0a0190;

  public ClaimV2Fragment_ViewBinding(final ClaimV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing from the
    // layout or the view has another type, so every view bound here must exist in the inflated
    // layout.
    target.certificatesDropdown = Utils.findRequiredViewAsType(source, R.id.claim_v2_certificates_dropdown, "field 'certificatesDropdown'", DropDown.class);
    target.dependentsDropdownHeader = Utils.findRequiredViewAsType(source, R.id.claim_v2_dependents_dropdown_header, "field 'dependentsDropdownHeader'", SectionHeader.class);
    target.dependentsDropdown = Utils.findRequiredViewAsType(source, R.id.claim_v2_dependents_dropdown, "field 'dependentsDropdown'", DropDown.class);
    target.claimTypesContainer = Utils.findRequiredViewAsType(source, R.id.claim_v2_claim_types_container, "field 'claimTypesContainer'", LinearLayout.class);
    target.claimTypesDropdown = Utils.findRequiredViewAsType(source, R.id.claim_v2_claim_types_dropdown, "field 'claimTypesDropdown'", DropDown.class);
    // The simulation button is looked up once because it backs both a field and a click handler;
    // the same view is then cast for the field and stored locally for unbind.
    view = Utils.findRequiredView(source, R.id.claim_simulation_button, "field 'claimSimulationButton' and method 'claimSimulationButtonClick'");
    target.claimSimulationButton = Utils.castView(view, R.id.claim_simulation_button, "field 'claimSimulationButton'", Button.class);
    view7f0a0123 = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap calls
    // claimSimulationButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claimSimulationButtonClick();
      }
    });
    target.claimSimulationExplanation = Utils.findRequiredViewAsType(source, R.id.claim_simulation_button_explanation, "field 'claimSimulationExplanation'", TextView.class);
    // Same lookup-then-cast pattern as the simulation button, because this view also has both a
    // field and a click handler.
    view = Utils.findRequiredView(source, R.id.claim_v2_new_claim_button, "field 'claimButton' and method 'newClaimButtonClick'");
    target.claimButton = Utils.castView(view, R.id.claim_v2_new_claim_button, "field 'claimButton'", Button.class);
    view7f0a0190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newClaimButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ClaimV2Fragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificatesDropdown = null;
    target.dependentsDropdownHeader = null;
    target.dependentsDropdown = null;
    target.claimTypesContainer = null;
    target.claimTypesDropdown = null;
    target.claimSimulationButton = null;
    target.claimSimulationExplanation = null;
    target.claimButton = null;

    // Listeners are detached because each anonymous listener captures the fragment, and the views
    // would otherwise keep it reachable.
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;
    view7f0a0190.setOnClickListener(null);
    view7f0a0190 = null;
  }
}
