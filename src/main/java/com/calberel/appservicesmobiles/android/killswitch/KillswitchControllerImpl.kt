/*
 * Tracks the result of a remote killswitch check as an observable state that other code can watch.
 * The observable starts pending, and engage() sets it back to pending before handing this object
 * to the Killswitch library as its callback. The library's answer arrives through
 * onActionReceived, which maps ALERT and KILL to their states and any other action to OK. An error
 * is also published as OK. The other callbacks are left empty, so state changes come only from
 * those two paths.
 */
package com.calberel.appservicesmobiles.android.killswitch

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.StyleRes
import com.dralanor.gokillswitch.Killswitch
import com.dralanor.gokillswitch.KillswitchAction
import com.dralanor.scratch.core.event.SCRATCHObservable
import com.dralanor.scratch.core.event.SCRATCHObservableImpl
import com.dralanor.scratch.core.event.SCRATCHStateData
import com.calberel.appservicesmobiles.android.BuildConfig
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.killswitch.KillswitchController
import com.calberel.servicesmobiles.core.killswitch.KillswitchState

class KillswitchControllerImpl(base: Context) : ContextWrapper(base), KillswitchController, Killswitch.KillswitchCallback {
    @StyleRes
    private val theme = android.R.style.Theme_Material_Light_Dialog_Alert
    private val killswitchApiKey = if (BuildConfig.FLAVOR == "production") getString(R.string.killswitch_qa_api_key) else getString(R.string.killswitch_prod_api_key)
    /**
     * Created with a pending value, so observers that subscribe before the first engage() see
     * pending rather than no value.
     */
    private val killswitchStateObservable = SCRATCHObservableImpl<SCRATCHStateData<KillswitchState>>(true, SCRATCHStateData.createPending())

    fun engage(activity: Activity) {
        // Pending is published again before each check, so a repeat engage() from a new activity
        // puts observers back into the waiting state until the callback answers.
        killswitchStateObservable.notifyEventIfChanged(SCRATCHStateData.createPending())
        Killswitch.getInstance().engage(activity, killswitchApiKey, theme, this)
    }

    /**
     * The same observable instance is returned for the life of this object, so subscribers keep
     * receiving results from later engage() calls.
     */
    override fun getKillswitchStateObservable(): SCRATCHObservable<SCRATCHStateData<KillswitchState>> {
        return killswitchStateObservable
    }

    override fun onAlert() {
    }

    override fun onKill() {
    }

    override fun onError() {
        // A failed check releases observers with the OK state instead of leaving them on pending.
        killswitchStateObservable.notifyEventIfChanged(SCRATCHStateData.createSuccess(KillswitchState.OK))
    }

    override fun onOk() {
    }

    override fun onActionReceived(killswitchAction: KillswitchAction) {
        when (killswitchAction) {
            KillswitchAction.ALERT -> killswitchStateObservable.notifyEventIfChanged(SCRATCHStateData.createSuccess(KillswitchState.ALERT))
            KillswitchAction.KILL -> killswitchStateObservable.notifyEventIfChanged(SCRATCHStateData.createSuccess(KillswitchState.KILLED))
            else -> killswitchStateObservable.notifyEventIfChanged(SCRATCHStateData.createSuccess(KillswitchState.OK))
        }
    }

    override fun onDialogShow(dialog: Dialog) {}
}
