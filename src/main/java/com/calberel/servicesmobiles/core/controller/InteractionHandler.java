/*
 * Declares handling of Interaction objects: checking whether one is an action-sheet interaction,
 * handling an interaction or an action with a selected option, and cancelling audit subscriptions.
 */
package com.calberel.servicesmobiles.core.controller;

import com.calberel.servicesmobiles.core.service.entity.Interaction;
import com.calberel.servicesmobiles.core.service.entity.InteractionAction;
import com.calberel.servicesmobiles.core.service.entity.SelectionOption;

public interface InteractionHandler {

    boolean isAnActionSheetInteraction(Interaction interaction);

    void handle(Interaction interaction);

    void handle(InteractionAction action, SelectionOption option);

    void cancelAuditsSubscriptionManager();
}
