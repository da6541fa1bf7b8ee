/*
 * Tracks the user's health-care spending accounts and whether a health account tab should be
 * shown, and fetches annual account balances once the OAuth token is confirmed valid. The
 * constructor marks the accounts list pending and subscribes to the menus stream. Each menus
 * update sets the tab flag, and a null menus resets the list to pending. fetchHealthAccounts and
 * fetchBalance each cancel their own previous subscription manager before starting, so a newer
 * request of the same kind replaces the subscriptions and operation of the older one. clear
 * cancels both and returns the list to pending. Balance fetching runs in two steps: token
 * validation, then the balance operation in startFetchBalanceOperation, which reports back through
 * caller-supplied callbacks rather than an observable.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.accountbalance.AccountBalanceViewData;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.controller.OAuthTokenController;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.performance.Trace;
import com.calberel.servicesmobiles.core.performance.TraceType;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menus;
import com.calberel.servicesmobiles.core.solde.BalanceOperationFactory;
import com.calberel.servicesmobiles.core.solde.entity.AnnualBalance;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.List;

public class HealthAccountControllerImpl extends OAuthTokenController implements HealthAccountController {
    private final BalanceOperationFactory balanceOperationFactory;
    private final HealthAccountOperationFactory healthAccountOperationFactory;

    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final Analytics analytics;
    private final Environment environment;
    private final PerformanceService performanceService;

    /**
     * Holds the menus subscription made in the constructor and lives as long as the controller,
     * unlike the two per-request managers below.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    /**
     * Null until the first fetchBalance or clear. Each new request swaps in a fresh manager, so
     * its subscriptions are never mixed with those of a cancelled request.
     */
    private SCRATCHSubscriptionManager fetchBalanceSubscriptionManager = null;
    private SCRATCHSubscriptionManager fetchHealthAccountSubscriptionManager = null;

    /**
     * Fed only by MenusObservableCallback through notifyEventIfChanged, so a repeated menus update
     * with the same answer does not re-emit the flag.
     */
    private final SCRATCHBehaviorSubject<Boolean> healthAccountTabObservable = SCRATCHObservables.behaviorSubject();
    /**
     * Carries pending, success or error state for the accounts list. It starts pending, and it
     * goes back to pending on clear or when the menus become null.
     */
    private final SCRATCHObservableStateImpl<List<HealthAccountInfo>> healthAccountsObservable = new SCRATCHObservableStateImpl<>();

    HealthAccountControllerImpl(
            BalanceOperationFactory balanceOperationFactory,
            MenusService menusService,
            HealthAccountOperationFactory healthAccountOperationFactory,
            OAuthTokenOperationFactory oAuthTokenOperationFactory,
            OAuthTokenStorage oAuthTokenStorage,
            Environment environment,
            OAuthTokenWatchman oAuthTokenWatchman,
            Analytics analytics,
            PerformanceService performanceService
    ) {
        super(oAuthTokenOperationFactory, oAuthTokenStorage);

        this.balanceOperationFactory = balanceOperationFactory;
        this.healthAccountOperationFactory = healthAccountOperationFactory;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.analytics = analytics;
        this.environment = environment;
        this.performanceService = performanceService;

        // Set pending before any fetch, so subscribers see a loading state from the start instead
        // of no state.
        healthAccountsObservable.notifyPending();

        // The controller is passed as the target into the static callback, which reaches the
        // controller's fields through that argument instead of through an outer-instance
        // reference.
        menusService.menusObservable().subscribe(subscriptionManager, this, new MenusObservableCallback());
    }

    @Override
    public SCRATCHObservableStateImpl<List<HealthAccountInfo>> getHealthAccountsObservable() {
        return healthAccountsObservable;
    }

    @Override
    public SCRATCHObservableImpl<Boolean> getHealthAccountTabObservable() {
        return healthAccountTabObservable;
    }

    @Override
    public void fetchHealthAccounts() {
        Trace trace = performanceService.startTrace(TraceType.HEALTH_ACCOUNT);
        analytics.logHealthAccount();
        // Cancels whatever the previous call left running before replacing the manager that
        // tracked it.
        SCRATCHCancelableUtil.safeCancel(fetchHealthAccountSubscriptionManager);
        fetchHealthAccountSubscriptionManager = new SCRATCHSubscriptionManager();

        // Drops back to pending only when the last result was not a success. A refresh therefore
        // keeps showing the previous list instead of a loading state, while an earlier error
        // becomes loading again.
        if (healthAccountsObservable.getLastResult().isSuccess() == false) {
            healthAccountsObservable.notifyPending();
        }

        SCRATCHOperation<List<HealthAccountInfo>> fetchHealthAccountsOperation = healthAccountOperationFactory.createFetchHealthAccountsOperation();
        // Adding the operation to the manager lets the next fetchHealthAccounts or clear cancel it
        // together with its finish subscription.
        fetchHealthAccountSubscriptionManager.add(fetchHealthAccountsOperation);
        fetchHealthAccountsOperation.didFinishEvent().subscribe(fetchHealthAccountSubscriptionManager,this, (result, controller) -> {
            if (result.isSuccess()) {
                controller.healthAccountsObservable.notifySuccess(result.getSuccessValue());
            } else {
                controller.healthAccountsObservable.notifyErrors(result.getErrors());
            }
            // The trace begun at the top of the method stops here, so it covers the whole request,
            // whether it ends in success or errors.
            trace.stop();
        });

        // Started only after the finish handler is attached, so a result that arrives immediately
        // is still handled.
        fetchHealthAccountsOperation.start();
    }

    @Override
    public void fetchBalance(final String userId, final String password, final String accountNumber, final SCRATCHObservable.Callback<List<AnnualBalance>> successCallback, final SCRATCHObservable.Callback<String> failureCallback) {
        SCRATCHCancelableUtil.safeCancel(fetchBalanceSubscriptionManager);
        fetchBalanceSubscriptionManager = new SCRATCHSubscriptionManager();
        // The filter discards pending token states and first keeps the first settled one, so the
        // handler runs exactly once, with either success or errors.
        oAuthTokenWatchman.makeSureTokenIsValid(userId, password)
                .filter(result -> result.isPending() == false)
                .first()
                .subscribe(fetchBalanceSubscriptionManager, this, (result, controller) -> {
                    if (result.isSuccess()) {
                        controller.startFetchBalanceOperation(successCallback, failureCallback, password, accountNumber);
                    } else {
                        // A token failure never reaches the balance operation. The caller gets
                        // only the translated message, with a null token.
                        String errorTranslation = controller.getMadErrorMessage(result.getErrors());
                        failureCallback.onEvent(null, errorTranslation);
                    }
                });
    }

    @Override
    public AccountBalanceViewData getBalanceViewData(String cardNumber) {
        return new AccountBalanceViewData(cardNumber);
    }

    @Override
    public void clear() {
        SCRATCHCancelableUtil.safeCancel(fetchBalanceSubscriptionManager);
        fetchBalanceSubscriptionManager = new SCRATCHSubscriptionManager();

        SCRATCHCancelableUtil.safeCancel(fetchHealthAccountSubscriptionManager);
        fetchHealthAccountSubscriptionManager = new SCRATCHSubscriptionManager();

        healthAccountsObservable.notifyPending();
    }

    /**
     * Called only from fetchBalance's token handler, after fetchBalance has created a fresh
     * fetchBalanceSubscriptionManager. It relies on the token storage holding the content that was
     * just validated, read with the same password.
     */
    private void startFetchBalanceOperation(final SCRATCHObservable.Callback<List<AnnualBalance>> successCallback, final SCRATCHObservable.Callback<String> failureCallback, String password, String accountNumber) {

        AccessTokenInfo accessTokenInfo = oAuthTokenStorage.getContent(password);
        SCRATCHOperation<List<AnnualBalance>> newSoldeCompteOperation = balanceOperationFactory.createNewSoldeCompteOperation(accessTokenInfo, environment, password, accountNumber);
        // The operation, not the finish subscription, is what the manager tracks. A later
        // fetchBalance or clear cancels the request through the operation.
        fetchBalanceSubscriptionManager.add(newSoldeCompteOperation);
        // Only the first finish event is handled. This subscription is made without a subscription
        // manager.
        newSoldeCompteOperation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<AnnualBalance>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<AnnualBalance>> result) {
                // The inherited getMadErrorMessage receives the whole result here, while the token
                // path passes it only the error list.
                if (result.hasErrors()) {
                    String errorTranslation = getMadErrorMessage(result);
                    failureCallback.onEvent(null, errorTranslation);
                } else {
                    List<AnnualBalance> payload = result.getSuccessValue();
                    successCallback.onEvent(null, payload);
                }
            }
        });
        newSoldeCompteOperation.start();
    }

    /**
     * Turns each menus update into the tab flag. A menus with at least one health-care spending
     * account gives true, while null menus or an empty list gives false. Null menus also returns
     * the accounts list to pending. A non-null menus leaves the accounts list untouched, even when
     * the flag becomes false.
     */
    private static class MenusObservableCallback implements SCRATCHConsumer2<Menus, HealthAccountControllerImpl> {
        @Override
        public void accept(Menus menus, HealthAccountControllerImpl controller) {
            boolean hasHealthAccount = menus != null && SCRATCHCollectionUtils.isNotEmpty(menus.healthCareSpendingAccounts());

            controller.healthAccountTabObservable.notifyEventIfChanged(hasHealthAccount);

            if (menus == null) {
                controller.healthAccountsObservable.notifyPending();
            }
        }
    }
}
