/*
 * Itch provider that builds a brand-new ActionCalledObservable on every get() call, with no
 * dependencies.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class ActionCalledObservable_ItchProvider extends ItchNewInstanceProvider<ActionCalledObservable> {
    @Override
    public ActionCalledObservable get() {
        return new ActionCalledObservable();
    }
}
