/*
 * Wraps a CarCard through CarCardDecorator so that it can be listed as a CardViewData item tagged
 * CardType.CAR.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.model.SCRATCHCopyable;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public class CarCardViewData extends CarCardDecorator implements Serializable, SCRATCHCopyable, CardViewData {

    public CarCardViewData(CarCard delegate) {
        super(delegate);
    }

    public static List<CardViewData> buildCarCardViewDataList(List<CarCard> carCards) {
        // The input goes through SCRATCHCollectionUtils.nullSafe before streaming, and each card
        // gets its own wrapper, in input order.
        return Stream.of(SCRATCHCollectionUtils.nullSafe(carCards)).map(new Function<CarCard, CardViewData>() {
            @Override
            public CarCardViewData apply(CarCard carCard) {
                return new CarCardViewData(carCard);
            }
        }).toList();
    }

    @Override
    public CarCardViewData newCopy() {
        // Wraps a new CarCardImpl constructed from this view rather than the current delegate, so
        // the copy does not hold the same delegate object.
        return new CarCardViewData(new CarCardImpl(this));
    }

    @Nonnull
    @Override
    public CardType getType() {
        return CardType.CAR;
    }
}
