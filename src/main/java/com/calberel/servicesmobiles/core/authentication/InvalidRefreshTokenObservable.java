/*
 * Boolean observable whose initial value, given to the base constructor, is false.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public class InvalidRefreshTokenObservable extends SCRATCHObservableImpl<Boolean> {
    public InvalidRefreshTokenObservable() {
        super(false);
    }
}
