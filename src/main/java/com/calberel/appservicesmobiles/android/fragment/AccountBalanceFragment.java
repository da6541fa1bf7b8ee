/*
 * Shows a product's annual health-account balances as a list, with a meter per year and a footer,
 * and lets the user go on with a claim from there. Setters or a saved state supply the product,
 * certificate, xde and continue flag; onCreate then injects dependencies and loads view data keyed
 * by the product code. onCreateView binds the views, starts a progress dialog and requests the
 * balances, whose callbacks switch to the UI thread to fill the list or show an error. The
 * continue button either fetches service types for a health-account claim or goes straight to the
 * photo claim steps.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.appservicesmobiles.android.views.SSQButton;
import com.calberel.appservicesmobiles.android.widget.MeterComponentView;
import com.calberel.servicesmobiles.core.accountbalance.AccountBalanceViewData;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.ClaimFormController;
import com.calberel.servicesmobiles.core.controller.ServiceTypeHealthAccountController;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController;
import com.calberel.servicesmobiles.core.member.entity.Product;
import com.calberel.servicesmobiles.core.member.entity.ProductViewData;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

public class AccountBalanceFragment extends BaseFragment {

    /**
     * Bundle keys under which onSaveInstanceState stores the four caller-supplied fields and
     * onCreate reads them back.
     */
    private static final String ACCOUNT_BALANCE_PRODUCT_KEY = "accountBalanceProductKey";
    private static final String ACCOUNT_BALANCE_CERTIFICATE_KEY = "accountBalanceCertificateKey";
    private static final String ACCOUNT_BALANCE_XDE_KEY = "accountBalanceXdeKey";
    private static final String ACCOUNT_BALANCE_CAN_CONTINUE_KEY = "accountBalanceCanContinueKey";

    /**
     * Must be called before onCreate runs, because onCreate reads the product's code right away;
     * on recreation the saved state overwrites these values.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setXde(String xde) {
        this.xde = xde;
    }

    public void setCanContinue(boolean canContinue) {
        this.canContinue = canContinue;
    }

    @BindView(R.id.account_balance_continue_button_container)
    protected FrameLayout continueButtonContainer;

    @BindView(R.id.account_balance_continue_button)
    protected SSQButton continueButton;

    @BindView(R.id.account_balance_list)
    protected ListView accountBalanceList;

    /**
     * Package-private so the injector in this package can assign them; they stay null until
     * onCreate calls inject.
     */
    ServiceTypeHealthAccountController serviceTypeHealthAccountController;

    ClaimFormController claimFormController;

    HealthAccountController healthAccountController;

    DateFormatterFactory dateFormatterFactory;

    Analytics analytics;

    private Product product;
    private String certificate;
    private String xde;
    /**
     * Holds the text resource names for the footer and the per-row use-before label, loaded once
     * in onCreate.
     */
    private AccountBalanceViewData viewData;
    /**
     * Drives both the close menu item and the visibility of the continue button container.
     */
    private boolean canContinue;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
        // A saved state exists only when the fragment is recreated; on first creation the fields
        // come from the setters.
        if (savedInstanceState != null) {
            product = (Product) savedInstanceState.getSerializable(ACCOUNT_BALANCE_PRODUCT_KEY);
            certificate = savedInstanceState.getString(ACCOUNT_BALANCE_CERTIFICATE_KEY);
            xde = savedInstanceState.getString(ACCOUNT_BALANCE_XDE_KEY);
            canContinue = savedInstanceState.getBoolean(ACCOUNT_BALANCE_CAN_CONTINUE_KEY);
        }
        // Needed so onPrepareOptionsMenu is called to show or hide the close item.
        setHasOptionsMenu(true);
        // Throws if product is still null, that is, if neither setProduct nor a saved state
        // supplied one.
        viewData = healthAccountController.getBalanceViewData(product.getCode());
    }

    @Override
    public void onSaveInstanceState(@Nonnull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ACCOUNT_BALANCE_PRODUCT_KEY, product);
        outState.putString(ACCOUNT_BALANCE_CERTIFICATE_KEY, certificate);
        outState.putString(ACCOUNT_BALANCE_XDE_KEY, xde);
        outState.putBoolean(ACCOUNT_BALANCE_CAN_CONTINUE_KEY, canContinue);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // findItem returns null when action_close is absent, so the menu this fragment sees must
        // define that item.
        menu.findItem(R.id.action_close).setVisible(canContinue);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        setActionBarTitle(product.getName());
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.account_balance_fragment, null);

        // Binding must happen before the continue button and the list are used below.
        bind(view);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A health-account claim needs a service type, so it is fetched first; any other
                // product type skips that choice and logs the start of the claim.
                if (claimFormController.getCurrentClaimProductType() == ProductViewData.ProductType.HEALTH_ACCOUNT) {
                    fetchServiceTypes();
                } else {
                    analytics.logStartingMEClaim();
                    showPhotoClaim();
                }
            }
        });

        // Whichever fetch callback runs stops this dialog.
        startProgressDialog();

        // The result comes back through the two callbacks, so the list stays empty until the
        // success one fires.
        healthAccountController.fetchBalance(certificate, xde, product.getCode(), createHealthAccountSuccessCallback(), createHealthAccountFailureCallback());

        // The footer is added now, before the success callback sets the adapter.
        accountBalanceList.addFooterView(inflateBalanceFooter(inflater));

        return view;
    }

    @Nonnull
    private SCRATCHObservable.Callback<String> createHealthAccountFailureCallback() {
        // The string delivered is an error code, and getMadMessage turns it into the displayed
        // message.
        return (token, data) -> runOnUiThread(() -> {
            stopProgressDialog();

            // This error's message takes the product name and closes the screen once dismissed
            boolean isMad53 = data.equals("mad00053");
            String defaultMessage = getMadMessage(data);
            String message = isMad53 ? String.format(defaultMessage, product.getName()) : defaultMessage;

            AlertDialog dialog = getSSQApplication().getAlertDialogFromMessage(requireActivity(), null, message);
            if (isMad53) {
                // For this code, dismissing the dialog also closes the hosting activity.
                dialog.setOnDismissListener(d -> requireActivity().finish());
            }
            // No dialog is shown while the activity is finishing; a shown dialog is kept in
            // currentDialog.
            if (!requireActivity().isFinishing()) {
                dialog.show();
                currentDialog = dialog;
            }
        });
    }

    @Nonnull
    private SCRATCHObservable.Callback<List<AnnualBalance>> createHealthAccountSuccessCallback() {
        return (token, data) -> runOnUiThread(() -> {
            stopProgressDialog();
            feedAccountBalanceList(data);
        });
    }

    /**
     * Each footer text is looked up by the resource name that viewData supplies.
     */
    private View inflateBalanceFooter(final LayoutInflater inflater) {
        final View balanceFooter = inflater.inflate(R.layout.balance_footer, null, false);

        ((TextView)balanceFooter.findViewById(R.id.balance_footer_title)).setText(getStringResourceByName(viewData.getFooterTitle()));
        ((TextView)balanceFooter.findViewById(R.id.balance_footer_subtitle)).setText(getStringResourceByName(viewData.getFooterSubtitle()));
        ((TextView)balanceFooter.findViewById(R.id.balance_footer_text)).setText(getStringResourceByName(viewData.getFooterText()));

        return balanceFooter;
    }

    private void showPhotoClaim() {
        // The photo claim path has no service type, so any earlier choice is cleared.
        claimFormController.setCurrentClaimServiceType(null);
        // Step 3 asks about other insurance; when that question is not needed, the flow goes
        // straight to step 4.
        if (claimFormController.showOtherInsuranceQuestion()) {
            addFragmentToStack(new PhotoClaimStep3Fragment());
        } else {
            addFragmentToStack(PhotoClaimStep4Fragment.newInstance());
        }
    }

    private void fetchServiceTypes() {
        startProgressDialog();
        // Uses the certificate and user xad of the claim in progress, not this fragment's
        // certificate and xde fields.
        BaseClaim baseClaim = claimFormController.getCurrentClaim();
        serviceTypeHealthAccountController.fetchServiceTypes(baseClaim.getCertificate(), baseClaim.getUserXad(), createServiceTypeSuccessCallback(), createServiceTypeFailureCallback());
    }

    @Nonnull
    private SCRATCHObservable.Callback<List<ServiceTypeCategoryInfo>> createServiceTypeSuccessCallback() {
        return (token, data) -> runOnUiThread(() -> {
            // The delivered list is copied into a new ArrayList before it is handed to the
            // category fragment.
            addFragmentToStack(ServiceTypeCategoryFragment.newInstance(new ArrayList<>(data)));
            stopProgressDialog();
        });
    }

    @Nonnull
    private SCRATCHObservable.Callback<String> createServiceTypeFailureCallback() {
        return (token, data) -> runOnUiThread(() -> {
            stopProgressDialog();
            final AlertDialog dialog = getSSQApplication().getAlertDialogFromMessage(getActivity(), null, getMadMessage(data));
            if (!requireActivity().isFinishing()) {
                dialog.show();
                currentDialog = dialog;
            }
        });
    }

    private void feedAccountBalanceList(List<AnnualBalance> annualBalances) {
        // The continue button is revealed only once balances arrive, and only if the caller
        // allowed continuing.
        continueButtonContainer.setVisibility(canContinue ? View.VISIBLE : View.GONE);

        // Column names and view ids pair up by index; for example "remaining" fills
        // R.id.balance_remaining.
        final String[] COLUMN_NAMES = new String[] { "year", "remaining", "total", "useBefore" };
        final int[] VIEW_IDS = new int[] { R.id.balance_year, R.id.balance_remaining, R.id.balance_total, R.id.balance_use_before_date };

        final DefaultDateFormatter dateFormatter = dateFormatterFactory.getShortDateFormatter();
        final LinkedList<LinkedHashMap<String, Object>> _balances = new LinkedList<>();
        for (AnnualBalance balance : annualBalances) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("year", balance.year());
            // String.format uses the default locale, so 123.456 becomes "123.46$" or "123,46$",
            // and an initial amount of 500 gives "/ 500$".
            map.put("remaining", String.format("%.2f$", balance.remainingAmount()));
            map.put("total", String.format("/ %.0f$", balance.initialAmount()));
            map.put("useBefore", dateFormatter.stringFromDate(balance.expiringAt()));
            // The share of the balance left, used as the meter fill; for example 125 remaining of
            // 500 gives 0.25.
            map.put("meterValue", balance.remainingAmount() / balance.initialAmount());
            _balances.addLast(map);
        }

        // SimpleAdapter fills the four text views from the map columns; getView adds the meter and
        // the use-before label, which are not among those columns.
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), _balances, R.layout.balance_item, COLUMN_NAMES, VIEW_IDS) {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent) {
                final View view = super.getView(position, convertView, parent);

                // The adapter's rows and _balances share the same order, so position indexes both.
                LinkedHashMap<String, Object> item = _balances.get(position);
                ((MeterComponentView)view.findViewById(R.id.balance_meter)).setPercentage(((Double) item.get("meterValue")).floatValue());
                ((TextView)view.findViewById(R.id.balance_use_before)).setText(getStringResourceByName(viewData.getUseBeforeText()));

                return view;
            }
        };

        accountBalanceList.setAdapter(adapter);
    }
}
