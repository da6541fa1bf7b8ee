// Stand-in for the maker's gokillswitch library (not served): what a killswitch check asks of the app.
package com.dralanor.gokillswitch;

/**
 * The answer of a killswitch check: go on, warn the user, or stop the app.
 */
public enum KillswitchAction {
    OK,
    ALERT,
    KILL
}
