// Stand-in for the maker's SCRATCH framework (not served): base of the SCRATCH view-model components.
package com.dralanor.scratch.viewmodel;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;

import java.util.List;

/**
 * A view model keeping its fields in a {@link SimpleViewModel} and telling data binding of each
 * update, as the generated view models do.
 */
public abstract class ObservableViewModel implements ViewModel, Observable {
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private final SCRATCHAndroidGenericObservableAdapter androidObservableAdapter =
            new SCRATCHAndroidGenericObservableAdapter(this, simpleViewModelDelegate.observeAll());

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    public FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public void cancel() {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Puts the default of each field left null on the transaction; nothing by default.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    /**
     * Puts value on the transaction if the field is null there.
     */
    protected static <T> void putDefault(FieldsTransaction transaction, FieldInterface<T> field, T value) {
        if (transaction.get(field) == null) {
            transaction.put(field, value);
        }
    }

    /**
     * Builds a view model: the values set go on one transaction, applied with the defaults by
     * build().
     */
    public abstract static class Builder<VM extends ObservableViewModel, B extends Builder<VM, B>> {
        protected final VM instance;
        private final FieldsTransaction transaction;

        protected Builder(VM instance) {
            this.instance = instance;
            this.transaction = instance.updateFields();
        }

        @SuppressWarnings("unchecked")
        protected <T> B put(FieldInterface<T> field, T value) {
            transaction.put(field, value);
            return (B) this;
        }

        public VM build() {
            instance.applyDefaults(transaction);
            transaction.apply();
            return instance;
        }
    }
}
