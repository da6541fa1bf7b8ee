/*
 * Drives submission of a claim form. In onCreate the fragment is injected, which gives it
 * claimStorage. setFormController narrows the base controller to a GscClaimFormController.
 * onResume titles the screen with that controller's service name. onNextFragment submits only when
 * the controller reports no errors. A progress dialog is shown, and then either the result
 * callback or the error callback hops to the main thread, stops the dialog, and either navigates
 * to an audit or result screen or shows an alert. The fragment registers itself with the activity
 * when its view state is restored and clears that registration whenever it navigates.
 */
package com.calberel.appservicesmobiles.android.internal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.fragment.AuditFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimResultFragment;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultViewData;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;
import com.calberel.servicesmobiles.core.controller.forms.BaseFormController;
import com.calberel.servicesmobiles.core.controller.forms.GscClaimFormController;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;

import java.util.List;

public class BaseGscFormFragment extends BaseFormFragment {
  /**
   * Same object as the base class's form controller, typed as a GscClaimFormController. It stays
   * null until setFormController runs, so onResume and onNextFragment depend on that call coming
   * first.
   */
  private GscClaimFormController claimController;
  /**
   * Package-private so the injector in this package can assign it during onCreate; submitClaim
   * reads it when results arrive.
   */
  ClaimStorage claimStorage;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills claimStorage and, through the injector chain, the fields of BaseFormFragment too.
    AndroidScope.get().inject(this);
  }

  @Override
  public void setFormController(BaseFormController formController) {
    super.setFormController(formController);
    // The cast throws ClassCastException if a controller of any other type is passed in.
    claimController = (GscClaimFormController) formController;
  }

  @Override
  public void onResume() {
    super.onResume();
    setActionBarTitle(claimController.getServiceType().getServiceName());
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Gives the activity a handle on this fragment; navigateToFragment clears it again.
    getBaseActivity().setGscFormFragment(this);
  }

  @Override
  public void navigateToFragment(BaseFragment fragment, String tag) {
    super.navigateToFragment(fragment, tag);
    // Cleared after the base navigation, so the activity no longer points at this form once
    // another fragment is shown.
    getBaseActivity().setGscFormFragment(null);
  }

  @Override
  public void onNextFragment() {
    // When errors exist nothing happens here: no progress dialog is started and nothing is
    // submitted.
    if (!claimController.hasErrors()) {
      submitClaim();
    }
  }

  private void submitClaim() {
    SCRATCHObservable.Callback<List<ClaimResult>> claimCallback = new SCRATCHObservable.Callback<List<ClaimResult>>() {
      @Override
      public void onEvent(SCRATCHObservable.Token subscriptionToken, final List<ClaimResult> eventData) {
        // The callback is posted to the main looper because stopping the dialog and navigating
        // both touch the UI.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            stopProgressDialog();
            boolean isAuditMode = false;
            // A single result that needs audit is enough to switch the whole submission to the
            // audit screen; an empty list leads to the plain result screen.
            for (ClaimResult claimResult : eventData) {
              if (new ClaimResultViewData(claimResult).shouldHandleAudit()) {
                isAuditMode = true;
                break;
              }
            }

            // The claim is read from storage when the results arrive, not when the claim is
            // submitted; the cast requires a GscClaim.
            GscClaim claim = (GscClaim) claimStorage.getCurrentClaim();
            if(isAuditMode) {
              navigateToFragment(
                  AuditFragment.newInstance(
                      eventData,
                      claim,
                      claim.getContract(),
                      claim.getUserXad(),
                      false
                  ),
                  "AuditFragmentTag"
              );
            } else {
              navigateToFragment(
                  ClaimResultFragment.newInstance(
                      eventData,
                      claim
                  ),
                  "ClaimResultFragmentTag"
              );
            }
          }
        });
      }
    };

    SCRATCHObservable.Callback<String> errorCallback = new SCRATCHObservable.Callback<String>() {
      @Override
      public void onEvent(SCRATCHObservable.Token subscriptionToken, final String eventData) {
        // The error path reaches the UI thread through the activity rather than through a
        // main-looper Handler.
        getActivity().runOnUiThread(new Runnable() {
          @Override
          public void run() {
            stopProgressDialog();
            AlertDialog alertDialog = getSSQApplication().getAlertDialogFromMessage(
                getActivity(),
                null,
                getMadMessage(eventData)
            );

            alertDialog.show();
            // The shown alert is kept in the inherited currentDialog field.
            currentDialog = alertDialog;
          }
        });
      }
    };

    // Both callbacks stop this dialog, so it stays visible until one of them fires.
    startProgressDialog();
    claimController.submitClaim(claimCallback, errorCallback);
  }
}
