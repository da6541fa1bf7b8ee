/*
 * Logs a user in, and refreshes the signed-in session, through operations built by
 * AuthenticationOperationFactory. A login first resets menus, the session and all pending
 * subscriptions. It then waits for a successful killswitch state of OK or ALERT, starts the
 * authentication operation, and pairs its result with the current connection type to pick a
 * success route, an offline message or an error message. refreshMellon reruns authentication with
 * the saved credentials and publishes pending, then success, on a behavior subject. Two
 * subscription managers own the work in flight, and clear() cancels and replaces both, so each new
 * call drops whatever an earlier call left running.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.authentication.AuthenticationKeyError;
import com.calberel.servicesmobiles.core.authentication.AuthenticationOperationFactory;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationContent;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;
import com.calberel.servicesmobiles.core.killswitch.KillswitchState;
import com.calberel.servicesmobiles.core.operation.SSQHttpError;
import com.calberel.servicesmobiles.core.performance.PerformanceService;
import com.calberel.servicesmobiles.core.performance.Trace;
import com.calberel.servicesmobiles.core.performance.TraceType;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;
import com.calberel.servicesmobiles.core.utils.MADError;

public class AuthenticationControllerImpl extends BaseController implements AuthenticationController {

    /**
     * Starts at success, so subscribers see an idle state before any refresh. refreshMellon moves
     * it to pending, and RefreshAuthenticationCallback moves it back to success whatever the
     * result.
     */
    private final SCRATCHObservableImpl<SCRATCHStateData<SCRATCHNoContent>> refreshMellonStateObservable =
            SCRATCHObservables.behaviorSubject(SCRATCHStateData.<SCRATCHNoContent>createSuccess(SCRATCHNoContent.sharedInstance()));
    private final AuthenticationOperationFactory operationFactory;
    private final AuthenticationStorage authenticationStorage;
    private final CredentialStorage credentialStorage;
    private final MenusService menusService;
    private final Environment environment;
    private final SessionManager sessionManager;
    private final LocalizedStringSource localizedStringSource;
    private final KillswitchController killswitchController;
    private final SCRATCHConnectivityService connectivityService;
    private final PerformanceService performanceService;

    /**
     * Both managers stay null until clear() runs. authenticate and refreshMellon call clear()
     * before they use them.
     */
    private SCRATCHSubscriptionManager mellonSubscriptionManager = null;
    private SCRATCHSubscriptionManager loginSubscriptionManager = null;

    AuthenticationControllerImpl(
            AuthenticationOperationFactory operationFactory,
            AuthenticationStorage authenticationStorage,
            CredentialStorage credentialStorage,
            MenusService menusService,
            Environment environment,
            SessionManager sessionManager,
            LocalizedStringSource localizedStringSource,
            KillswitchController killswitchController,
            SCRATCHConnectivityService connectivityService,
            PerformanceService performanceService
    ) {
        this.operationFactory = operationFactory;
        this.authenticationStorage = authenticationStorage;
        this.credentialStorage = credentialStorage;
        this.menusService = menusService;
        this.environment = environment;
        this.sessionManager = sessionManager;
        this.localizedStringSource = localizedStringSource;
        this.killswitchController = killswitchController;
        this.connectivityService = connectivityService;
        this.performanceService = performanceService;
    }

    @Override
    public void authenticate(String username, final SCRATCHObservable.Callback<AuthenticationContent.Route> successCallback, final SCRATCHObservable.Callback<String> failureCallback) {
        // Uses the password kept in credential storage with the given username. Any online login
        // failure clears that password, so a later call here sends the cleared value.
        authenticate(username, credentialStorage.getSavedPassword(), successCallback, failureCallback);
    }

    @Override
    public void authenticate(final String username, final String password, final SCRATCHObservable.Callback<AuthenticationContent.Route> callback, final SCRATCHObservable.Callback<String> failureCallback) {
        // The trace is stopped only at the end of AuthenticationCallback.accept, once the combined
        // result has arrived.
        final Trace performanceTrace = performanceService.startTrace(TraceType.LOGIN);

        menusService.setMenus(null);
        sessionManager.clear();
        // Must come before the subscribe below: it cancels any earlier login or refresh and
        // creates the loginSubscriptionManager used there, so a stale result cannot reach this
        // login's callbacks.
        clear();

        // Holds the login until a successful killswitch state of OK or ALERT appears. first() then
        // takes that one value and ends, so failed or other states keep the login waiting.
        killswitchController
                .getKillswitchStateObservable()
                .filter(data -> data.isSuccess() && (data.getData() == KillswitchState.OK || data.getData() == KillswitchState.ALERT))
                .first()
                .subscribe(loginSubscriptionManager, this, new SCRATCHConsumer2<SCRATCHStateData<KillswitchState>, AuthenticationControllerImpl>() {
                    @Override
                    public void accept(SCRATCHStateData<KillswitchState> killswitchStateData, AuthenticationControllerImpl impl) {
                        final SCRATCHOperation operation = operationFactory.createNewAuthenticationOperation(username, password);
                        // Added to the login manager so clear() cancels the operation along with
                        // its subscriptions.
                        loginSubscriptionManager.add(operation);

                        // The combine-latest builder emits once both the operation result and the
                        // connection type have a value. The connection type is read at that
                        // moment.
                        SCRATCHObservableCombineLatest.Builder builder = new SCRATCHObservableCombineLatest.Builder();

                        final SCRATCHObservableCombineLatest.TypedValue<SCRATCHOperationResult<AuthenticationContent>> operationResultTypedValue = builder.addObservable(operation.didFinishEvent());

                        final SCRATCHObservableCombineLatest.TypedValue<SCRATCHConnectivityService.ConnectionType> connectionTypedValue = builder.addObservable(impl.connectivityService.getConnectionTypeObservable());

                        // first() makes the callback run for one combined value only. Subscribing
                        // before operation.start() below means a result delivered at once is not
                        // missed.
                        builder
                                .buildEx()
                                .first()
                                .subscribe(loginSubscriptionManager, impl, new AuthenticationCallback(operationResultTypedValue, connectionTypedValue, username, password, callback, failureCallback, performanceTrace));
                        operation.start();
                    }
                });
    }

    @Override
    public void refreshMellon() {
        // Resets the session and, through clear(), cancels any pending login as well as an earlier
        // refresh.
        sessionManager.clear();
        clear();
        String username = credentialStorage.getSavedUsername();
        String password = credentialStorage.getSavedPassword();
        final SCRATCHOperation operation = operationFactory.createNewAuthenticationOperation(username, password);
        mellonSubscriptionManager.add(operation);
        // Registered on the refresh manager so that a later clear() cancels this callback.
        operation.didFinishEvent().first().subscribe(mellonSubscriptionManager, this, new RefreshAuthenticationCallback());
        // notifyEventIfChanged keeps a second pending from emitting again while a refresh is
        // already pending. Set before the start, so a result delivered at once is not followed by
        // a pending that nothing clears.
        refreshMellonStateObservable.notifyEventIfChanged(SCRATCHStateData.<SCRATCHNoContent>createPending());
        operation.start();
    }

    @Override
    public void clear() {
        SCRATCHCancelableUtil.safeCancel(mellonSubscriptionManager);
        // Cancel first, then replace, so subscriptions added later go to a fresh manager and never
        // to a canceled one.
        mellonSubscriptionManager = new SCRATCHSubscriptionManager();

        SCRATCHCancelableUtil.safeCancel(loginSubscriptionManager);
        loginSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override
    public String getForgotPasswordUrl() {
        return environment.getForgotPasswordUrl();
    }

    @Override
    public String getAccessUrl() {
        // The access URL is the environment's create-account URL.
        return environment.getCreateAccountURL();
    }

    @Override
    public SCRATCHObservableImpl<SCRATCHStateData<SCRATCHNoContent>> getRefreshMellonStateObservable() {
        return refreshMellonStateObservable;
    }

    /**
     * Static, so it holds no reference to the controller. The controller arrives as impl on each
     * accept, while the request data and callbacks are captured at construction.
     */
    private static class AuthenticationCallback implements SCRATCHConsumer2<SCRATCHObservableCombineLatest.LatestValues, AuthenticationControllerImpl> {

        private final String username;
        private final String password;
        private final SCRATCHObservable.Callback<AuthenticationContent.Route> successCallback;
        private final SCRATCHObservable.Callback<String> failureCallback;
        private final Trace performanceTrace;
        private final SCRATCHObservableCombineLatest.TypedValue<SCRATCHOperationResult<AuthenticationContent>> operationResultTypedValue;
        private final SCRATCHObservableCombineLatest.TypedValue<SCRATCHConnectivityService.ConnectionType> connectionTypedValue;

        AuthenticationCallback(SCRATCHObservableCombineLatest.TypedValue<SCRATCHOperationResult<AuthenticationContent>> operationResultTypedValue,
                               SCRATCHObservableCombineLatest.TypedValue<SCRATCHConnectivityService.ConnectionType> connectionTypedValue,
                               String username,
                               String password,
                               SCRATCHObservable.Callback<AuthenticationContent.Route> successCallback,
                               SCRATCHObservable.Callback<String> failureCallback,
                               Trace performanceTrace) {
            this.operationResultTypedValue = operationResultTypedValue;
            this.connectionTypedValue = connectionTypedValue;
            this.username = username;
            this.password = password;
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
            this.performanceTrace = performanceTrace;
        }

        @Override
        public void accept(SCRATCHObservableCombineLatest.LatestValues values, AuthenticationControllerImpl impl) {
            // Each TypedValue picks its own slot out of the combined values.
            SCRATCHOperationResult<AuthenticationContent> result = values.from(operationResultTypedValue);
            SCRATCHConnectivityService.ConnectionType connectionType = values.from(connectionTypedValue);

            if (result.hasErrors()) {
                // When offline, only the generic no-internet title is reported. The saved password
                // and the auto-authenticate flag are left as they are.
                if (connectionType == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
                    failureCallback.onEvent(null, impl.localizedStringSource.get(LocalizedString.GENERIC_NO_INTERNET_CONNECTION_TITLE));
                } else {
                    // With an empty error list no failure callback fires, but the password and the
                    // auto-authenticate flag below are still cleared.
                    if (result.getErrors().size() > 0) {
                        MADError madError = impl.getMadError(result);
                        failureCallback.onEvent(null, madError.getMessage());
                    }

                    // Any failure while connected clears the saved password and turns off
                    // automatic authentication.
                    impl.credentialStorage.clearSavedPassword();
                    impl.credentialStorage.setShouldAutomaticallyAuthenticate(false);
                }
            } else {
                AuthenticationContent authenticationContent = result.getSuccessValue();
                // Only the MAIN route stores the content, credentials, auto-authenticate flag and
                // menus. Other routes reach successCallback without storing anything.
                if (authenticationContent.route() == AuthenticationContent.Route.MAIN) {
                    impl.authenticationStorage.setContent(authenticationContent);
                    impl.credentialStorage.persistCredentials(username, password);
                    impl.credentialStorage.setShouldAutomaticallyAuthenticate(true);
                    impl.menusService.setMenus(authenticationContent.menus());
                }

                successCallback.onEvent(null, authenticationContent.route());
            }

            // Reached on every path through accept, so the trace ends once per delivered result.
            performanceTrace.stop();
        }
    }

    /**
     * Emits success before checking the outcome. Observers therefore see pending, then success,
     * even when the refresh failed, and the error itself is not exposed.
     */
    private static class RefreshAuthenticationCallback implements SCRATCHConsumer2<SCRATCHOperationResult<AuthenticationContent>, AuthenticationControllerImpl> {

        @Override
        public void accept(SCRATCHOperationResult<AuthenticationContent> authenticationContentSCRATCHOperationResult, AuthenticationControllerImpl impl) {
            impl.refreshMellonStateObservable.notifyEventIfChanged(SCRATCHStateData.<SCRATCHNoContent>createSuccess(SCRATCHNoContent.sharedInstance()));
            // On failure the stored authentication content and the menus keep their earlier
            // values.
            if (authenticationContentSCRATCHOperationResult.isSuccess()) {
                AuthenticationContent content = authenticationContentSCRATCHOperationResult.getSuccessValue();
                impl.authenticationStorage.setContent(content);
                impl.menusService.setMenus(content.menus());
            }
        }
    }

    /**
     * Overrides BaseController.getMadError, which can return null. This version always returns a
     * MADError with a message.
     */
    @Override
    protected MADError getMadError(SCRATCHOperationResult<?> result) {
        // Only the first error is used. The one caller in this class checks that the list is not
        // empty before calling.
        SCRATCHOperationError error = result.getErrors().get(0);
        if (error instanceof SSQHttpError) {
            SSQHttpError sche = (SSQHttpError) error;
            MADError madError = new MADError();
            AuthenticationKeyError authenticationKeyError = AuthenticationKeyError.fromMessage(sche.getJsonMessage().trim());
            // The trimmed JSON message is looked up as a known key and replaced by its localized
            // text. If it is not recognized, the raw, untrimmed JSON message is used.
            madError.setMessage(authenticationKeyError != null ? this.localizedStringSource.get(authenticationKeyError.getError()) : sche.getJsonMessage());
            return madError;
        } else {
            MADError madError = new MADError();
            // Any error that is not an SSQHttpError gets the generic unknown-error text.
            madError.setMessage(this.localizedStringSource.get(LocalizedString.ALERT_ERREUR_INCONNU));
            return madError;
        }
    }
}
