/*
 * Lists the navigation and dialog requests an implementer must carry out: several pages, some
 * opened by URL, a dialog, contact and dependents screens, and a card list. navigateToCards
 * receives the whole list plus the index selected.
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

import com.dralanor.scratch.viewmodel.components.dialog.DialogViewModel;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;

import java.util.List;

import javax.annotation.Nonnull;

public interface MoreNavigationDelegate {
    void navigateToCards(List<CardViewData> cardViewData, int selectedIndex);

    void presentDialog(@Nonnull DialogViewModel dialogViewModel);

    void navigateToPrivacyPage(String url);

    void navigateToTermsPage(String url);

    void navigateToViewProfile(String url);

    void navigateToContactUs();

    void navigateToDialoguePage(String url);

    void navigateToDependents();
}
