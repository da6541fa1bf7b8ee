/*
 * Fetches a member record in two asynchronous steps and returns it through the operation result.
 * The first step waits for the token watchman to settle on a token for the certificate's key. The
 * second builds an HTTP member operation from the factory, using the plan member ID carried by
 * that token, and starts it. On success the mapped member is rebuilt with this operation's
 * certificate number, contract and plan member ID, and the signed-in user is put at the front of
 * its dependents before dispatch. Both steps subscribe through one shared subscription manager, so
 * cancel() stops whichever step is in flight.
 */
package com.calberel.servicesmobiles.core.member;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.member.entity.DependentInfoImpl;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.member.entity.GscMemberImpl;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.PersonalInfo;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public class FetchGscMemberOperation extends SCRATCHAbstractOperation<GscMember> {

    /**
     * Holds both the token-state subscription and the inner operation's finish subscription;
     * cancelling it in cancel() stops either callback from firing later.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    private final MenusService menusService;
    private final OAuthTokenStorage oAuthTokenStorage;
    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final Environment environment;
    private final GscMemberOperationFactory operationFactory;

    /**
     * Package-private because GscMemberOperationFactory.createNewGscMemberOperation builds it and
     * passes itself as operationFactory, which the second step calls back into.
     */
    FetchGscMemberOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue,
            MenusService menusService, OAuthTokenStorage oAuthTokenStorage, OAuthTokenWatchman oAuthTokenWatchman, Environment environment,
            GscMemberOperationFactory operationFactory, String certificateNumber, String xde, String contract) {
        super(operationQueue, dispatchQueue);
        this.menusService = menusService;
        this.oAuthTokenStorage = oAuthTokenStorage;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.environment = environment;
        this.operationFactory = operationFactory;
        this.certificateNumber = certificateNumber;
        this.xde = xde;
        this.contract = contract;
    }

    private final String certificateNumber;
    private final String xde;
    private final String contract;

    /**
     * Cancels the base operation first, then drops the subscriptions so no pending token or HTTP
     * callback can dispatch a result afterwards.
     */
    @Override public void cancel() {
        super.cancel();
        subscriptionManager.cancel();
    }

    /**
     * The whole chain starts from token validation; nothing else is scheduled here.
     */
    @Override protected void internalRun() {
        validateTokenAndRetrievePlanMemberId();
    }

    @Override protected SCRATCHOperationResult<GscMember> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }

    private void validateTokenAndRetrievePlanMemberId() {

        // The watchman key is derived from the certificate number, while xde selects which stored
        // token is checked.
        String key = AuthenticationProfile.getCertificate(certificateNumber);
        // Pending states are filtered out and first() keeps only the first settled state, so the
        // callback runs once per run; `this` is handed in and reached as `operation` inside the
        // lambda.
        oAuthTokenWatchman.makeSureTokenIsValid(key, xde)
                .filter(accessTokenInfoSCRATCHStateData -> !accessTokenInfoSCRATCHStateData.isPending())
                .first()
                .subscribe(subscriptionManager, this, (accessTokenInfoSCRATCHStateData, operation) -> {
                    // A success state with null data is treated like a failure and dispatches the
                    // state's errors.
                    if (accessTokenInfoSCRATCHStateData.isSuccess() && accessTokenInfoSCRATCHStateData.getData() != null) {
                        operation.createGscMemberOperationAndStart(accessTokenInfoSCRATCHStateData.getData().getFormattedPlanMemberID());
                    } else {
                        operation.dispatchOperationResultWithErrors(accessTokenInfoSCRATCHStateData.getErrors());
                    }
                });
    }

    private void createGscMemberOperationAndStart(String planMemberID) {
        // The factory's fourth parameter, named contract there, receives the certificate number
        // here and becomes the "nocert" request parameter.
        SCRATCHOperation<GscMember> gscMemberSCRATCHOperation = operationFactory
                .createNewGscMemberHttpOperation(oAuthTokenStorage, environment, planMemberID, certificateNumber, xde);

        // The finish listener is attached before start() so it is in place before the inner
        // operation can complete.
        gscMemberSCRATCHOperation.didFinishEvent().subscribe(subscriptionManager, this, (result, operation) -> {
            if (result.isSuccess()) {
                // Starts from the mapped success value and overwrites the certificate number,
                // contract and plan member ID with the values this operation was given.
                GscMemberImpl gscMember = GscMemberImpl
                        .builder(result.getSuccessValue())
                        .certificateNumber(operation.certificateNumber)
                        .contract(operation.contract)
                        .planMemberId(planMemberID)
                        .build();

                // Done before dispatchSuccess so receivers of the result already see the user in
                // the dependents.
                operation.addAuthenticatedUserInDependentList(gscMember);
                operation.dispatchSuccess(gscMember);
            } else {
                operation.dispatchOperationResultWithErrors(result.getErrors());
            }
        });

        gscMemberSCRATCHOperation.start();
    }

    private void addAuthenticatedUserInDependentList(GscMemberImpl gscMember) {
        // Copies the member's dependents into a new list, so the list the member held is not
        // modified in place.
        List dependents = new ArrayList<>(gscMember.getDependents());

        PersonalInfo personalInfo = menusService.getPersonalInfo();
        // Without personal info the dependents are left as they were, only re-set as the copy.
        if (personalInfo != null) {
            // Null first or last names become default strings; birth date, province and identifier
            // come from the member itself, so the user's entry uses the root dependent identifier.
            DependentInfoImpl dependentInfo = createDependentFromProfile(
                    SCRATCHStringUtils.defaultString(personalInfo.firstName()),
                    SCRATCHStringUtils.defaultString(personalInfo.lastName()),
                    gscMember.getBirthDate(),
                    gscMember.getProvinceCode(),
                    gscMember.getRootDependentIdentifier());

            // Inserting at index 0 puts the user first, e.g. dependents [A, B] become [user, A,
            // B].
            dependents.add(0, dependentInfo);
        }
        gscMember.setDependents(dependents);
    }

    private DependentInfoImpl createDependentFromProfile(String firstName, String lastName, String birthDate, String provinceCode,
            String rootDependentIdentifier) {
        return DependentInfoImpl
                .builder()
                .firstName(firstName)
                .lastName(lastName)
                .birthDate(birthDate)
                .provinceCode(provinceCode)
                .dependentIdentifier(rootDependentIdentifier)
                .build();
    }
}
