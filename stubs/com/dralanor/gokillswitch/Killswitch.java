// Stand-in for the maker's gokillswitch library (not served): the killswitch client; this one never kills.
package com.dralanor.gokillswitch;

import android.app.Activity;
import android.app.Dialog;

/**
 * Checks whether this version of the app may run. There is no killswitch service here, so every
 * check answers {@link KillswitchAction#OK}, at once, on the calling thread.
 */
public final class Killswitch {

    private static final Killswitch INSTANCE = new Killswitch();

    private Killswitch() {
    }

    public static Killswitch getInstance() {
        return INSTANCE;
    }

    /**
     * Runs a check for the app identified by the API key and reports to the callback; a dialog of
     * the given theme would be shown for an alert or a kill.
     */
    public void engage(final Activity activity, final String apiKey, final int theme, final KillswitchCallback callback) {
        callback.onActionReceived(KillswitchAction.OK);
        callback.onOk();
    }

    /**
     * Receives the outcome of a check.
     */
    public interface KillswitchCallback {
        void onAlert();

        void onKill();

        void onError();

        void onOk();

        void onActionReceived(KillswitchAction killswitchAction);

        void onDialogShow(Dialog dialog);
    }
}
