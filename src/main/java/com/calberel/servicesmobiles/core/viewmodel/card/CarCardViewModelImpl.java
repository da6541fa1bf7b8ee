/*
 * Turns a CarCard entity into the screen's view model. Each label, the vehicle list and the
 * next-card button are built first, then all seven fields are written in one transaction. The
 * public constructor asks CardController for the cards that follow this one. Tapping the button
 * builds a view model for the head of that list, hands it the remaining tail, and passes it to the
 * weakly held delegate. The chain moves forward one card per tap until the list is empty and the
 * button is hidden.
 */
package com.calberel.servicesmobiles.core.viewmodel.card;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.date.SCRATCHDateFormatter;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.card.entity.CarCard;
import com.calberel.servicesmobiles.core.card.entity.InsuredPerson;
import com.calberel.servicesmobiles.core.card.entity.Vehicle;
import com.calberel.servicesmobiles.core.controller.CardController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class CarCardViewModelImpl extends CarCardViewModelBase {

    private final LocalizedStringSource localizedStringSource;
    private final SCRATCHDateFormatter dateFormatter;
    private final List<CarCard> nextEffectiveCards;
    /**
     * Held weakly, so this view model does not keep the delegate alive; perform() skips navigation
     * once the delegate has been collected.
     */
    private final SCRATCHWeakReference<CarCardViewModelDelegate> delegate;
    private final CardController cardController;

    public CarCardViewModelImpl(LocalizedStringSource localizedStringSource,
                                CarCard carCard,
                                CardController cardController,
                                CarCardViewModelDelegate delegate) {
        this.localizedStringSource = localizedStringSource;
        this.cardController = cardController;
        this.delegate = new SCRATCHWeakReference<>(delegate);

        dateFormatter = SCRATCHConfiguration.createDateFormatterFactory()
                .createDateFormatter("dd-MM-yyyy", Locale.CANADA);

        // Only the public constructor queries the controller; later cards in the chain receive
        // their slice of the list from the action instead.
        nextEffectiveCards = cardController.fetchNextEffectiveCarCards(carCard);

        // Must come after nextEffectiveCards is assigned, because createButtonViewModel reads it.
        setupViewModel(carCard);
    }

    private CarCardViewModelImpl(LocalizedStringSource localizedStringSource,
                                 CarCard carCard,
                                 List<CarCard> nextEffectiveCarCards,
                                 CardController cardController,
                                 CarCardViewModelDelegate delegate) {
        this.localizedStringSource = localizedStringSource;
        this.cardController = cardController;
        this.delegate = new SCRATCHWeakReference<>(delegate);

        dateFormatter = SCRATCHConfiguration.createDateFormatterFactory()
                .createDateFormatter("dd-MM-yyyy", Locale.CANADA);

        // A slice handed down by SeeNextEffectiveCardAction, not a fresh fetch.
        this.nextEffectiveCards = nextEffectiveCarCards;

        setupViewModel(carCard);
    }

    private void setupViewModel(CarCard carCard) {
        List<LabelViewModel> insuredPeopleLabels = createInsuredPersonNames(carCard.getInsuredPeople());

        LabelViewModel policyAddressLabel = createLabelViewModel(carCard.getPolicyAddress().getFormattedAddress());
        LabelViewModel effectiveDateLabel = createLabelViewModel(formatDate(carCard.getEffectiveDate()));
        LabelViewModel expirationDateLabel = createLabelViewModel(formatDate(carCard.getExpirationDate()));
        LabelViewModel policyNumberLabel = createLabelViewModel(carCard.getPolicyNumber());

        List<VehicleViewModel> vehicleViewModels = createVehicles(carCard.getVehicles());

        ButtonViewModel nextEffectiveCardButton = createButtonViewModel(LocalizedString.CARD_CAR_NEXT_EFFECTIVE_CARD_BUTTON_LABEL);

        // All child view models are built before the transaction opens, so the seven fields are
        // applied together in one step.
        startTransaction()
                .insuredPeople(insuredPeopleLabels)
                .policyAddress(policyAddressLabel)
                .effectiveDate(effectiveDateLabel)
                .expirationDate(expirationDateLabel)
                .policyNumber(policyNumberLabel)
                .vehicles(vehicleViewModels)
                .nextEffectiveCardButton(nextEffectiveCardButton)
                .apply();
    }

    /**
     * Keeps the entity order; an empty vehicle list gives an empty vehicles field, and the same
     * holds for insured people below.
     */
    private List<VehicleViewModel> createVehicles(List<Vehicle> vehicles) {
        List<VehicleViewModel> vehicleViewModels = new ArrayList<>();
        for (Vehicle vehicle: vehicles) {
            vehicleViewModels.add(createVehicleViewModel(vehicle));
        }

        return vehicleViewModels;
    }

    private VehicleViewModel createVehicleViewModel(Vehicle vehicle) {
        return VehicleViewModelImpl.builder()
                .description(createLabelViewModel(vehicle.getDescription()))
                .vin(createLabelViewModel(vehicle.getVin()))
                .build();
    }

    private List<LabelViewModel> createInsuredPersonNames(List<InsuredPerson> insuredPeople) {
        List<LabelViewModel> labels = new ArrayList<>();
        for (InsuredPerson person: insuredPeople) {
            labels.add(createLabelViewModel(person.getFormattedFullName()));
        }

        return labels;
    }

    private LabelViewModel createLabelViewModel(String text) {
        return LabelViewModelBase.builder().text(text).build();
    }

    private ButtonViewModel createButtonViewModel(LocalizedString localizedString) {
        // With no next cards, the button is hidden and gets a null tap action. This also keeps
        // SeeNextEffectiveCardAction from being built on an empty list, where get(0) would throw.
        return ButtonViewModelBase.builder()
                .title(localizedStringSource.get(localizedString))
                .isHidden(nextEffectiveCards.isEmpty())
                .tap((nextEffectiveCards.isEmpty()) ? null : new SeeNextEffectiveCardAction(this, nextEffectiveCards))
                .build();
    }

    private String formatDate(Date date) {
        return dateFormatter.format(date);
    }

    /**
     * Splits the list into head and tail. Example: for [A, B, C] this action shows A and passes
     * [B, C]; A's button then shows B with [C]; C's list is empty, so its button is hidden.
     */
    @FieldsAreNonnullByDefault
    @ParametersAreNonnullByDefault
    private static class SeeNextEffectiveCardAction extends ActionImpl<CarCardViewModelImpl> {
        private final CarCard nextEffectiveCard;
        private final List<CarCard> nextEffectiveCards;

        SeeNextEffectiveCardAction(CarCardViewModelImpl target, List<CarCard> nextEffectiveCards) {
            super(target);
            this.nextEffectiveCard = nextEffectiveCards.get(0);
            // subList returns a view backed by the original list, so every card down the chain
            // shares one underlying list instead of a copy.
            this.nextEffectiveCards = nextEffectiveCards.subList(1, nextEffectiveCards.size());
        }

        @Override
        protected void perform(CarCardViewModelImpl target) {
            // If the delegate has been collected, the tap does nothing; otherwise the new view
            // model gets the same delegate, string source and controller.
            CarCardViewModelDelegate delegate = target.delegate.get();
            if (delegate != null) {
                CarCardViewModelImpl nextEffectiveCardViewModel = new CarCardViewModelImpl(
                        target.localizedStringSource,
                        nextEffectiveCard,
                        nextEffectiveCards,
                        target.cardController,
                        delegate);

                delegate.showNextEffectiveCarCard(nextEffectiveCardViewModel);
            }
        }
    }
}
