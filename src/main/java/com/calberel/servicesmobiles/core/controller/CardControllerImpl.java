/*
 * Keeps health cards and car cards in two behavior subjects and publishes them merged into one
 * view-data list. The constructor subscribes to the menus stream. Each menus event cancels the
 * fetches started for the previous event, empties the health list, starts one health fetch per
 * retrieval entry, and then either fetches car cards or removes them. Fetch results are written to
 * storage and pushed to the subjects, while refreshCards republishes only what storage already
 * holds. Car cards are always published unexpired, sorted by policy number then effective date,
 * and reduced to one card per policy number.
 */
package com.calberel.servicesmobiles.core.controller;

import com.annimon.stream.Stream;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.io.SCRATCHByteArrayStreamWrapper;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;
import com.dralanor.scratch.core.storage.impl.SCRATCHFileDiskStorage;
import com.dralanor.scratch.core.storage.internal.SCRATCHHardwareLocalStorage;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.card.CardHttpService;
import com.calberel.servicesmobiles.core.card.FetchHealthCardOperation;
import com.calberel.servicesmobiles.core.card.FetchHealthCardsOperation;
import com.calberel.servicesmobiles.core.card.entity.CarCard;
import com.calberel.servicesmobiles.core.card.entity.CarCardViewData;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;
import com.calberel.servicesmobiles.core.card.entity.HealthCard;
import com.calberel.servicesmobiles.core.card.entity.HealthCardImpl;
import com.calberel.servicesmobiles.core.card.entity.HealthCardInfo;
import com.calberel.servicesmobiles.core.card.entity.HealthCardViewData;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.CardsRetrievalData;
import com.calberel.servicesmobiles.core.storage.entity.CarCardStorage;
import com.calberel.servicesmobiles.core.storage.entity.HealthCardInfoStorage;
import com.calberel.servicesmobiles.core.storage.entity.HealthCardStorage;
import com.calberel.servicesmobiles.core.utils.FileDescriptorUtils;
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel;
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModelDelegate;
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModelImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import static com.dralanor.scratch.core.SCRATCHCollectionUtils.isNullOrEmpty;
import static com.dralanor.scratch.core.SCRATCHCollectionUtils.nullSafe;

public class CardControllerImpl implements CardController {
    private final SCRATCHOperationQueue operationQueue;
    private final SCRATCHDispatchQueue dispatchQueue;
    private final CardHttpService cardHttpService;
    private final Environment environment;
    private final HealthCardStorage healthCardStorage;
    private final HealthCardInfoStorage healthCardInfoStorage;
    private final CarCardStorage carCardStorage;
    private final MenusService menusService;
    private final LocalizedStringSource localizedStringSource;
    /**
     * Photo storage shared with every FetchHealthCardOperation created here, and read back by
     * getCardLogo to load logos.
     */
    private final SCRATCHFileDiskStorage cardPhotosStorage = new SCRATCHFileDiskStorage(new SCRATCHHardwareLocalStorage());
    /**
     * Latest health cards; updates go through notifyEventIfChanged so an equal list is not
     * re-emitted.
     */
    private final SCRATCHBehaviorSubject<List<HealthCard>> healthCardsObservable = SCRATCHObservables.behaviorSubject();
    private final SCRATCHBehaviorSubject<List<CarCard>> carCardsObservable = SCRATCHObservables.behaviorSubject();
    /**
     * Lives as long as the controller and holds the menus subscription and the car fetch finish
     * handler, which clear() does not cancel.
     */
    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Holds the health fetch operations and their finish handler for the current menus event;
     * clear() cancels it and swaps in a new manager, so it is not final.
     */
    private SCRATCHSubscriptionManager cardsSubscriptionManager = new SCRATCHSubscriptionManager();

