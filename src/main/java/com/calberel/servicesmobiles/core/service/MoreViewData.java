/*
 * Read-only contract for a set of display values: a first name, a list of card view data, five URL
 * strings and two visibility flags.
 */
package com.calberel.servicesmobiles.core.service;

import com.calberel.servicesmobiles.core.card.entity.CardViewData;

import java.util.List;

public interface MoreViewData {

    List<CardViewData> getCards();

    String getCubichealthURL();

    String getDialogueURL();

    String getFirstName();

    String getPrivacyURL();

    String getTermsURL();

    String getViewProfileURL();

    boolean shouldShowDependentItem();

    boolean shouldShowDialogueItem();
}
