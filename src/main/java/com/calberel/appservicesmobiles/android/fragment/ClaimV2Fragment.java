/*
 * Runs the claim dashboard, where a certificate dropdown, a dependents dropdown and a claim-type
 * dropdown collect the choices used to start a new claim or a claim simulation. After the first
 * layout pass, it subscribes to the menus stream. Each emission replaces the certificate list and,
 * when certificates exist, logs in and fetches the member for the selected certificate, which
 * loadCertificates sets to the first entry. When the fetch finishes, the dependents and claim-type
 * dropdowns are rebuilt on the UI thread, and the chosen product is pushed into the shared
 * ClaimFormController. The new-claim click then opens the intro, account balance or service
 * category screen, depending on whether a member and a product exist.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationActivity;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.appservicesmobiles.android.views.DropDown;
import com.calberel.appservicesmobiles.android.views.SectionHeader;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;
import com.calberel.servicesmobiles.core.controller.GscMemberController;
import com.calberel.servicesmobiles.core.controller.InteractionHandler;
import com.calberel.servicesmobiles.core.controller.MessageController;
import com.calberel.servicesmobiles.core.controller.ServiceTypeController;
import com.calberel.servicesmobiles.core.member.entity.DependentInfo;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.member.entity.GscMemberViewData;
import com.calberel.servicesmobiles.core.member.entity.Product;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.performance.Trace;
import com.calberel.servicesmobiles.core.performance.TraceType;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Collaborator fields are usable only after onCreate has run injection, and widget fields only
 * after bind in onCreateView.
 */
public class ClaimV2Fragment extends BaseFragment {
    static final public String TAG = ClaimV2Fragment.class.getName();

    /**
     * Static lock that guards the certificates list and the certificate dropdown together, so
     * getSelectedContract always reads a list and a selection index from the same load or clear;
     * being static, it is shared by every instance of this fragment.
     */
    private static final Object CERTIFICATE_LOCK = new Object();

    @BindView(R.id.claim_v2_dependents_dropdown_header)
    protected SectionHeader dependentsDropdownHeader;
    @BindView(R.id.claim_v2_dependents_dropdown)
    protected DropDown dependentsDropdown;
    @BindView(R.id.claim_v2_claim_types_container)
    protected LinearLayout claimTypesContainer;
    @BindView(R.id.claim_v2_claim_types_dropdown)
    protected DropDown claimTypesDropdown;

    @BindView(R.id.claim_v2_certificates_dropdown)
    protected DropDown certificatesDropdown;
    @BindView(R.id.claim_v2_new_claim_button)
    protected Button claimButton;

    @BindView(R.id.claim_simulation_button)
    protected Button claimSimulationButton;
    @BindView(R.id.claim_simulation_button_explanation)
    protected TextView claimSimulationExplanation;

    /**
     * Package-private so that ClaimV2Fragment_ItchInjector, in the same package, can assign these
     * fields directly.
     */
    MenusService menusService;
    ClaimFormController claimFormController;
    ClaimStorage claimStorage;
    ServiceTypeController serviceTypeController;
    GscMemberController gscMemberController;
    InteractionHandler interactionHandler;
    SessionManager sessionManager;
    MessageController messageController;
    SCRATCHConnectivityService connectivityService;
    LocalizedStringSource localizedStringSource;
    PerformanceService performanceService;

    /**
     * Never changed in place: clearCertificates swaps in an immutable empty list and
     * loadCertificates swaps in the list from the menus.
     */
    private List<ClaimCertificate> certificates = new ArrayList<>();
    /**
     * The certificate and dependent captured at the last accepted new-claim click;
     * showNextFragment reads these saved values rather than the live dropdowns.
     */
    private ClaimCertificate selectedContract;
    private DependentInfo dependent;
    /**
     * Null until a fetch succeeds with a value; a later successful fetch that returns null leaves
     * the earlier member in place.
     */
    private GscMember gscMember;
    /**
     * Holds only the subscription of the current member fetch; cancelFetchDependents swaps in a
     * new manager so an older fetch result is dropped.
     */
    private SCRATCHSubscriptionManager dependentSubscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Holds the menus subscription; it is recreated in each onViewCreated and cancelled in
     * onDestroyView.
     */
    private SCRATCHSubscriptionManager viewCreatedSubscriptionManager = new SCRATCHSubscriptionManager();