    CardControllerImpl(SCRATCHOperationQueue operationQueue,
                       SCRATCHDispatchQueue dispatchQueue,
                       CardHttpService cardHttpService,
                       Environment environment,
                       HealthCardStorage healthCardStorage,
                       HealthCardInfoStorage healthCardInfoStorage,
                       CarCardStorage carCardStorage,
                       MenusService menusService,
                       LocalizedStringSource localizedStringSource) {
        this.operationQueue = operationQueue;
        this.dispatchQueue = dispatchQueue;
        this.cardHttpService = cardHttpService;
        this.environment = environment;
        this.healthCardStorage = healthCardStorage;
        this.healthCardInfoStorage = healthCardInfoStorage;
        this.carCardStorage = carCardStorage;
        this.menusService = menusService;
        this.localizedStringSource = localizedStringSource;

        // Fetching is driven by menus events from here on, so no public call is needed to load
        // cards from the network.
        subscribeToMenuObservable();
    }

    @Override
    public void refreshCards() {
        // Reads storage synchronously and makes no network request.
        retrieveStoredCards();
    }

    @Override
    public SCRATCHObservable<List<CardViewData>> getCardViewDataListObservable() {
        // Rebuilt on every event from either subject, with the health entries first and the car
        // entries after them.
        return new SCRATCHObservableCombinePair<>(healthCardsObservable, carCardsObservable).map(pair -> {
            List<CardViewData> cardViewDataList = new ArrayList<>(HealthCardViewData.buildHealthCardViewDataList(pair.first()));
            cardViewDataList.addAll(CarCardViewData.buildCarCardViewDataList(pair.second()));

            return cardViewDataList;
        });
    }

    @Override
    public List<CarCard> fetchNextEffectiveCarCards(CarCard activeCarCard) {
        // Reads raw storage, not the published list, so cards dropped there as duplicates of a
        // policy number can still be returned here. Example: the active card has policy P, and
        // storage holds P cards effective tomorrow and next month; both come back, earliest first.
        List<CarCard> nextEffectiveCarCards = retrieveNextEffectiveCarCards(carCardStorage.getContent(), activeCarCard);
        sortCarCardByEffectiveDate(nextEffectiveCarCards);

        return nextEffectiveCarCards;
    }

    @Override
    @Nullable
    public HealthCardViewData fetchCardMatchingCertificateSync(String certificate) {
        // Linear scan that compares each card's view-data certificate and returns the first match;
        // null storage, empty storage or no match gives null.
        List<HealthCard> healthCardList = healthCardStorage.getContent();

        if (healthCardList != null && !healthCardList.isEmpty()) {
            for (HealthCard healthCard : healthCardList) {
                HealthCardViewData healthCardViewData = new HealthCardViewData(healthCard);
                if (healthCardViewData.getCertificate().equals(certificate)) {
                    return healthCardViewData;
                }
            }
        }

        return null;
    }

