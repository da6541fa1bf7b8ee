/*
 * Observable stream of InteractionAction values, created by passing false to its SCRATCH base
 * constructor.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.calberel.servicesmobiles.core.service.entity.InteractionAction;

public class ActionCalledObservable extends SCRATCHObservableImpl<InteractionAction> {

    public ActionCalledObservable() {
        super(false);
    }
}
