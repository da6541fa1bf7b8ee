/*
 * Searches drugs by DIN or by name and publishes the outcome as observable state for the wizard's
 * search page. searchDrug validates the query, cancels any earlier search, echoes the query, hides
 * the instructions and publishes a pending state before it starts the HTTP operation. Its finish
 * callback converts the response into a list of decorated entries. The shared subscription manager
 * ties each callback to the latest search, so cancelSearch or clearSearch stop an in-flight result
 * from arriving.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCallback;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchHttpService;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResult;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrug;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrugEndDecorator;
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrugImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;

public class ClaimSimulationDrugSearchControllerImpl extends ClaimSimulationWizardStepControllerImpl implements ClaimSimulationDrugSearchController {

    /**
     * A DIN query of up to this many digits is left-padded with zeros to exactly this length.
     */
    public static final int DIN_CODE_LENGTH = 8;
    /**
     * Minimum length for any query, DIN or name, checked on the untrimmed text.
     */
    private static final int MIN_DIN_LENGTH = 3;
    /**
     * Matches one to eight digits only; a longer digit string falls through to a name search.
     */
    private static final Pattern DIN_PATTERN = Pattern.compile("^\\d{1," + DIN_CODE_LENGTH + "}$");

    private final DrugSearchHttpService httpService;

    /**
     * Replaced by every cancelSearch; callbacks subscribed with it stop receiving events once it
     * is cancelled.
     */
    private SCRATCHSubscriptionManager subscriptionManager;

    /**
     * An error state with no errors and an empty list, used both as the starting value and after
     * clearSearch.
     */
    private final SCRATCHStateData<List<DrugSearchResultDrugEndDecorator>> noSearchStateData = SCRATCHStateData.createWithErrors(Collections.emptyList(), Collections.emptyList());

    private final SCRATCHObservableImpl<SCRATCHStateData<List<DrugSearchResultDrugEndDecorator>>> searchResult = new SCRATCHObservableImpl<>(true, noSearchStateData);
    private final SCRATCHObservableImpl<String> searchQuery = new SCRATCHObservableImpl<>(true, "");
    private final SCRATCHObservableImpl<Boolean> instructionsVisibility = new SCRATCHObservableImpl<>(true, true);

    /**
     * Wraps each returned drug as a DRUG entry. When the server reports more results, it appends
     * one END entry built from a drug with id 0 and an empty DIN and name. A null input gives an
     * empty list, and the returned list is unmodifiable.
     */
    SCRATCHFunction<DrugSearchResult, List<DrugSearchResultDrugEndDecorator>> resultToDecorators = new SCRATCHFunction<DrugSearchResult, List<DrugSearchResultDrugEndDecorator>>() {
        @Override
        public List<DrugSearchResultDrugEndDecorator> apply(DrugSearchResult input) {
            List<DrugSearchResultDrugEndDecorator> results = new ArrayList<>();
            if (input != null) {
                for (DrugSearchResultDrug result : input.results()) {
                    final DrugSearchResultDrugEndDecorator end = new DrugSearchResultDrugEndDecorator(result, DrugSearchResultDrugEndDecorator.ElementType.DRUG);
                    results.add(end);
                }
                if (input.moreResults()) {
                    DrugSearchResultDrug moreResultsDrug = DrugSearchResultDrugImpl.builder().drugId(0L).din("").name("").build();
                    final DrugSearchResultDrugEndDecorator end = new DrugSearchResultDrugEndDecorator(moreResultsDrug, DrugSearchResultDrugEndDecorator.ElementType.END);
                    results.add(end);
                }
            }
            return Collections.unmodifiableList(results);
        }
    };

    public ClaimSimulationDrugSearchControllerImpl(DrugSearchHttpService httpService) {
        this.httpService = httpService;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<SCRATCHStateData<List<DrugSearchResultDrugEndDecorator>>> getSearchResult() {
        return searchResult;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<String> getSearchQuery() {
        return searchQuery;
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Boolean> getInstructionsVisibility() {
        return instructionsVisibility;
    }

    @Override
    public void clearSearch() {
        // Cancel first, so a search still in flight cannot replace the cleared state afterwards.
        cancelSearch();
        setSearchQuery("");
        clearResults();
        setInstructionsVisibility(true);
    }

    @Override
    public void searchDrug(String transactionId, String query) {
        // Throws before touching any state, so an invalid query leaves the previous results in
        // place.
        if (!isValidSearch(query)) {
            throw new IllegalArgumentException("Invalid search String");
        }

        // Must run before subscribing, because it installs the fresh subscription manager that the
        // callback below is bound to.
        cancelSearch();
        setSearchQuery(query);
        setInstructionsVisibility(false);
        setResultsAsLoading();

        SCRATCHOperation<DrugSearchResult> searchDrugOperation = prepareSearchOperation(query, transactionId);
        searchDrugOperation.didFinishEvent().subscribe(new SCRATCHObservableCallback<SCRATCHOperationResult<DrugSearchResult>>(subscriptionManager) {
            @Override
            protected void onEvent(SCRATCHOperationResult<DrugSearchResult> result) {
                if (result.isSuccess()) {
                    setResultsAsSuccess(result);
                } else {
                    // On failure the instructions come back, and any partial value is still
                    // converted and published alongside the errors.
                    setInstructionsVisibility(true);
                    setResultsAsFailure(result);
                }
            }
        });
        searchDrugOperation.start();
    }

    @Override
    public void cancelSearch() {
        SCRATCHCancelableUtil.safeCancel(subscriptionManager);
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override
    public boolean isValidSearch(String searchText) {
        // Example: "ab" fails the length check, while " 12" passes because the leading space
        // counts; it is later trimmed to "12" and padded to "00000012".
        return SCRATCHStringUtils.isNotBlank(searchText) && searchText.length() >= MIN_DIN_LENGTH;
    }

    private SCRATCHOperation<DrugSearchResult> prepareSearchOperation(String query, String transactionId) {
        // Takes query first and transactionId second, the reverse of searchDrug. Example: " 1234 "
        // trims to "1234", matches the DIN pattern and is padded with four zeros to "00001234".
        // "123456789" has nine digits, so it is searched by name.
        String trimmedQuery = query.trim();
        if (DIN_PATTERN.matcher(trimmedQuery).matches()) {
            String din = SCRATCHStringUtils.repeat("0", DIN_CODE_LENGTH - trimmedQuery.length()) + trimmedQuery;
            return httpService.searchByDin(transactionId, din);
        } else {
            return httpService.searchByName(transactionId, trimmedQuery);
        }
    }

    private void setInstructionsVisibility(boolean visible) {
        instructionsVisibility.notifyEvent(visible);
    }

    private void setSearchQuery(String query) {
        searchQuery.notifyEvent(query);
    }

    private void setResultsAsLoading() {
        searchResult.notifyEvent(SCRATCHStateData.createPending());
    }

    private void setResultsAsSuccess(SCRATCHOperationResult<DrugSearchResult> result) {
        searchResult.notifyEvent(SCRATCHStateData.createSuccess(resultToDecorators.apply(result.getSuccessValue())));
    }

    private void setResultsAsFailure(SCRATCHOperationResult<DrugSearchResult> result) {
        searchResult.notifyEvent(SCRATCHStateData.createWithErrors(result.getErrors(), resultToDecorators.apply(result.getSuccessValue())));
    }

    private void clearResults() {
        searchResult.notifyEvent(noSearchStateData);
    }
}
