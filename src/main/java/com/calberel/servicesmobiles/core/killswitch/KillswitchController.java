/*
 * Exposes the current KillswitchState to subscribers as an observable wrapped in SCRATCHStateData.
 */
package com.calberel.servicesmobiles.core.killswitch;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;

public interface KillswitchController {
    SCRATCHObservable<SCRATCHStateData<KillswitchState>> getKillswitchStateObservable();
}
