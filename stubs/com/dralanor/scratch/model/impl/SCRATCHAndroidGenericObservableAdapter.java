// Stand-in for the maker's SCRATCH framework (not served): view-model updates as data binding changes.
package com.dralanor.scratch.model.impl;

import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;

/**
 * Turns each event of a view model's field updates into a data binding property change for every
 * property (id 0, "_all") of the view model, so the bindings showing it rebind.
 */
public class SCRATCHAndroidGenericObservableAdapter {
    private static final int ALL_PROPERTIES = 0;

    private final CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> callbacks =
            new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender, int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            });

    /**
     * @param sender the data binding Observable the callbacks are told about (the view model)
     * @param changes the updates of the view model
     */
    public <T> SCRATCHAndroidGenericObservableAdapter(final Observable sender, SCRATCHObservable<T> changes) {
        changes.subscribe(new SCRATCHObservable.Callback<T>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, T data) {
                callbacks.notifyCallbacks(sender, ALL_PROPERTIES, null);
            }
        });
    }

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
