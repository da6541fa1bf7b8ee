/*
 * Drives the health accounts view model through a hand-made controller whose accounts observable
 * the test fills, then reads the labels the view model built from it. setUp loads English
 * translations from the test classpath and builds a new view model for each test. Each test pushes
 * one list of accounts through the shared observable with notifySuccess and then checks the
 * loading flag, the header, the yearly items and the footers. The controller's fetch and clear
 * methods do nothing, so that notification is the only way data reaches the view model.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calberel.appservicesmobiles.android.util.DateFormatterFactoryImpl;
import com.calberel.servicesmobiles.core.JvmScratch;
import com.calberel.servicesmobiles.core.accountbalance.AccountBalanceViewData;
import com.calberel.servicesmobiles.core.service.entity.HealthCareSpendingAccountImpl;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalanceMapper;
import com.dralanor.circumflex.JsonLocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The balances of a health-spending account (backend.md R38) become the figures of the health
 * account screen: one row a year with what remains of the initial amount, and the account's
 * descriptions.
 */
public class HealthAccountBalanceTest {
    /**
     * The test and the controller hold the same instance: the view model gets it from
     * getHealthAccountsObservable, so notifySuccess on this field reaches the view model directly.
     * JUnit 4 makes a new test instance per method, so each test starts with a state that has no
     * data yet.
     */
    private final SCRATCHObservableStateImpl<List<HealthAccountInfo>> accounts = new SCRATCHObservableStateImpl<>();
    private HealthAccountsViewModelImpl viewModel;

    @Before
    public void setUp() throws Exception {
        JvmScratch.configure();
        JsonLocalizedStringSource strings = new JsonLocalizedStringSource();
        // The try-with-resources closes the classpath stream once the strings are loaded.
        try (InputStream stream = getClass().getResourceAsStream("/translations.json")) {
            strings.load(stream);
        }
        // Both the system and the current locale are set to "en" so that texts such as "remaining"
        // and "of" come out in English, as the assertions expect.
        strings.useSystemLocale("en");
        strings.setCurrentLocale("en");
        // Built only after the strings are loaded, so the labels it formats can find their
        // translations.
        viewModel = new HealthAccountsViewModelImpl(new AccountsController(), strings, new DateFormatterFactoryImpl());
    }

    @Test
    public void showsEachYearsRemainingAndInitialAmounts() {
        // The first balance is type 01, with 2000 initial, 437.41 used and 1562.59 remaining. The
        // second is type 02, fully used (500 of 500, 0 left), and has no start or end date.
        List<AnnualBalance> balances = AnnualBalanceMapper.toList(JvmScratch.parse("["
                + "{'typeCompte':'01','nom':'Health Spending Account','annee':'2024','dateDebut':'2024-01-01T12:00:00.000Z',"
                + "'dateFin':'2024-12-31T12:00:00.000Z','dateLimiteUtilisation':'2025-03-31T12:00:00.000Z',"
                + "'montantInitial':2000,'montantUtilise':437.41,'montantRestant':1562.59},"
                + "{'typeCompte':'02','nom':'Wellness Account','annee':'2023','dateLimiteUtilisation':'2024-03-31T12:00:00.000Z',"
                + "'montantInitial':500,'montantUtilise':500,'montantRestant':0}]").getArray());
        // Nothing has been notified yet, so the state holds no data and the view model reports
        // that it is loading.
        assertTrue(viewModel.getIsLoading());

        // One account carries both yearly balances; its certificate number is what the header
        // shows.
        accounts.notifySuccess(Collections.singletonList(HealthAccountInfoImpl.builder()
                .accountInfo(HealthCareSpendingAccountImpl.builder().certificateNumber("3036250").userXad("xab000001").build())
                .annualBalanceList(balances)
                .build()));

        // The success notification ends loading and hides the "no account" view.
        assertFalse(viewModel.getIsLoading());
        assertTrue(viewModel.getNoHealthAccountViewModel().isHidden());
        HealthAccountViewModel account = viewModel.getHealthAccountListViewModel().get(0);
        assertEquals("3036250", account.getHealthAccountHeader().getCertificateValueLabel().getText());
        assertEquals("Health Spending Account", account.getHealthAccountHeader().getNameLabel().getText());

        HealthAccountItemViewModel current = account.getHealthAccountItems().get(0);
        assertEquals("2024", current.getYearLabel().getText());
        // The remaining amount 1562.59 keeps its two decimals, and the initial 2000 is padded to
        // "$2000.00" in the total label.
        assertEquals("$1562.59 remaining", current.getRemainingAmountLabel().getText());
        assertEquals("of $2000.00", current.getTotalAmountLabel().getText());
        // The usage deadline is shown as year-month-day, without its time of day.
        assertEquals("2025-03-31", current.getExpirationValueLabel().getText());
        // Items keep the order of the payload, so the most recent year comes first here.
        HealthAccountItemViewModel previous = account.getHealthAccountItems().get(1);
        // A zero balance is still written with two decimals, as "$0.00".
        assertEquals("$0.00 remaining", previous.getRemainingAmountLabel().getText());
        assertEquals("of $500.00", previous.getTotalAmountLabel().getText());

        // Account type 01 is the health account and 02 the wellness account; each is described.
        assertEquals(2, account.getHealthAccountFooter().size());
    }

    @Test
    public void saysThereIsNoAccountWhenTheServerHasNone() {
        // An empty list is still a success, so loading ends with nothing to show.
        accounts.notifySuccess(Collections.<HealthAccountInfo>emptyList());

        assertFalse(viewModel.getNoHealthAccountViewModel().isHidden());
        assertTrue(viewModel.getHealthAccountListViewModel().isEmpty());
        // The title stays visible even when there is no account to list.
        assertFalse(viewModel.getTitleLabel().isHidden());
    }

    /** Hands the accounts the test gives to the screen. */
    private class AccountsController implements HealthAccountController {
        @Override
        public void fetchHealthAccounts() {
        }

        @Override
        public SCRATCHObservableImpl<Boolean> getHealthAccountTabObservable() {
            // A new observable holding true is returned on every call.
            return new SCRATCHObservableImpl<>(true);
        }

        @Override
        public SCRATCHObservableStateImpl<List<HealthAccountInfo>> getHealthAccountsObservable() {
            // The shared field is returned, not a new observable, so what the test notifies is
            // what the view model sees.
            return accounts;
        }

        @Override
        public void clear() {
        }

        @Override
        public void fetchBalance(String userRac, String menusUserXad, String energyProviderNumber,
                                 SCRATCHObservable.Callback<List<AnnualBalance>> success, SCRATCHObservable.Callback<String> error) {
        }

        @Override
        public AccountBalanceViewData getBalanceViewData(String compteRente) {
            return null;
        }
    }
}