    /**
     * Started with each menus subscription and stopped by stopProgressDialog, which nulls it so it
     * is stopped at most once.
     */
    private Trace trace = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before refreshTitle, which reads localizedStringSource.
        AndroidScope.get().inject(this);
        refreshTitle();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.claim_v2_layout, container, false);
        // Fills the @BindView fields; every widget access below depends on this call.
        bind(view);

        dependentsDropdown.setDialogTitle(getResources().getString(R.string.claim_dependents));
        // A tap opens the dependents picker only when online; picking a dependent rebuilds the
        // claim-type list, which in turn updates the product.
        dependentsDropdown.setOnClickListener(v ->
                showAlertIfInternetConnection(dependentsDropdown.getAlertDialogBuilder(
                        ClaimV2Fragment.this.getActivity(),
                        (dialog, which) -> refreshClaimTypes())
                        .create()
                ));

        claimTypesDropdown.setDialogTitle(getResources().getString(R.string.claim_types));
        // Picking a claim type maps the new index to a product and pushes it to the controller.
        claimTypesDropdown.setOnClickListener(v -> {
            showAlertIfInternetConnection(claimTypesDropdown.getAlertDialogBuilder(
                    ClaimV2Fragment.this.getActivity(),
                    (dialogInterface, i) -> updateSelectedProduct())
                    .create());
        });

        // Shows or hides the simulation button and its explanation together as the controller
        // reports availability; refreshClaimTypes also hides them when there is no member.
        claimFormController.claimSimulationAvailable()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(destroySubscriptionManager, simulationAvailable -> {
                    int visibility = (simulationAvailable) ? View.VISIBLE : View.GONE;
                    claimSimulationButton.setVisibility(visibility);
                    claimSimulationExplanation.setVisibility(visibility);
                });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cancels any menus subscription left from an earlier view before creating a new manager,
        // so a recreated view never holds two subscriptions.
        SCRATCHCancelableUtil.safeCancel(viewCreatedSubscriptionManager);
        viewCreatedSubscriptionManager = new SCRATCHSubscriptionManager();
        // subscribe once the view has been laid out, unless the fragment is being removed
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!isRemoving()) {
                            subscribeToMenusObservable();
                            // Removing the listener right after subscribing stops later layout
                            // passes from subscribing again; while the fragment is removing, the
                            // listener stays and does nothing.
                            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on resume, as well as in onCreate, so it is restored whenever the
        // fragment comes back to the front.
        refreshTitle();
    }

    private void subscribeToMenusObservable() {
        // The trace spans from here until the first stopProgressDialog, normally when the member
        // fetch ends.
        trace = performanceService.startTrace(TraceType.CLAIM);

        menusService.menusObservable()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(viewCreatedSubscriptionManager, menus -> {
                    // Each emission starts by dropping the old certificates and any fetch in
                    // progress, so results for a previous menus value never reach the dropdowns.
                    clearCertificates();
                    cancelFetchDependents();
                    // A null menus value leaves the certificate dropdown empty and starts no
                    // fetch.
                    if(menus != null) {
                        loadCertificates(menus.claimCertificates());
                        // getSelectedContract indexes the list, so it is called only when at least
                        // one certificate was loaded.
                        if (!certificates.isEmpty()) {
                            fetchDependents(getSelectedContract());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels both the menus subscription and any member fetch, so no callback touches the
        // widgets after the view is gone.
        SCRATCHCancelableUtil.safeCancel(viewCreatedSubscriptionManager);
        SCRATCHCancelableUtil.safeCancel(dependentSubscriptionManager);
        super.onDestroyView();
    }

    public void refreshTitle() {
        // getSupportActionBar returns null when the activity has no action bar; the title is set
        // only when one exists.
        final ActionBar toolbar = getBaseActivity().getSupportActionBar();
        if (toolbar != null) {
            toolbar.setTitle(localizedStringSource.get(LocalizedString.CLAIM_DASHBOARD_TITLE));
        }
    }

    private void clearCertificates() {
        synchronized (CERTIFICATE_LOCK) {
            // Selection index -1 marks that nothing is selected; getSelectedContract must not run
            // until a load follows.
            certificates = Collections.emptyList();
            certificatesDropdown.setItems(new CharSequence[]{}, -1);
        }
    }

    private void loadCertificates(List<ClaimCertificate> certificates) {
        synchronized (CERTIFICATE_LOCK) {
            this.certificates = certificates;

            final ArrayList<CharSequence> certificateLabelList = new ArrayList<>();
            for (ClaimCertificate certificate : certificates) {
                certificateLabelList.add(certificate.label());
            }

            certificatesDropdown.setDialogTitle(getResources().getString(R.string.claim_certificates));
            // Preselects index 0, which the first fetchDependents call after a load relies on.
            certificatesDropdown.setItems(certificateLabelList.toArray(new CharSequence[0]), 0);
            // The listener is set again on every load; choosing a certificate fetches the member
            // for that certificate.
            certificatesDropdown.setOnClickListener(v ->
                    showAlertIfInternetConnection(certificatesDropdown.getAlertDialogBuilder(
                            ClaimV2Fragment.this.getActivity(),
                            (dialog, which) -> fetchDependents(getSelectedContract()))
                            .create()));
        }
    }

    private void fetchDependents(final ClaimCertificate claimCertificate) {
        // Cancelling first means only the newest fetch can update the screen, even if the user
        // switches certificates quickly.
        cancelFetchDependents();
        startProgressDialog();

        final SCRATCHOperation<GscMember> gscMemberOperation =
                gscMemberController.loginAndFetchGscMemberOperation(claimCertificate);

        // The finish handler is attached before the operation is started.
        gscMemberOperation
                .didFinishEvent()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(dependentSubscriptionManager, gscMemberResult -> {
                    // The dropdown becomes visible on any finished result, whether success or
                    // failure.
                    dependentsDropdown.setVisibility(View.VISIBLE);

                    if (gscMemberResult.isSuccess()) {
                        // A success with no value stops progress here and keeps any earlier
                        // member; reloadDependentDropdownOnMainThread later calls
                        // stopProgressDialog again, but the trace is stopped only once because it
                        // is nulled.
                        if (gscMemberResult.getSuccessValue() == null) {
                            stopProgressDialog();
                        } else {
                            gscMember = gscMemberResult.getSuccessValue();
                        }

                        // Sets the product from the current claim-type index before the dropdowns
                        // are rebuilt; refreshClaimTypes then sets it again from the rebuilt list.
                        updateSelectedProduct();
                        reloadDependentDropdownOnMainThread();
                    } else if (gscMemberResult.hasErrors()){
                        stopProgressDialog();
                        // Only the first error is used to choose the dialog text.
                        showDependentsRetryDialog(claimCertificate, gscMemberResult.getErrors().get(0));
                    }
                });

        gscMemberOperation.start();
    }

    @Override
    public void stopProgressDialog() {
        super.stopProgressDialog();

        if (null != trace) {
            trace.stop();
            trace = null;
        }
    }

    private void cancelFetchDependents() {
        SCRATCHCancelableUtil.safeCancel(dependentSubscriptionManager);
        // A new manager is needed because the next fetch subscribes to whatever this field holds.
        dependentSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    /**
     * Retry refetches for the same certificate and cancel finishes the whole activity;
     * setCancelable(false) removes any other way out of the dialog.
     */
    private void showDependentsRetryDialog(final ClaimCertificate claimCertificate, SCRATCHOperationError error) {
        String title;
        String message;

        // -1009: no internet connection
        if (error.getCode() == -1009) {
            title = localizedStringSource.get(LocalizedString.GENERIC_NO_INTERNET_CONNECTION_TITLE);
            message = localizedStringSource.get(LocalizedString.CLAIM_NO_INTERNET_CONNECTION_MESSAGE);
        } else {
            title = localizedStringSource.get(LocalizedString.CLAIM_ERROR_RETRY_TITLE);
            message = localizedStringSource.get(LocalizedString.CLAIM_ERROR_RETRY_MESSAGE);
        }

        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                        localizedStringSource.get(LocalizedString.GENERIC_RETRY),
                        (dialog, which) -> fetchDependents(claimCertificate))
                .setNegativeButton(
                        localizedStringSource.get(LocalizedString.GENERIC_CANCEL),
                        (dialog, which) -> requireActivity().finish())
                .setCancelable(false)
                .show();
    }

    /**
     * Informational only: the OK button has no listener and just dismisses the dialog.
     */
    private void showNoInternetDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(localizedStringSource.get(LocalizedString.GENERIC_NO_INTERNET_CONNECTION_TITLE))
                .setMessage(localizedStringSource.get(LocalizedString.CLAIM_NO_INTERNET_CONNECTION_MESSAGE))
                .setPositiveButton(localizedStringSource.get(LocalizedString.GENERIC_OK), null)
                .show();
    }

    private void showSelectDependentClaimDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(localizedStringSource.get(LocalizedString.CLAIM_SELECT_PARTICIPANT_CLAIM_TITLE))
                .setMessage(localizedStringSource.get(LocalizedString.CLAIM_SELECT_PARTICIPANT_CLAIM_MESSAGE))
                .setPositiveButton(localizedStringSource.get(LocalizedString.GENERIC_OK), null)
                .show();
    }

    private void showSelectDependentSimulationDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(localizedStringSource.get(LocalizedString.CLAIM_SELECT_PARTICIPANT_SIMULATION_TITLE))
                .setMessage(localizedStringSource.get(LocalizedString.CLAIM_SELECT_PARTICIPANT_SIMULATION_MESSAGE))
                .setPositiveButton(localizedStringSource.get(LocalizedString.GENERIC_OK), null)
                .show();
    }

    /**
     * Connectivity is checked at tap time; with no internet the prepared picker is never shown and
     * the no-internet dialog appears instead.
     */
    private void showAlertIfInternetConnection(final AlertDialog alertDialog) {
        if (connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            showNoInternetDialog();
        } else {
            alertDialog.show();
        }
    }

    /**
     * Called after a claim-type pick, after each member fetch and from refreshClaimTypes.
     */
    private void updateSelectedProduct() {
        Product product = null;

        // Index 0 is the "regular" entry added by refreshClaimTypes, so products are shifted by
        // one. For example, selected index 2 maps to getProducts().get(1). Index 0, an index past
        // the member's products, or no member, sets a null product.
        if (claimTypesDropdown.getSelectedIndex() > 0 && gscMember != null
                && claimTypesDropdown.getSelectedIndex() <= gscMember.getProducts().size()) {
            product = gscMember.getProducts().get(claimTypesDropdown.getSelectedIndex() - 1);
        }

        // A null product later sends showNextFragment to the service category fetch instead of the
        // account balance screen.
        claimFormController.setProduct(product);
    }

    /**
     * The list is the regular entry followed by one entry per member product, so with three
     * products it holds four items.
     */
    private void refreshClaimTypes() {
        if (gscMember != null) {
            final List<String> productList = new ArrayList<>();
            productList.add(getString(R.string.claim_type_regular));

            for (Product product : gscMember.getProducts()) {
                productList.add(product.getName());
            }

            // Keeps the current choice across rebuilds by matching the dropdown title against the
            // new labels; if the title equals the second product name the index is 2, and an
            // unmatched title falls back to 0.
            final String title = claimTypesDropdown.getTitle();
            final int index = productList.contains(title) ? productList.indexOf(title) : 0;

            claimTypesDropdown.setItems(productList.toArray(new CharSequence[0]), index);
            // The regular entry is always present, so the container shows only when the member has
            // at least one product.
            claimTypesContainer.setVisibility((productList.size() > 1) ? View.VISIBLE : View.GONE);

            updateSelectedProduct();
        } else {
            // With no member there is nothing to choose from, so claim types and the simulation
            // controls are all hidden.
            claimTypesContainer.setVisibility(View.GONE);
            claimSimulationButton.setVisibility(View.GONE);
            claimSimulationExplanation.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.claim_v2_new_claim_button)
    void newClaimButtonClick() {
        // Checks run in order: connectivity, claim availability, dependent selection, then
        // certificate availability. Each one stops the click.
        if (connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            showNoInternetDialog();
            return;
        }

        // A null member skips this check and the dependent check, so a click with no member goes
        // to the intro path in showNextFragment.
        if (gscMember != null && !gscMember.isClaimAvailable()) {
            showClaimUnavailableDialog();
            return;
        }

        if (gscMember != null && dependentsDropdown.getSelectedIndex() == -1) {
            showSelectDependentClaimDialog();
            return;
        }

        // With no certificates the click does nothing, since there is no contract to start from.
        if (certificates.isEmpty()) {
            return;
        }

        // Captures the choices at click time for showNextFragment, which may run later, after
        // MessageFragment.
        selectedContract = getSelectedContract();
        // Dependent indexes map directly onto getDependents with no offset, unlike claim types.
        dependent = gscMember != null ? gscMember.getDependents().get(dependentsDropdown.getSelectedIndex()) : null;

        if (messageController.shouldDisplayLegalMessage(getResources().getString(R.string.legal_info_html))) {
            addFragmentToStack(new MessageFragment(), "MessageFragmentTag");
        } else {
            showNextFragment();
        }
    }

    private void showClaimUnavailableDialog() {
        // Non-cancelable with only a cancel button, so leaving the dialog always finishes the
        // activity.
        new AlertDialog.Builder(getContext())
                .setTitle(localizedStringSource.get(LocalizedString.CLAIM_UNAVAILABLE_TITLE))
                .setMessage(localizedStringSource.get(LocalizedString.CLAIM_UNAVAILABLE_MESSAGE))
                .setNegativeButton(
                        localizedStringSource.get(LocalizedString.GENERIC_CANCEL),
                        (dialog, which) -> requireActivity().finish())
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * No member opens ClaimIntroFragment with the certificate's authentication profile; a member
     * with a product opens the account balance screen; a member without a product fetches service
     * categories first. If no profile contract contains the certificate number, nothing happens.
     */
    public void showNextFragment() {
        if (gscMember == null) {
            final ClaimIntroFragment claimIntroFragment = ClaimIntroFragment.newInstance(selectedContract, sessionManager.getAuthenticationProfile(selectedContract.userXad()));
            addFragmentToStack(claimIntroFragment, ClaimIntroFragment.TAG);
        } else {
            final String groupAndContract = getGroupAndContract(selectedContract.number(), selectedContract.userXad());

            if (groupAndContract != null) {
                claimFormController.startClaim(groupAndContract, gscMember, dependent, selectedContract.userXad());

                // Reads back the product that the claim-type selection pushed into the controller.
                final Product product = claimFormController.getProduct();

                if (product != null) {
                    final String certificate = AuthenticationProfile.getCertificate(gscMember.getCertificateNumber());
                    final AccountBalanceFragment accountBalanceFragment = new AccountBalanceFragment();
                    accountBalanceFragment.setProduct(product);
                    accountBalanceFragment.setCertificate(certificate);
                    accountBalanceFragment.setXde(selectedContract.userXad());
                    // The account balance screen receives the product, the certificate derived
                    // from the member's certificate number, and the certificate's userXad passed
                    // as Xde.
                    accountBalanceFragment.setCanContinue(true);

                    addFragmentToStack(accountBalanceFragment);
                } else {
                    fetchServicesCategory(gscMember);
                }
            }
        }
    }


    @OnClick(R.id.claim_simulation_button)
    void claimSimulationButtonClick() {
        // Uses the same connectivity guard as the new-claim click; after it, a click with no
        // member does nothing.
        if (connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            showNoInternetDialog();
            return;
        }

        if(gscMember != null) {
            if(dependentsDropdown.getSelectedIndex() == -1) {
                showSelectDependentSimulationDialog();
                return;
            }
            // Reads the live dropdown selections, not the fields saved by newClaimButtonClick.
            DependentInfo dependent = gscMember.getDependents().get(dependentsDropdown.getSelectedIndex());
            ClaimCertificate selectedContract = getSelectedContract();
            final Intent startSimulationIntent = ClaimSimulationActivity.Companion.getStartSimulationIntent(requireActivity(), gscMember.getCertificateNumber(), selectedContract.userXad(), gscMember.getPlanMemberId(), dependent.getDependentIdentifier(), dependent.getFormattedName(), gscMember.getProvinceCode());
            showIntent(startSimulationIntent);
        }
    }

    /**
     * Returns the profile contract containing the given contract, if it exists in a profile
     *
     * @param contract claim contract
     * @return the matching profile contract if it exists, null otherwise
     */
    private String getGroupAndContract(String contract, String userXad) {
        final AuthenticationProfile authenticationProfile = sessionManager.getAuthenticationProfile(userXad);

        if (authenticationProfile != null) {
            // nullSafe lets a profile with no contracts fall through to null. Matching is by
            // substring, and the first hit wins: a contract 123 matches an entry such as 99123.
            for (String s : SCRATCHCollectionUtils.nullSafe(authenticationProfile.contracts())) {
                if (s.contains(contract)) {
                    return s;
                }
            }
        }

        return null;
    }

    /**
     * Returns the currently selected certificate.
     *
     * @return the {@link ClaimCertificate} representing the current selection
     */
    private ClaimCertificate getSelectedContract() {
        synchronized (CERTIFICATE_LOCK) {
            // Needs a non-empty list and a valid index, because clearCertificates leaves the
            // selection at -1.
            return certificates.get(certificatesDropdown.getSelectedIndex());
        }
    }

    private void showIntent(Intent intent) {
        startActivity(intent);
    }

    private void reloadDependentDropdownOnMainThread() {
        // Skips the rebuild while the fragment is being removed; otherwise it rebuilds dependents,
        // then claim types (which updates the product), then stops progress and the trace.
        if (!isRemoving()) {
            runOnUiThread(() -> {
                reloadDependentsDropdownValues();
                refreshClaimTypes();
                stopProgressDialog();
            });
        }
    }

    private void fetchServicesCategory(GscMember gscMember) {
        startProgressDialog();
        // The userXad for the lookup comes from the claim currently held in storage, not from
        // selectedContract.
        final BaseClaim currentBaseClaim = claimStorage.getContent();

        // Both callbacks move back to the UI thread before touching views; success pushes the
        // category screen with a new list built from serviceTypes, and failure shows an alert
        // built from the message.
        serviceTypeController.fetchServiceTypes(gscMember.getCertificateNumber(), currentBaseClaim.getUserXad(), (subscriptionToken, serviceTypes) -> {
            runOnUiThread(() -> {
                addFragmentToStack(ServiceTypeCategoryFragment.newInstance(new ArrayList(serviceTypes)));
                stopProgressDialog();
            });
        }, (subscriptionToken, madMessage) -> {
            runOnUiThread(() -> {
                stopProgressDialog();
                AlertDialog alert = getSSQApplication().getAlertDialogFromMessage(getActivity(), null, getMadMessage(madMessage));

                // The alert is shown and kept in currentDialog only while the activity is not
                // finishing.
                if (!requireActivity().isFinishing()) {
                    alert.show();
                    currentDialog = alert;
                }
            });
        });
    }

    private void reloadDependentsDropdownValues() {
        if (gscMember != null) {
            // A non-null placeholder leaves no dependent selected (index -1), which makes the
            // click guards ask for a pick; a null placeholder preselects the first dependent.
            final String dependentsNamePlaceholder = new GscMemberViewData(gscMember).getDependentsPlaceholder(localizedStringSource);

            dependentsDropdownHeader.setVisibility(View.VISIBLE);
            dependentsDropdown.setVisibility(View.VISIBLE);

            final List<String> dependentList = new ArrayList<>();
            for (DependentInfo dependent : gscMember.getDependents()) {
                // Labels are the first and last name joined by a space, built in getDependents
                // order so dropdown indexes match list indexes.
                dependentList.add(dependent.getFirstName() + " " + dependent.getLastName());
            }

            dependentsDropdown.setItems(dependentList.toArray(new CharSequence[0]), (dependentsNamePlaceholder != null) ? -1 : 0, dependentsNamePlaceholder);
        } else {
            // With no member, the dependents header and dropdown are hidden together.
            dependentsDropdownHeader.setVisibility(View.GONE);
            dependentsDropdown.setVisibility(View.GONE);
        }
    }
}
