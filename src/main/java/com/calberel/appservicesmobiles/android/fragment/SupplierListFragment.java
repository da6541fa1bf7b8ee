/*
 * Lists suppliers for one service type so the user can pick one for the current claim. On first
 * creation it loads recent suppliers. Searches by name or phone number replace the list through
 * SupplierListController callbacks, which update the adapter, header, empty message and
 * result-limit banner on the UI thread. The flags afterSearch and displayAddSupplierButton, set in
 * those callbacks, decide which strings appear and whether the add button shows. The service
 * type's supplier-required setting turns that button into a skip button. The list, the flags and
 * the service type survive recreation through the saved-state bundle.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.adapter.SupplierListAdapter;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.appservicesmobiles.android.util.FormRouter;
import com.calberel.appservicesmobiles.android.views.SectionHeader;
import com.calberel.appservicesmobiles.android.views.SupplierSearchBarView;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.SupplierListController;
import com.calberel.servicesmobiles.core.controller.forms.GscClaimFormController;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;
import com.calberel.servicesmobiles.core.utils.SSQStringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class SupplierListFragment extends BaseFragment implements SearchView.OnQueryTextListener,
          SearchView.OnCloseListener, View.OnClickListener, SupplierListAdapter.ClickListener {

  /**
   * Bundle keys used to save and restore this fragment's state across recreation.
   */
  private static final String SAVED_SERVICE_TYPE_KEY = "savedServiceTypeKey";
  private static final String SAVED_SUPPLIER_INFO_LIST_KEY = "savedSupplierInfoListKey";
  private static final String SAVED_DISPLAY_ADD_SUPPLIER_BUTTON_KEY = "savedDisplayAddSupplierButtonKey";
  private static final String SAVED_AFTER_SEARCH_KEY = "savedAfterSearchKey";
  private static final String SAVED_IS_SEARCH_EXPENDED_KEY = "savedIsSearchExpendedKey";
  private static final String SAVED_IS_RECENT_SUPPLIER_FETCHED_KEY = "savedIsRecentSupplierFetchedKey";
  /**
   * Result count at or above which the list header gets a "+" prefix and the too-many-results
   * banner shows.
   */
  private static final int TOO_MUCH_RESULTS_THRESHOLD = 50;

  /**
   * The service type lives in a plain field, not in the arguments bundle, so after the system
   * recreates the fragment it can only come back from onSaveInstanceState.
   */
  public static SupplierListFragment newInstance(ServiceTypeInfo serviceType) {
    SupplierListFragment fragment = new SupplierListFragment();
    fragment.setServiceType(serviceType);
    fragment.setArguments(new Bundle());
    return fragment;
  }

  private ServiceTypeInfo serviceType;
  private List<SupplierInfo> supplierInfoList = new ArrayList<>();
  /**
   * True after a name or phone search succeeds. When the service does not require a supplier, the
   * add-supplier button is shown only while this is true.
   */
  private boolean displayAddSupplierButton;
  /**
   * Chooses the search wording rather than the recent-supplier wording for the header and the
   * empty message.
   */
  private boolean afterSearch;
  private boolean isSearchExpended = false;
  /**
   * Saved with the instance state, so recreation does not reload the recent suppliers.
   */
  private boolean isRecentSuppliersFetched = false;
  private SupplierListAdapter supplierListAdapter;

  @BindView(R.id.suppliers_recycler_view) protected RecyclerView recyclerView;
  @BindView(R.id.action_button) protected Button actionButton;
  @BindView(R.id.list_header) protected SectionHeader listHeader;
  @BindView(R.id.background_message) protected TextView backgroundMessage;
  @BindView(R.id.too_much_results_header) protected LinearLayout tooMuchResultsHeader;
  @BindView(R.id.search_bar) protected SupplierSearchBarView searchBar;

  SupplierListController supplierListController;
  ClaimStorage claimStorage;
  AuthenticationStorage authenticationStorage;
  GscClaimFormController claimV2Controller;
  SessionManager sessionManager;
  LocalizedStringSource localizedStringSource;
  MenusService menusService;

  private void setServiceType(ServiceTypeInfo serviceType) {
    this.serviceType = serviceType;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AndroidScope.get().inject(this);
    // Restores only when the service type is missing, which is the case after system recreation.
    // An instance built by newInstance keeps its own fields.
    if(savedInstanceState != null && serviceType == null) {
      serviceType = (ServiceTypeInfo) savedInstanceState.getSerializable(SAVED_SERVICE_TYPE_KEY);
      supplierInfoList = (List<SupplierInfo>)savedInstanceState.getSerializable(SAVED_SUPPLIER_INFO_LIST_KEY);
      displayAddSupplierButton = savedInstanceState.getBoolean(SAVED_DISPLAY_ADD_SUPPLIER_BUTTON_KEY);
      afterSearch = savedInstanceState.getBoolean(SAVED_AFTER_SEARCH_KEY);
      isSearchExpended = savedInstanceState.getBoolean(SAVED_IS_SEARCH_EXPENDED_KEY);
      isRecentSuppliersFetched = savedInstanceState.getBoolean(SAVED_IS_RECENT_SUPPLIER_FETCHED_KEY);
    }
    // Runs after the restore, so the add button always starts hidden whatever value was saved.
    displayAddSupplierButton = false;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (!isRecentSuppliersFetched) {
      fetchRecentSuppliers();
      isRecentSuppliersFetched = true;
    }
  }

  @Override
  public void onSaveInstanceState(@Nonnull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable(SAVED_SERVICE_TYPE_KEY, serviceType);
    // Copied into an ArrayList so the bundle always holds a Serializable list, whatever list type
    // the controller returned.
    outState.putSerializable(SAVED_SUPPLIER_INFO_LIST_KEY, new ArrayList<>(supplierInfoList));
    outState.putBoolean(SAVED_DISPLAY_ADD_SUPPLIER_BUTTON_KEY, displayAddSupplierButton);
    outState.putBoolean(SAVED_AFTER_SEARCH_KEY, afterSearch);
    outState.putBoolean(SAVED_IS_SEARCH_EXPENDED_KEY, isSearchExpended);
    outState.putBoolean(SAVED_IS_RECENT_SUPPLIER_FETCHED_KEY, isRecentSuppliersFetched);
  }

  @Override
  public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with no parent. The returned view is then bound, so the @BindView fields are ready
    // for the setup below.
    View view = inflater.inflate(R.layout.list_with_add_layout, null);
    bind(view);

    supplierListAdapter = new SupplierListAdapter(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(supplierListAdapter);
    supplierListAdapter.swapItems(supplierInfoList);
    backgroundMessage.setText(localizedStringSource.get(LocalizedString.EMPTY_RECENT_SUPPLIER));

    setUpActionButton();

    setHasOptionsMenu(true);
    return view;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The close item is hidden while the search bar is expanded and comes back once onClose or
    // onClick refreshes the menu.
    menu.findItem(R.id.action_close).setVisible(!isSearchExpended);
  }

  private void fetchRecentSuppliers() {
    startProgressDialog();
    supplierListController.fetchRecentSuppliers(AuthenticationProfile.getCertificate(getCurrentCertificate()),
            serviceType, getUserXad(), (subscriptionToken, eventData) -> {
      afterSearch = false;
      onFetchSuccess(eventData);
    }, (subscriptionToken, eventData) -> onFetchFailure(eventData));
    // Hides the button unless displayAddSupplierButton is still true from an earlier search.
    setActionButtonVisibility(false);
  }

  private String getCurrentCertificate() {
    return claimStorage.getContent().getCertificate();
  }

  private String getUserXad() {
    return claimStorage.getContent().getUserXad();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The empty-list message shows when the list is null or has no items, for example after a
    // recent-supplier load that came back empty.
    int msgVisibility = supplierInfoList != null && supplierInfoList.size() > 0 ? View.GONE : View.VISIBLE;
    backgroundMessage.setVisibility(msgVisibility);
    layoutListHeader();
    setActionBarTitle(serviceType.getServiceName());
    searchBar.searchEntry().setOnEditorActionListener((view, actionId, event) -> {
        String query = view.getText().toString().trim();
        // Searches only on the keyboard's search action with a non-blank trimmed query. Returning
        // true for every other case consumes the event, so blank or other actions do nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !query.isEmpty()) {
          performSearch(query);
          return false;
        }
        return true;
    });
  }

  @Override
  public void onClick(int position) {
    // The tapped supplier is put on the current claim before routing, because the next fragment is
    // chosen from that claim's state.
    claimV2Controller.setCurrentClaimSupplierInfo(supplierListAdapter.getItem(position));
    BaseClaim baseClaim = claimV2Controller.getCurrentClaim();
    addFragmentToStack(FormRouter.INSTANCE.getNextFragment(claimV2Controller.getCurrentClaimType(baseClaim), baseClaim.getUserXad(), sessionManager, menusService.hasSpecializedGroupInsurance(), baseClaim.getServiceType()));
  }


  private void performSearch(String query) {
   startProgressDialog();
   searchBar.hideKeyboard();
    // Any search type other than BY_NAME is treated as a phone-number search.
    if(searchBar.getCurrentSearchType() == SupplierSearchBarView.SearchType.BY_NAME) {
      searchByName(query);
    } else {
      searchByPhoneNumber(query);
    }
  }

  private void searchByName(String query) {
    SSQStringUtils stringUtils = new SSQStringUtils();
    supplierListController.searchRecentSuppliersWithCompleteName(serviceType, query, stringUtils,
            AuthenticationProfile.getCertificate(getCurrentCertificate()),
            serviceType.getUniqueId(), getUserXad(),
            (subscriptionToken, eventData) -> {
      // A successful search allows the add button, because the wanted supplier may not be in the
      // results.
      displayAddSupplierButton = true;
      afterSearch = true;
      onFetchSuccess(eventData);
    }, (subscriptionToken, eventData) -> onFetchFailure(eventData));
  }

  private void searchByPhoneNumber(String query) {
    supplierListController.searchRecentSuppliersWithPhoneNumber(serviceType, query,
            AuthenticationProfile.getCertificate(getCurrentCertificate()), serviceType.getUniqueId(),
            getUserXad(), (subscriptionToken, eventData) -> {
              displayAddSupplierButton = true;
              afterSearch = true;
              onFetchSuccess(eventData);
            }, (subscriptionToken, eventData) -> onFetchFailure(eventData));
  }

  /**
   * SearchView path. It always searches by complete name, whatever the search-bar type, and
   * returns true to mark the submission as handled.
   */
  @Override public boolean onQueryTextSubmit(String query) {
    startProgressDialog();
    SSQStringUtils stringUtils = new SSQStringUtils();
    supplierListController.searchRecentSuppliersWithCompleteName(serviceType, query, stringUtils,
              AuthenticationProfile.getCertificate(getCurrentCertificate()), serviceType.getUniqueId(), getUserXad(),
              (subscriptionToken, eventData) -> {
                displayAddSupplierButton = true;
                afterSearch = true;
                onFetchSuccess(eventData);
              }, (subscriptionToken, eventData) -> onFetchFailure(eventData));
      return true;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Returning false means typing does nothing here: the list changes only when a search is
    // submitted.
    return false;
  }

  private void onFetchSuccess(List<SupplierInfo> supplierInfoList) {
    // Assigned on the callback's thread. The view updates below are posted to the UI thread and
    // read this field through the outer instance.
    this.supplierInfoList = supplierInfoList;
    runOnUiThread(() -> {
        // Passing false shows the button only when displayAddSupplierButton allows it.
        setActionButtonVisibility(false);
        stopProgressDialog();
        supplierListAdapter.swapItems(SupplierListFragment.this.supplierInfoList);
        // The null checks cover callbacks that arrive while the views are not bound.
        if (backgroundMessage != null) {
          int backgroundMessageVisibility = SCRATCHCollectionUtils.isNotEmpty(
                    SupplierListFragment.this.supplierInfoList) ? View.GONE : View.VISIBLE;
          LocalizedString backgroundMessageContent = afterSearch ? LocalizedString.EMPTY_RECENT_SEARCH : LocalizedString.EMPTY_RECENT_SUPPLIER;
          backgroundMessage.setVisibility(backgroundMessageVisibility);
          backgroundMessage.setText(localizedStringSource.get(backgroundMessageContent));
        }
        // After the empty message is set, which layoutListHeader reads.
        layoutListHeader();
      if (tooMuchResultsHeader != null) {
        // For example, 49 results hide the banner and 50 results show it.
        int alertVisibility = SCRATCHCollectionUtils.safeItemCount(SupplierListFragment.this.supplierInfoList) < TOO_MUCH_RESULTS_THRESHOLD ?
                View.GONE : View.VISIBLE;
        tooMuchResultsHeader.setVisibility(alertVisibility);
      }
    });
  }

  private void onFetchFailure(final String messageId) {
    runOnUiThread(() -> {
       listHeader.setVisibility(View.GONE);
       tooMuchResultsHeader.setVisibility(View.GONE);
       backgroundMessage.setVisibility(View.VISIBLE);
       stopProgressDialog();
        boolean forceDisplayAddSupplierAction;
        // This message key means the search found no suppliers. It shows the empty-search text and
        // forces the add button on, instead of showing an error dialog.
        if(messageId.equals(LocalizedString.MAD00017.key())) {
          backgroundMessage.setText(localizedStringSource.get(LocalizedString.EMPTY_RECENT_SEARCH));
          forceDisplayAddSupplierAction = true;
          } else {
          final AlertDialog dialog = getSSQApplication().getAlertDialogFromMessage(getActivity(), null, getMadMessage(messageId));
          // The dialog is skipped if the activity is finishing. When shown, it is kept in
          // currentDialog.
          if (!requireActivity().isFinishing()) {
            dialog.show();
            currentDialog = dialog;
          }
          forceDisplayAddSupplierAction = false;
        }
        // The button also shows whenever the service requires a supplier, since it is then the
        // skip action.
        setActionButtonVisibility(serviceType.isServiceSupplierRequired() || forceDisplayAddSupplierAction);
      });
  }

  private void layoutListHeader() {
    // Leaves the header alone when the empty message is already showing and the header is hidden.
    if(backgroundMessage.getVisibility() == View.VISIBLE && listHeader.getVisibility() != View.VISIBLE) {
      return;
    }
    LocalizedString key = afterSearch ? LocalizedString.SUPPLIER_LIST_SEARCH_HEADER : LocalizedString.SUPPLIER_LIST_RECENT_HEADER;
    // For example, 3 suppliers give the arguments "" and 3, and 50 suppliers give "+" and 50. A
    // null list gives "" and 0.
    Object[] args = {supplierInfoList != null && supplierInfoList.size() >= TOO_MUCH_RESULTS_THRESHOLD ? "+" : "", supplierInfoList != null ? supplierInfoList.size() : 0};
    String headerTitle = localizedStringSource.get(key, args);
    // The header is hidden for an empty or null list even when its title was just updated.
    int headerVisibility = supplierInfoList != null && supplierInfoList.size() > 0 ? View.VISIBLE : View.GONE;
    listHeader.setTitle(headerTitle);
    listHeader.setVisibility(headerVisibility);
  }

  @Override
  public boolean onClose() {
    isSearchExpended = false;
    // Closing the search reloads the recent suppliers. That success callback clears afterSearch.
    fetchRecentSuppliers();
    displayAddSupplierButton = false;
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // Triggers onPrepareOptionsMenu so the close item becomes visible again.
      activity.invalidateOptionsMenu();
    }
    return false;
  }

  @OnClick(R.id.action_button)
  void addButtonClick() {
    // For a service that requires a supplier, this button is "skip": it clears the chosen supplier
    // and goes straight to PhotoClaimStep4Fragment. Otherwise it opens SupplierAddFragment.
    if(serviceType.isServiceSupplierRequired()){
      supplierListController.resetChosenSupplier();
      addFragmentToStack(new PhotoClaimStep4Fragment());
    }else {
      addFragmentToStack(new SupplierAddFragment());
    }
  }

  @Override
  public void onClick(View v) {
    // Called when the search bar is opened. If results are showing, they are covered with the
    // header hidden and the empty-recent message, until a search or close reloads the list.
    isSearchExpended = true;
    if (backgroundMessage.getVisibility() == View.GONE) {
      listHeader.setVisibility(View.GONE);
      backgroundMessage.setVisibility(View.VISIBLE);
      backgroundMessage.setText(localizedStringSource.get(LocalizedString.EMPTY_RECENT_SUPPLIER));
    }
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.invalidateOptionsMenu();
    }
  }

  private void setUpActionButton() {
    // When a supplier is required, the button is always visible and styled as skip. Otherwise it
    // is the add button, shown only if displayAddSupplierButton is set.
    if(serviceType.isServiceSupplierRequired()){
      actionButton.setText(localizedStringSource.get(LocalizedString.SUPPLIER_SKIP_BUTTON_TITLE));
      actionButton.setTextColor(getResources().getColor(R.color.primary));
      actionButton.setBackgroundResource(R.drawable.btn_skip);
      actionButton.setVisibility(View.VISIBLE);
    }else{
      actionButton.setText(localizedStringSource.get(LocalizedString.SUPPLIER_ADD_BUTTON_TITLE));
      actionButton.setVisibility(displayAddSupplierButton ? View.VISIBLE : View.GONE);
    }
  }

  private void setActionButtonVisibility( boolean forceDisplayAddSupplierAction) {
    // Visible if either the caller forces it or a search has allowed it. The null check covers
    // calls made before the view is bound.
    int visibility = !forceDisplayAddSupplierAction && !displayAddSupplierButton ? View.GONE : View.VISIBLE;
    if( actionButton != null) {
      actionButton.setVisibility(visibility);
    }
  }

}
