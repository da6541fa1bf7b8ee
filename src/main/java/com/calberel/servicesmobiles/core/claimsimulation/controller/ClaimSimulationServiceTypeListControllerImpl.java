/*
 * Loads the service types for the claim simulation wizard, filters them by accent-free, lowercase
 * text, and publishes the result as observable state. fetchList first publishes a pending state,
 * then starts the HTTP operation, and stores the decorated services of the first returned category
 * as the unfiltered list. Every change to the list, to the filter or to the menus recomputes the
 * visible list in notifyListChanged. The menus subscription also chooses which medication screen
 * onSelectMedication opens.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationCategory;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationHttpService;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceTypeImpl;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceTypeMedicineDecorator;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.Menus;

import java.text.Normalizer;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ClaimSimulationServiceTypeListControllerImpl extends ClaimSimulationWizardStepControllerImpl implements ClaimSimulationServiceTypeListController {

    /**
     * Starts in the pending state until the first notifyListChanged publishes a success value.
     */
    private final SCRATCHObservableImpl<SCRATCHStateData<List<ClaimSimulationServiceTypeMedicineDecorator>>> serviceTypesStateObservable = new SCRATCHObservableImpl<>(true, SCRATCHStateData.<List<ClaimSimulationServiceTypeMedicineDecorator>> createPending());
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private final ClaimSimulationHttpService claimSimulationService;

    @Nullable
    private String filter = null;
    /**
     * Holds the last fetched services without the medication entry, which notifyListChanged adds
     * only to its own filtered copy.
     */
    private List<ClaimSimulationServiceTypeMedicineDecorator> unfilteredServiceTypeList = Collections.emptyList();
    private ClaimSimulationServiceTypeMedicineDecorator medicineItem;
    /**
     * These two fields are refreshed from the menus configuration and read only by
     * onSelectMedication.
     */
    private boolean hasCubichealthAccount = false;
    private String cubicHealthURL = "";

    private Predicate<ClaimSimulationServiceTypeMedicineDecorator> decoratorFilterPredicate = new Predicate<ClaimSimulationServiceTypeMedicineDecorator>() {
        @Override
        public boolean test(ClaimSimulationServiceTypeMedicineDecorator decorator) {
            // The filter is stored already normalized, so only the title needs converting. For
            // example, the filter "Dentaire" becomes "dentaire" and matches the title "Soins
            // dentaires".
            return hasNoFilter() || removeAccentsAndLowercase(decorator.title()).contains(filter);
        }
    };
    private Function<ClaimSimulationServiceType, ClaimSimulationServiceTypeMedicineDecorator> serviceToDecoratedFunction = new Function<ClaimSimulationServiceType, ClaimSimulationServiceTypeMedicineDecorator>() {
        @Override
        public ClaimSimulationServiceTypeMedicineDecorator apply(ClaimSimulationServiceType value) {
            return new ClaimSimulationServiceTypeMedicineDecorator(value, ClaimSimulationServiceTypeMedicineDecorator.ElementType.SERVICE);
        }
    };

    private SCRATCHWeakReference<ClaimSimulationServiceTypeListNavigationDelegate> navigationDelegate = new SCRATCHWeakReference<>(null);

    /**
     * The constructor builds the medication entry once and reuses it for every published list.
     */
    ClaimSimulationServiceTypeListControllerImpl(ClaimSimulationHttpService claimSimulationHttpService, MenusService menusService) {
        this.claimSimulationService = claimSimulationHttpService;
        medicineItem = buildMedicineItem();
        canNavigateBackObservable.notifyEvent(true);
        // A menus event with no configuration resets the account flag and the URL. A null menus
        // event clears the service list. In every case the list is republished, which can replace
        // the pending state before fetchList runs.
        menusService.menusObservable().subscribe(subscriptionManager, this, new SCRATCHConsumer2<Menus, ClaimSimulationServiceTypeListControllerImpl>() {
            @Override
            public void accept(@Nullable Menus menus, @Nonnull ClaimSimulationServiceTypeListControllerImpl self) {
                if (menus == null) {
                    self.unfilteredServiceTypeList = Collections.emptyList();
                } else {
                    if (menus.configInfo() != null) {
                        self.hasCubichealthAccount = menus.configInfo().hasCubichealthAccount();
                        self.cubicHealthURL = SCRATCHStringUtils.defaultString(menus.configInfo().cubichealthURL());
                    } else {
                        self.hasCubichealthAccount = false;
                        self.cubicHealthURL = "";
                    }
                }
                self.notifyListChanged();
            }
        });
    }

    /**
     * The medication entry has an empty id, title and code, so only its MEDICINE element type
     * marks it apart from the services.
     */
    private ClaimSimulationServiceTypeMedicineDecorator buildMedicineItem(){
        ClaimSimulationServiceTypeImpl medication = ClaimSimulationServiceTypeImpl.builder()
                .id("")
                .title("")
                .code("")
                .excludedProvinces(Collections.<String>emptyList())
                .build();
        return new ClaimSimulationServiceTypeMedicineDecorator(medication, ClaimSimulationServiceTypeMedicineDecorator.ElementType.MEDICINE);
     }

    @Override
    public SCRATCHObservable<SCRATCHStateData<List<ClaimSimulationServiceTypeMedicineDecorator>>> serviceTypesState() {
        return serviceTypesStateObservable;
    }

    @Override
    public void fetchList(String languageCode) {
        // The pending state goes out before the request, so observers can show loading again on
        // each refetch.
        serviceTypesStateObservable.notifyEvent(SCRATCHStateData.<List<ClaimSimulationServiceTypeMedicineDecorator>> createPending());

        SCRATCHOperation<List<ClaimSimulationCategory>> simulationInfo = claimSimulationService.getSimulationInfo(languageCode);
        // The subscription is made before start(), so the finish event is not missed if the
        // operation completes at once.
        simulationInfo.didFinishEvent().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<ClaimSimulationCategory>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<ClaimSimulationCategory>> eventData) {
                handleEventData(eventData);
            }
        });
        simulationInfo.start();
    }

    @Override
    public void setNavigationDelegate(@Nullable ClaimSimulationServiceTypeListNavigationDelegate navigationDelegate) {
        // The delegate is held weakly, so the controller does not keep the navigation target
        // alive.
        this.navigationDelegate = new SCRATCHWeakReference<>(navigationDelegate);
    }

    @Override
    public void onSelectMedication() {
        // If the delegate was never set, or has since been released, the selection does nothing.
        ClaimSimulationServiceTypeListNavigationDelegate navigationDelegate = this.navigationDelegate.get();
        if (navigationDelegate != null) {
            if (hasCubichealthAccount) {
                navigationDelegate.navigateToMedicationCubicHealth(cubicHealthURL);
            } else {
                navigationDelegate.navigateToMedicationDinLookUp();
            }
        }
    }

    /**
     * A failed request is published as a success state with an empty list, not as an error state.
     */
    private void handleEventData(SCRATCHOperationResult<List<ClaimSimulationCategory>> eventData) {
        if (eventData.isSuccess()) {
            unfilteredServiceTypeList = eventDataToDecoratedList(eventData);
        } else {
            unfilteredServiceTypeList = Collections.emptyList();
        }

        notifyListChanged();
    }

    /**
     * Only the first category's categories() are used. An empty success list yields an empty
     * result, which avoids calling get(0).
     */
    private List<ClaimSimulationServiceTypeMedicineDecorator> eventDataToDecoratedList(SCRATCHOperationResult<List<ClaimSimulationCategory>> eventData) {
        if (eventData.getSuccessValue().isEmpty()) {
            return Collections.<ClaimSimulationServiceTypeMedicineDecorator>emptyList();
        }
        return Stream.of(SCRATCHCollectionUtils.<ClaimSimulationServiceType> nullSafe(eventData.getSuccessValue().get(0).categories()))
                .map(serviceToDecoratedFunction).collect(Collectors.<ClaimSimulationServiceTypeMedicineDecorator> toList());
    }

    /**
     * Any blank filter is stored as it is, and hasNoFilter then treats it as no filter.
     */
    public void setFilter(final String filter) {
        this.filter = removeAccentsAndLowercase(filter);
        notifyListChanged();
    }

    private String removeAccentsAndLowercase(String stringToFilter) {
        if (SCRATCHStringUtils.isBlank(stringToFilter)) return stringToFilter;

        // NFD splits a letter such as "é" into "e" plus a combining accent. The regex then removes
        // the accent, so "Physiothérapie" becomes "physiotherapie". toLowerCase uses the default
        // locale.
        return Normalizer.normalize(stringToFilter, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
    }

    private void notifyListChanged() {
        // collect builds a new list, so the insertion below never changes
        // unfilteredServiceTypeList.
        List<ClaimSimulationServiceTypeMedicineDecorator> list = Stream.of(unfilteredServiceTypeList).filter(decoratorFilterPredicate).collect(Collectors.<ClaimSimulationServiceTypeMedicineDecorator>toList());

        // The medication entry heads the list only when no filter is applied and services exist
        if(shouldInsertMedicineItemToList(list)){
            // For example, [Dental, Vision] with no filter is published as [medication, Dental,
            // Vision]. With the filter "den" it is published as [Dental] only.
            list.add(0, medicineItem);
        }

        serviceTypesStateObservable.notifyEvent(SCRATCHStateData.createSuccess(list));
    }

    private boolean shouldInsertMedicineItemToList(List<ClaimSimulationServiceTypeMedicineDecorator> list) {
        // An empty list stays empty, so a failed or empty fetch shows no medication entry.
        return hasNoFilter() && list.size() > 0;
    }

    private boolean hasNoFilter() {
        // Null, empty and whitespace-only filters all count as no filter.
        return !SCRATCHStringUtils.isNotBlank(filter);
    }

}
