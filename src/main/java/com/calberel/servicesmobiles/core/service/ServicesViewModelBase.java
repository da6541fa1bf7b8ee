/*
 * Concrete services screen model that keeps its single announcement field in a private
 * SimpleViewModel. It forwards storage, observation, attachment, equality and hashing to that
 * delegate. setAnnouncement writes the field at once, while builder() and startTransaction()
 * collect puts in a FieldsTransaction and commit them on build() or apply(). An Android data
 * binding adapter is built in the constructor from observeAll(), so callbacks registered through
 * addOnPropertyChangedCallback are fed from the delegate's all-fields stream. Every access uses
 * ServicesViewModelMeta.announcement as the field key.
 */
package com.calberel.servicesmobiles.core.service;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ServicesViewModelBase extends ServicesViewModel {
    /**
     * Bridges the delegate's all-fields observable to data binding callbacks and is set once, in
     * the constructor.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Owns every field value and subscription of this model.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    public ServicesViewModelBase() {
        // The delegate already exists here, because field initializers run before the constructor
        // body, so observeAll() has something to forward to.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Opens a transaction, lets applyDefaults write into it, then commits it, so all defaults land
     * as one change; returns this for chaining.
     */
    @Nonnull
    public ServicesViewModelBase applyDefaults() {
        final FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Hook for subclasses to put default values into a transaction that the caller applies
     * afterwards. This base writes nothing, so announcement stays unset until it is given a value.
     */
    public void applyDefaults(FieldsTransaction _transaction) {
        // Do nothing here
    }

    /**
     * Start a new transaction. You can call this method to group multiple changes in a single operation,
     * then apply them with the `apply()` method.
     */
    @Nonnull
    public TransactionBuilder startTransaction() {
        // The transaction is taken from updateFields() now, under this object's lock, but it is
        // committed only by TransactionBuilder.apply().
        return new TransactionBuilder(updateFields());
    }

    /**
     * Get a builder with default values applied.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates the instance and its transaction together; build() returns that same instance after
     * committing.
     */
    public static class Builder {
        private final ServicesViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new ServicesViewModelBase();
            _transaction = _instance.updateFields();
        }

        @Nonnull
        public Builder announcement(@Nullable AnnouncementViewModel value) {
            _transaction.put(ServicesViewModelMeta.announcement, value);
            return this;
        }

        @Nonnull
        public ServicesViewModelBase build() {
            // Defaults go into the same transaction after the values set on this builder, and then
            // both are committed together.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * The constructor is package-private, so outside code gets a TransactionBuilder only through
     * startTransaction().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(@Nonnull FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        @Nonnull
        public TransactionBuilder announcement(@Nullable AnnouncementViewModel value) {
            _transaction.put(ServicesViewModelMeta.announcement, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Override this method to validate that all non null fields received a non null value (by either their default value or through a changed value
     *
     * @return This instance
     * @throws SCRATCHModelNullFieldException If a nonnull field is null
     */
    @Nonnull
    @SuppressWarnings("PointlessBooleanExpression")
    public ServicesViewModel validateNonnull() {
        // No field is checked: the only field, announcement, is nullable, so the list stays empty
        // and the method returns this.
        final List<String> _nullFieldNames = new ArrayList<>();
        if (_nullFieldNames.isEmpty() == false) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(_nullFieldNames, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Hashing and equals both come from the delegate, so two models compare equal exactly when
        // their delegates do.
        return simpleViewModelDelegate.hashCode();
    }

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

    /**
     * Synchronized on this model, as is cancel(), so opening a transaction and cancelling cannot
     * interleave on one instance.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot replace the delegate's attach and detach handling.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Any subclass passes this check, so a subclass instance can equal a plain
        // ServicesViewModelBase when their delegates match.
        if (!(obj instanceof ServicesViewModelBase)) {
            return false;
        }

        final ServicesViewModelBase that = (ServicesViewModelBase) obj;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nullable
    public AnnouncementViewModel getAnnouncement() {
        // Returns null until a transaction or setAnnouncement stores a value.
        return getField(ServicesViewModelMeta.announcement);
    }

    public void setAnnouncement(@Nullable AnnouncementViewModel value) {
        // Writes this one field directly instead of grouping it through startTransaction().
        updateField(ServicesViewModelMeta.announcement, value);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Callbacks are held by the adapter, which was wired to observeAll() at construction.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

}
