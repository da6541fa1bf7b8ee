/*
 * Common type for card list items; getType tells which card kind each item holds.
 */
package com.calberel.servicesmobiles.core.card.entity;

import javax.annotation.Nonnull;

public interface CardViewData {

    @Nonnull
    CardType getType();
}
