/*
 * Supplies a fresh InvalidRefreshTokenObservable on each get call; the observable has no
 * dependencies, so nothing is read from the scope.
 */
package com.calberel.servicesmobiles.core.authentication;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

//CHECKSTYLE:OFF
public final class InvalidRefreshTokenObservable_ItchProvider extends ItchNewInstanceProvider<InvalidRefreshTokenObservable> {
    @Override
    public InvalidRefreshTokenObservable get() {
        return new InvalidRefreshTokenObservable( 
        );
    }
}
//CHECKSTYLE:ON