    @Nullable
    @Override
    public byte[] getCardLogo(HealthCard healthCard) {
        // A blank logo name and an IOException while reading the photo both yield null, so callers
        // cannot tell the two cases apart.
        if (SCRATCHStringUtils.isNotEmpty(healthCard.getLogo())) {
            SCRATCHFileDescriptor descriptor = FileDescriptorUtils.fileDescriptorForPhoto(environment, healthCard.getLogo());

            try {
                SCRATCHByteArrayStreamWrapper wrapper = new SCRATCHByteArrayStreamWrapper(cardPhotosStorage.readContent(descriptor));
                return wrapper.getBytes();
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void clear() {
        // Cancels every health fetch operation and its finish handler registered for the current
        // menus event, so late results cannot overwrite newer ones.
        SCRATCHCancelableUtil.safeCancel(cardsSubscriptionManager);
        cardsSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override
    public CarCardViewModel createCarCardViewModel(CarCardViewData ccViewData, CarCardViewModelDelegate delegate) {
        // Passes this controller to the view model along with the view data and delegate.
        return new CarCardViewModelImpl(localizedStringSource, ccViewData, this, delegate);
    }

    private void retrieveStoredCards() {
        List<HealthCard> healthCards = healthCardStorage.getContent();

        List<CarCard> carCards = carCardStorage.getContent();

        // When no health cards are stored, health card info records are converted and published in
        // their place; car cards have no such fallback.
        if (isNullOrEmpty(healthCards)) {
            List<HealthCardInfo> healthCardInfos = healthCardInfoStorage.getContent();
            healthCards = convertHealthCardInfoList(nullSafe(healthCardInfos));
        }

        healthCardsObservable.notifyEventIfChanged(nullSafe(healthCards));
        // Car cards pass through the same expiry filter, sort and dedupe as fetched ones, whereas
        // health cards are published as stored.
        setCarCards(nullSafe(carCards));
    }

    private static HealthCard convertCardInfo(HealthCardInfo healthCardInfo) {
        // The name is filled from the Z7 field; the other fields are copied across under the same
        // names.
        return HealthCardImpl.builder()
                .isShowESILogo(healthCardInfo.isShowESILogo())
                .logo(healthCardInfo.getLogo())
                .name(healthCardInfo.getZ7Field())
                .policyNo(healthCardInfo.getPolicyNo())
                .versoType(healthCardInfo.getVersoType())
                .z1Field(healthCardInfo.getZ1Field())
                .z5Field(healthCardInfo.getZ5Field())
                .z6Field(healthCardInfo.getZ6Field())
                .build();
    }

    private static List<HealthCard> convertHealthCardInfoList(List<HealthCardInfo> healthCardInfos) {
        return Stream.of(nullSafe(healthCardInfos))
                .map(CardControllerImpl::convertCardInfo)
                .toList();
    }

    private void subscribeToMenuObservable() {
        menusService.menusObservable().subscribe(subscriptionManager, this, (menus, combinator) -> {
            // combinator is this controller; clear() runs first so fetches started for earlier
            // menus are cancelled before new ones are queued.
            combinator.clear();
            // Emptied at once so no previous user's health cards stay visible while the fetch
            // runs; the car list is not emptied here.
            combinator.healthCardsObservable.notifyEventIfChanged(Collections.emptyList());

            // With null menus the health list stays empty and car cards are left as they were.
            if (menus != null) {
                // The user name is the last name, a space and the first name, upper-cased: last
                // name Roy and first name Anne give "ROY ANNE".
                combinator.fetchHealthCards(combinator.cardsSubscriptionManager,
                        menus.cardsRetrievalData(),
                        (menus.personalInfo().lastName() + " " + menus.personalInfo().firstName()).toUpperCase());

                if (menus.hasCarCards()) {
                    combinator.fetchCarCards();
                } else {
                    combinator.removeCarCards();
                }
            }
        });
    }

    /**
     * The subscriptionManager parameter shadows the field; the only caller passes
     * cardsSubscriptionManager, so the finish handler is cancelled by clear().
     */
    private void fetchHealthCards(final SCRATCHSubscriptionManager subscriptionManager, final List<CardsRetrievalData> data, final String userName) {
        if (SCRATCHCollectionUtils.isNotEmpty(data)) {
            // Holds one fetch operation per retrieval entry and is handed whole to
            // FetchHealthCardsOperation.
            ConcurrentLinkedQueue<SCRATCHOperation<List<HealthCard>>> operations = new ConcurrentLinkedQueue<>();

            for (CardsRetrievalData cardsRetrievalData : data) {
                FetchHealthCardOperation fetchHealthCardOperation
                        = new FetchHealthCardOperation(operationQueue,
                        dispatchQueue,
                        cardHttpService,
                        cardPhotosStorage,
                        environment,
                        subscriptionManager,
                        cardsRetrievalData.userXad(),
                        userName);

                operations.add(fetchHealthCardOperation);
                // Registered so clear() can cancel each individual fetch as well as the combined
                // one.
                cardsSubscriptionManager.add(fetchHealthCardOperation);
            }

            SCRATCHOperation<List<HealthCard>> healthCardOperation = new FetchHealthCardsOperation(operationQueue, dispatchQueue, operations);
            healthCardOperation.didFinishEvent().subscribe(subscriptionManager, this, (result, combinator) -> {
                // On failure storage and the published list stay as they are, which after a menus
                // event means the empty list pushed before fetching.
                if (result.isSuccess()) {
                    combinator.healthCardStorage.setContent(result.getSuccessValue());
                    combinator.healthCardsObservable.notifyEventIfChanged(result.getSuccessValue());
                }
            });

            cardsSubscriptionManager.add(healthCardOperation);
            // Started only after its finish handler is attached and it is registered for
            // cancellation.
            healthCardOperation.start();
        } else {
            // No retrieval data means the user has no health cards, so storage is emptied as well
            // as the published list.
            healthCardStorage.setContent(Collections.emptyList());
            healthCardsObservable.notifyEventIfChanged(Collections.emptyList());
        }
    }

    private void fetchCarCards() {
        SCRATCHOperation<List<CarCard>> fetchCarCardsOperation = cardHttpService.fetchCarCards();
        // Subscribed on the controller-lifetime manager, so clear() does not cancel this handler.
        fetchCarCardsOperation.didFinishEvent().subscribe(subscriptionManager, this, ((result, manager) -> {
            if (result.isSuccess()) {
                List<CarCard> carCards = result.getSuccessValue();
                manager.carCardStorage.setContent(carCards);
                manager.setCarCards(carCards);
            } else {
                // Only the first error is examined: a 4xx code such as 404 removes the car cards,
                // while any other code, such as 503, keeps the current ones.
                Stream.of(nullSafe(result.getErrors()))
                        .findFirst()
                        .ifPresent(error -> {
                            if (error.getCode() >= 400 && error.getCode() < 500) {
                                manager.removeCarCards();
                            }
                        });
            }
        }));

        fetchCarCardsOperation.start();
    }

    private void setCarCards(List<CarCard> carCards) {
        List<CarCard> filteredCarCards = filterExpiredCarCards(carCards);
        sortCarCardByEffectiveDate(filteredCarCards);
        // Kept order matters: after the sort, the first card per policy number is the one with the
        // earliest effective date. Example: P1 cards effective in January and March publish only
        // the January card.
        List<CarCard> carCardsWithDifferentPolicyNumber = Stream.of(filteredCarCards).distinctBy(CarCard::getPolicyNumber).toList();
        carCardsObservable.notifyEventIfChanged(carCardsWithDifferentPolicyNumber);
    }

    private List<CarCard> filterExpiredCarCards(List<CarCard> carCards) {
        return Stream.of(nullSafe(carCards))
                .filter(carCard -> {
                    // A card expiring exactly at today's midnight is dropped; one expiring today
                    // at 15:00 is kept.
                    Date today = SCRATCHDateUtils.midnight(new Date());
                    return carCard.getExpirationDate().after(today);
                }).toList();
    }

    private List<CarCard> retrieveNextEffectiveCarCards(List<CarCard> carCards, CarCard activeCarCard) {
        return Stream.of(nullSafe(carCards))
                .filter(carCard -> {
                    Date today = SCRATCHDateUtils.midnight(new Date());
                    // Keeps cards that take effect after today's midnight, share the active card's
                    // policy number and are not the active card itself by equals.
                    return carCard.getEffectiveDate().after(today)
                            && carCard.getPolicyNumber().equals(activeCarCard.getPolicyNumber())
                            && !activeCarCard.equals(carCard);
                }).toList();
    }

    private void sortCarCardByEffectiveDate(List<CarCard> carCards) {
        // Sorts the given list in place by policy number and then by effective date.
        Collections.sort(carCards, (o1, o2) -> {
            int result = o1.getPolicyNumber().compareTo(o2.getPolicyNumber());

            if (result == 0) {
                return o1.getEffectiveDate().compareTo(o2.getEffectiveDate());
            }
            return result;
        });
    }

    private void removeCarCards() {
        carCardStorage.setContent(Collections.emptyList());
        // Uses notifyEvent rather than notifyEventIfChanged, so the empty list is emitted even
        // when the list is already empty.
        carCardsObservable.notifyEvent(Collections.emptyList());
    }
}
