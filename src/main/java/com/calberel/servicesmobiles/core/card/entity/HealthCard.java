/*
 * Read-only view of a health card's values; HealthCardImpl stores them, and HealthCardDecorator
 * forwards them to a wrapped instance.
 */
package com.calberel.servicesmobiles.core.card.entity;

import java.io.Serializable;

public interface HealthCard extends Cloneable, Serializable {

    String getZ1Field();

    String getZ5Field();

    String getZ6Field();

    String getPolicyNo();

    boolean isShowESILogo();

    String getVersoType();

    String getLogo();

    String getName();

}
