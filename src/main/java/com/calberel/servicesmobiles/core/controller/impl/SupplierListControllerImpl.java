/*
 * Loads a plan member's recent suppliers and searches them by phone number or by name, for a
 * service type, once an OAuth token is confirmed valid. Each public fetch or search first waits on
 * the token watchman for the first non-pending token state, then builds an HTTP operation chosen
 * by the service type's flags and starts it. Results reach the caller only through the success and
 * failure callbacks, each called with a null token. A 404 answer counts as an empty list, not an
 * error. One subscription token per request kind is kept, so a new request of that kind cancels
 * the previous token wait.
 */
package com.calberel.servicesmobiles.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHShallowOperation;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.controller.OAuthTokenController;
import com.calberel.servicesmobiles.core.controller.SupplierListController;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.oauthToken.entity.AccessTokenInfo;
import com.calberel.servicesmobiles.core.search.SearchType;
import com.calberel.servicesmobiles.core.search.local.SupplierListSearch;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;
import com.calberel.servicesmobiles.core.supplier.SupplierHttpService;
import com.calberel.servicesmobiles.core.supplier.entity.SupplierInfo;
import com.calberel.servicesmobiles.core.utils.SSQStringUtils;
import com.calberel.servicesmobiles.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Error codes and user-facing messages come from the inherited getErrorCode and
 * getMadErrorMessage, which the result handlers here and in the nested callbacks share.
 */
public class SupplierListControllerImpl extends OAuthTokenController implements SupplierListController {
    private final SupplierHttpService httpService;
    private final OAuthTokenStorage oAuthStorage;
    private final OAuthTokenWatchman oAuthTokenWatchman;
    private final Analytics analytics;
    private final ClaimStorage claimStorage;

    /**
     * Pending token-wait subscription for fetchRecentSuppliers, cancelled and replaced on each
     * call; it covers only the token wait, not the HTTP operation started afterwards.
     */
    @Nullable
    private SCRATCHObservable.Token recentSuppliersWatchmanObservableToken;

    /**
     * Pending token-wait subscription for the name search, independent of the other two, so a name
     * search never cancels a phone search.
     */
    @Nullable
    private SCRATCHObservable.Token recentSuppliersWithLastNameAndFirstLetterWatchmanObservableToken;

    /**
     * Pending token-wait subscription for the phone number search.
     */
    @Nullable
    private SCRATCHObservable.Token recentSuppliersWithPhoneNumberWatchmanObservableToken;

    SupplierListControllerImpl(SupplierHttpService httpService,
                               OAuthTokenOperationFactory oAuthTokenOperationFactory,
                               OAuthTokenStorage oAuthStorage,
                               OAuthTokenWatchman oAuthTokenWatchman,
                               Analytics analytics,
                               ClaimStorage claimStorage) {
        super(oAuthTokenOperationFactory, oAuthStorage);
        this.httpService = httpService;
        this.oAuthStorage = oAuthStorage;
        this.oAuthTokenWatchman = oAuthTokenWatchman;
        this.analytics = analytics;
        this.claimStorage = claimStorage;
    }

