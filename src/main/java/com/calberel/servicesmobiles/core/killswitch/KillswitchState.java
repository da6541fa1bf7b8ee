/*
 * The three states reported through KillswitchController's observable.
 */
package com.calberel.servicesmobiles.core.killswitch;

public enum KillswitchState {
    OK, ALERT, KILLED
}
