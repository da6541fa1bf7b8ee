/*
 * Tells which kind of card a CardViewData item wraps: health or car.
 */
package com.calberel.servicesmobiles.core.card.entity;

public enum CardType {
    HEALTH,
    CAR;
}