    @Override
    public void fetchRecentSuppliers(@Nonnull String clientId,
                                     @Nonnull ServiceTypeInfo serviceTypeInfo,
                                     @Nonnull String serviceCategoryUniqueId,
                                     @Nonnull SCRATCHObservable.Callback<List<SupplierInfo>> successCallback,
                                     @Nonnull SCRATCHObservable.Callback<String> failureCallback) {
        // Drops any earlier fetch still waiting for its token, so only the latest request goes on
        // to start an HTTP operation.
        SCRATCHCancelableUtil.safeCancel(recentSuppliersWatchmanObservableToken);

        // Pending states are filtered out and first() takes one value, so the callback runs once
        // with a final success or error state.
        recentSuppliersWatchmanObservableToken = oAuthTokenWatchman
                .makeSureTokenIsValid(clientId, serviceCategoryUniqueId)
                .filter(accessTokenInfo -> !accessTokenInfo.isPending())
                .first()
                .subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<AccessTokenInfo>>() {
                    @Override
                    public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<AccessTokenInfo> value) {
                        if (value.isSuccess()) {
                            // The service type's own unique id is passed as the service type id of
                            // the request.
                            startFetchRecentSuppliersOperation(serviceTypeInfo, successCallback, failureCallback, serviceCategoryUniqueId, serviceTypeInfo.getUniqueId());
                        } else {
                            // On a token failure no HTTP request is made; the token errors become
                            // the message sent to the failure callback.
                            String madErrorMessage = getMadErrorMessage(value.getErrors());
                            failureCallback.onEvent(null, madErrorMessage);
                        }
                    }
                });
    }

    private void startFetchRecentSuppliersOperation(@Nonnull ServiceTypeInfo serviceTypeInfo,
                                                    @Nonnull SCRATCHObservable.Callback<List<SupplierInfo>> successCallback,
                                                    @Nonnull SCRATCHObservable.Callback<String> failureCallback,
                                                    @Nonnull String clientId,
                                                    int serviceTypeId) {
        // The plan member id is read from token storage now, after the token was confirmed, rather
        // than when the fetch was requested.
        SCRATCHOperation<List<SupplierInfo>> fetchRecentSuppliersOperation = getRecentSuppliersOperation(
                serviceTypeInfo, clientId, serviceTypeId, getPlanMemberId(clientId)
        );

        // The handler is subscribed before start() so that a result finishing right away is not
        // missed; first() limits it to a single result.
        fetchRecentSuppliersOperation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<SupplierInfo>>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<List<SupplierInfo>> result) {
                if (result.hasErrors()) {
                    int errorCode = getErrorCode(result);
                    // A 404 is turned into a success with a fresh empty list, so the caller shows
                    // "no suppliers" instead of an error.
                    if (errorCode == 404) { // No recent suppliers
                        successCallback.onEvent(null, new ArrayList<SupplierInfo>());
                    } else {
                        String madErrorMessage = getMadErrorMessage(result);
                        failureCallback.onEvent(null, madErrorMessage);
                    }
                } else {
                    successCallback.onEvent(null, result.getSuccessValue());
                }
            }
        });
        fetchRecentSuppliersOperation.start();
    }

    /**
     * Picks the request from two flags: supplier not required gives the plain recent list;
     * supplier required but recent supplier not required gives an empty list without any request;
     * both required gives the list with photos.
     */
    @Nonnull
    private SCRATCHOperation<List<SupplierInfo>> getRecentSuppliersOperation(
            @Nonnull ServiceTypeInfo serviceTypeInfo,
            @Nonnull String clientId,
            int serviceTypeId, long planMemberID
    ) {
        if (!serviceTypeInfo.isServiceSupplierRequired()) {
            return httpService.fetchRecentSupplierList(clientId, serviceTypeId, planMemberID);
        } else if (!serviceTypeInfo.isServiceRecentSupplierRequired()) { // no recent suppliers needed: empty list
            // A shallow operation already dispatched with an empty list stands in for a request,
            // so the caller can treat every case the same way.
            SCRATCHShallowOperation<List<SupplierInfo>> operation = new SCRATCHShallowOperation<>();

            operation.dispatchSuccess(Collections.<SupplierInfo>emptyList());
            return operation;
        } else { // recent supplier is mandatory
            return httpService.fetchRecentSupplierPhotoList(clientId, serviceTypeId, planMemberID);
        }
    }

    @Override
    public void searchRecentSuppliersWithPhoneNumber(@Nonnull ServiceTypeInfo serviceTypeInfo,
                                                     @Nonnull String phoneNumber,
                                                     @Nonnull String clientId,
                                                     int serviceTypeId,
                                                     @Nonnull String serviceCategoryUniqueId,
                                                     @Nonnull SCRATCHObservable.Callback<List<SupplierInfo>> callback,
                                                     @Nonnull SCRATCHObservable.Callback<String> failureCallback) {

        // Analytics records a search only for a non-empty phone number, and it does so before the
        // token check, so a search that later fails on the token is still counted.
        if (SCRATCHStringUtils.isNotEmpty(phoneNumber)) {
            analytics.logSupplierSearch();
        }

        SCRATCHCancelableUtil.safeCancel(recentSuppliersWithPhoneNumberWatchmanObservableToken);

        recentSuppliersWithPhoneNumberWatchmanObservableToken = oAuthTokenWatchman
                .makeSureTokenIsValid(clientId, serviceCategoryUniqueId)
                .filter(accessTokenInfoSCRATCHStateData -> !accessTokenInfoSCRATCHStateData.isPending())
                .first()
                .subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<AccessTokenInfo>>() {
                    @Override
                    public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<AccessTokenInfo> value) {
                        if (value.isSuccess()) {
                            // The number is cleaned only after the token is valid; the cleaned
                            // value is what is sent and later checked for length.
                            String cleanPhoneNumber = SearchType.SEARCH_TYPE_PHONE_NUMBER.getCleanValue(phoneNumber);

                            startFetchRecentSuppliersWithPhoneNumberOperation(callback, failureCallback,
                                    serviceTypeInfo, serviceCategoryUniqueId, serviceTypeId, cleanPhoneNumber);
                        } else {
                            String madErrorMessage = getMadErrorMessage(value.getErrors());
                            failureCallback.onEvent(null, madErrorMessage);
                        }
                    }
                });
    }

    @Override
    public void searchRecentSuppliersWithCompleteName(@Nonnull ServiceTypeInfo serviceTypeInfo,
                                                      @Nonnull String completeName,
                                                      @Nonnull StringUtils stringUtils,
                                                      @Nonnull String clientId,
                                                      int serviceTypeId,
                                                      @Nonnull String serviceCategoryUniqueId,
                                                      @Nonnull SCRATCHObservable.Callback<List<SupplierInfo>> callback,
                                                      @Nonnull SCRATCHObservable.Callback<String> failureCallback) {

        // As with the phone search, only non-empty names are logged, whatever the outcome.
        if (SCRATCHStringUtils.isNotEmpty(completeName)) {
            analytics.logSupplierSearch();
        }

        // The name is parsed once, before the token wait, into the last name and the first-name
        // letter that the callback reads later.
        final SupplierListSearch supplierInfoSearch = new SupplierListSearch(stringUtils);
        supplierInfoSearch.setParameters(completeName);

        SCRATCHCancelableUtil.safeCancel(recentSuppliersWithLastNameAndFirstLetterWatchmanObservableToken);

        recentSuppliersWithLastNameAndFirstLetterWatchmanObservableToken = oAuthTokenWatchman
                .makeSureTokenIsValid(clientId, serviceCategoryUniqueId)
                .filter(accessTokenInfoSCRATCHStateData -> !accessTokenInfoSCRATCHStateData.isPending())
                .first()
                .subscribe(new SCRATCHObservable.Callback<SCRATCHStateData<AccessTokenInfo>>() {
                    @Override
                    public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHStateData<AccessTokenInfo> value) {
                        if (value.isSuccess()) {
                            startFetchRecentSuppliersWithLastNameAndFirstLetterOperation(callback, failureCallback,
                                    serviceTypeInfo, serviceCategoryUniqueId, serviceTypeId, supplierInfoSearch.getLastName(), supplierInfoSearch.getFirstNameLetter());
                        } else {
                            String madErrorMessage = getMadErrorMessage(value.getErrors());
                            failureCallback.onEvent(null, madErrorMessage);
                        }
                    }
                });
    }

    /**
     * Clears the supplier on the claim that storage holds as current, then writes that claim back
     * through setContent so later reads see no chosen supplier.
     */
    @Override
    public void resetChosenSupplier() {
        BaseClaim currentClaim = claimStorage.getCurrentClaim();
        currentClaim.setSupplierInfo(null);
        claimStorage.setContent(currentClaim);
    }

    private void startFetchRecentSuppliersWithPhoneNumberOperation(
            final SCRATCHObservable.Callback<List<SupplierInfo>> callback,
            final SCRATCHObservable.Callback<String> failureCallback, final ServiceTypeInfo serviceTypeInfo,
            final String clientId, final int serviceTypeId, final String cleanPhoneNumber) {
        SCRATCHOperation<List<SupplierInfo>> operation;
        // Here the supplier-required flag alone picks the photo list; the recent-supplier flag
        // used by the plain fetch is not consulted.
        if (serviceTypeInfo.isServiceSupplierRequired()) {
            operation = httpService.fetchRecentSupplierPhotoListWithPhoneNumber(serviceTypeId, clientId, cleanPhoneNumber);
        } else {
            operation = httpService.fetchRecentSupplierListWithPhoneNumber(serviceTypeId, clientId, cleanPhoneNumber);
        }

        // The handler gets the cleaned number so the error path can check its length.
        operation.didFinishEvent().first().subscribe(new PhoneNumberSearchCallback(this, cleanPhoneNumber, callback, failureCallback));
        operation.start();
    }

    private void startFetchRecentSuppliersWithLastNameAndFirstLetterOperation(
            final SCRATCHObservable.Callback<List<SupplierInfo>> callback,
            final SCRATCHObservable.Callback<String> failureCallback, final ServiceTypeInfo serviceTypeInfo,
            final String clientId, final int serviceTypeId, final String lastName, final String firstLetter) {
        SCRATCHOperation<List<SupplierInfo>> operation;
        if (serviceTypeInfo.isServiceSupplierRequired()) {
            operation = httpService.fetchRecentSupplierPhotoListWithLastNameAndFirstLetter(clientId, serviceTypeId, lastName, firstLetter);
        } else {
            operation = httpService.fetchRecentSupplierListWithLastNameAndFirstLetter(clientId, serviceTypeId, lastName, firstLetter);
        }

        // The last name and first letter are passed on so the error handler can test them for
        // non-letter characters.
        operation.didFinishEvent().first().subscribe(new NameSearchCallback(this, lastName, firstLetter, callback, failureCallback));
        operation.start();
    }

    /**
     * Looks up stored token content by the given id and takes its plan member id.
     */
    private long getPlanMemberId(String clientId) {
        return oAuthStorage.getContent(clientId).planMemberID();
    }

    /**
     * Static, so it captures no implicit reference to the controller; the base class passes the
     * parent into onEvent, where it is used for error codes and messages.
     */
    @ParametersAreNonnullByDefault
    @FieldsAreNonnullByDefault
    private static class NameSearchCallback extends SCRATCHObservable.CallbackWithWeakParent<SCRATCHOperationResult<List<SupplierInfo>>, SupplierListControllerImpl> {
        private final String lastName;
        private final String firstLetter;
        private final SCRATCHObservable.Callback<List<SupplierInfo>> callback;
        private final SCRATCHObservable.Callback<String> failureCallback;

        NameSearchCallback(SupplierListControllerImpl parent, String lastName, String firstLetter, SCRATCHObservable.Callback<List<SupplierInfo>> callback, SCRATCHObservable.Callback<String> failureCallback) {
            super(parent);
            this.lastName = lastName;
            this.firstLetter = firstLetter;
            this.callback = callback;
            this.failureCallback = failureCallback;
        }

        @Override
        protected void onEvent(@Nonnull SCRATCHObservable.Token token,
                               SCRATCHOperationResult<List<SupplierInfo>> result,
                               @Nonnull SupplierListControllerImpl parent) {
            if (result.hasErrors()) {
                int errorCode = parent.getErrorCode(result);
                if (errorCode == 404) { // No recent suppliers
                    callback.onEvent(null, new ArrayList<SupplierInfo>());
                } else if (searchedStringsContainsOnlyLetters(lastName, firstLetter)) {
                    failureCallback.onEvent(null, LocalizedString.MAD00058.key());
                } else {
                    String madErrorMessage = parent.getMadErrorMessage(result);
                    failureCallback.onEvent(null, madErrorMessage);
                }
            } else {
                callback.onEvent(null, result.getSuccessValue());
            }
        }

        /**
         * Strips accents, then tests each string against ASCII letters only; it returns true if
         * either one has any other character, such as a digit, a hyphen or a space. Empty strings
         * match, since the pattern allows zero letters.
         */
        private boolean searchedStringsContainsOnlyLetters(String lastName, String firstLetter) {
            StringUtils stringUtils = new SSQStringUtils();

            return !stringUtils.removeAccents(lastName).matches("^[a-zA-Z]*$") || !stringUtils.removeAccents(firstLetter).matches("^[a-zA-Z]*$");
        }
    }

    /**
     * Same weak-parent pattern as the name callback; on errors it checks the phone number's length
     * instead of its characters.
     */
    @ParametersAreNonnullByDefault
    @FieldsAreNonnullByDefault
    private static class PhoneNumberSearchCallback extends SCRATCHObservable.CallbackWithWeakParent<SCRATCHOperationResult<List<SupplierInfo>>, SupplierListControllerImpl> {

        private final String phoneNumber;
        private final SCRATCHObservable.Callback<List<SupplierInfo>> callback;
        private final SCRATCHObservable.Callback<String> failureCallback;

        PhoneNumberSearchCallback(SupplierListControllerImpl parent, String phoneNumber, SCRATCHObservable.Callback<List<SupplierInfo>> callback, SCRATCHObservable.Callback<String> failureCallback) {
            super(parent);
            this.phoneNumber = phoneNumber;
            this.callback = callback;
            this.failureCallback = failureCallback;
        }

        @Override
        protected void onEvent(@Nonnull SCRATCHObservable.Token token,
                               SCRATCHOperationResult<List<SupplierInfo>> result,
                               @Nonnull SupplierListControllerImpl parent) {
            if (result.hasErrors()) {
                int errorCode = parent.getErrorCode(result);
                if (errorCode == 404) { // No recent suppliers
                    callback.onEvent(null, new ArrayList<SupplierInfo>());
                } else {
                    // Any non-404 error for a number that is not complete is reported as MAD00057,
                    // hiding the server's own message.
                    if (!isACompletePhoneNumber(phoneNumber)) {
                        failureCallback.onEvent(null, LocalizedString.MAD00057.key());
                    } else {

                        String madErrorMessage = parent.getMadErrorMessage(result);
                        failureCallback.onEvent(null, madErrorMessage);
                    }
                }
            } else {
                callback.onEvent(null, result.getSuccessValue());
            }
        }

        /**
         * Complete means exactly 10 characters of the cleaned value: "5145551234" has 10 and
         * passes, while "514555" has 6 and gets MAD00057.
         */
        private boolean isACompletePhoneNumber(String phoneNumber) {
            return phoneNumber.length() == 10;
        }
    }
}
