/*
 * Exposes a boolean stream for the claim tab.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public interface ClaimController {
    SCRATCHObservableImpl<Boolean> getClaimTabObservable();
}
