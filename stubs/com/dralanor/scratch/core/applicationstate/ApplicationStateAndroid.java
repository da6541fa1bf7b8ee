// Stand-in for the maker's SCRATCH framework (not served): application state from Android's activity lifecycle.
package com.dralanor.scratch.core.applicationstate;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;

/**
 * Follows the activities of the running application: in the foreground while one of them is
 * started, in the background otherwise. When no application is running yet, it stays in the
 * foreground.
 */
public class ApplicationStateAndroid implements SCRATCHApplicationState, Application.ActivityLifecycleCallbacks {
    private final SCRATCHBehaviorSubject<State> state;
    private int startedActivityCount;

    public ApplicationStateAndroid() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            state = new SCRATCHBehaviorSubject<>(State.FOREGROUND);
        } else {
            state = new SCRATCHBehaviorSubject<>(State.BACKGROUND);
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public SCRATCHObservable<State> getStateChangedObservable() {
        return state;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            startedActivityCount++;
        }
        state.notifyEventIfChanged(State.FOREGROUND);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean background;
        synchronized (this) {
            startedActivityCount = Math.max(0, startedActivityCount - 1);
            background = startedActivityCount == 0;
        }
        if (background && !activity.isChangingConfigurations()) {
            state.notifyEventIfChanged(State.BACKGROUND);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
