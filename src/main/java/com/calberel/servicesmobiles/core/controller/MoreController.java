/*
 * Contract for an observable of "more" screen data and a way to refresh its cards.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.servicesmobiles.core.service.MoreViewData;

public interface MoreController {
    SCRATCHObservable<MoreViewData> getMoreViewDataObservable();

    void refreshCards();
}
