/*
 * Wraps health cards so that they can be listed as CardViewData tagged CardType.HEALTH, and
 * extracts certificate text from the z6 value.
 */
package com.calberel.servicesmobiles.core.card.entity;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.model.SCRATCHCopyable;

import java.io.Serializable;
import java.util.List;

public class HealthCardViewData extends HealthCardDecorator implements Serializable, SCRATCHCopyable, CardViewData {
    public HealthCardViewData(HealthCard delegate) {
        super(delegate);
    }

    public static List<CardViewData> buildHealthCardViewDataList(List<HealthCard> healthCards) {
        return Stream.of(SCRATCHCollectionUtils.nullSafe(healthCards)).map(new Function<HealthCard, CardViewData>() {
            @Override
            public HealthCardViewData apply(HealthCard healthCard) {
                return new HealthCardViewData(healthCard);
            }
        }).toList();
    }

    public String getCertificate() {
        // Takes the text from two characters past the first colon: in "ab: 123" the colon is at 2,
        // so substring starts at 4 and returns "123". With no colon, indexOf gives -1 and only the
        // first character is dropped; a null z6 throws NullPointerException.
        return this.getZ6Field().substring(getZ6Field().indexOf(":") + 2);
    }

    @Override
    public HealthCardViewData newCopy() {
        return new HealthCardViewData(new HealthCardImpl(this));
    }

    @Override
    public CardType getType() {
        return CardType.HEALTH;
    }
}
