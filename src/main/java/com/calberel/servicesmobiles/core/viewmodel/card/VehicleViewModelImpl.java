/*
 * Holds the three fields of a vehicle card (description, vin and isHidden) as a field-keyed model
 * that forwards storage, observation, transactions and attach/detach to one SimpleViewModel
 * delegate. Each field is addressed through a static PropertyField key in VehicleViewModelMeta, so
 * the getters and setters are thin calls to getField and updateField. An adapter built over the
 * delegate's observeAll() stream serves Android data-binding callbacks. Builder puts values into
 * one transaction, fills the isHidden default and then applies it; TransactionBuilder puts changes
 * for an existing model and applies them without defaults. validateNonnull() is a separate check
 * that none of the three fields is null.
 */
package com.calberel.servicesmobiles.core.viewmodel.card;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class VehicleViewModelImpl implements VehicleViewModel {
    /**
     * Owns every field value and subscription; equals and hashCode both read only this object,
     * which keeps the two consistent with each other.
     */
    private final SimpleViewModel simpleViewModelDelegate;
    /**
     * Bridges the delegate's all-fields observable to the androidx.databinding callbacks
     * registered through addOnPropertyChangedCallback.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside this package gets instances through builder().
     */
    VehicleViewModelImpl() {
        simpleViewModelDelegate = new SimpleViewModel();
        // Must run after the delegate is assigned: observeAll() reads simpleViewModelDelegate and
        // would throw a NullPointerException if it were still null.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /** Checks that every nonnull field is set. @return this model */
    @Nonnull
    public VehicleViewModel validateNonnull() {
        // Gathers every missing field before throwing, so one exception names them all; with vin
        // and isHidden unset, for example, the message is "Null nonnull fields: vin, isHidden".
        List<String> nullFields = new ArrayList<>();

        if (getDescription() == null) nullFields.add("description");
        if (getVin() == null) nullFields.add("vin");
        if (isHidden() == null) nullFields.add("isHidden");

        if (!nullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        return this;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only the delegate.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, like cancel(), so the two never run at once on one model;
     * Builder, startTransaction() and applyDefaults() all open their transactions here.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Sends one field per call; to change several fields with a single apply, use
     * startTransaction() instead.
     */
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
     * Final here and in detach(), so extra work on attach or detach is added through
     * setAttachRunnable and setDetachRunnable rather than by overriding.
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass can compare equal when the delegates are
        // equal; null fails this test and gives false.
        if (!(o instanceof VehicleViewModelImpl)) {
            return false;
        }
        VehicleViewModelImpl that = (VehicleViewModelImpl) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }  

    @Override
    @Nonnull
    public LabelViewModel getDescription() {
        return getField(VehicleViewModelMeta.description); 
    } 

    @Override
    @Nonnull
    public LabelViewModel getVin() {
        return getField(VehicleViewModelMeta.vin); 
    } 

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(VehicleViewModelMeta.isHidden); 
    } 

    /** Set description. @param description description */
    public void setDescription(@Nonnull LabelViewModel description) {
        updateField(VehicleViewModelMeta.description, description);
    }

    /** Set vin. @param vin vin */
    public void setVin(@Nonnull LabelViewModel vin) {
        updateField(VehicleViewModelMeta.vin, vin);
    }

    /** Set isHidden. @param isHidden isHidden */
    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(VehicleViewModelMeta.isHidden, isHidden);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /** Apply defaults. @param transaction transaction */
    public void applyDefaults(FieldsTransaction transaction) {
        // Fills isHidden only when the transaction has no value for it, so a value passed to
        // Builder.isHidden() is kept.
        if (transaction.get(VehicleViewModelMeta.isHidden) == null) {
            // The provider is handed a metadata map whose "value" entry is false, and its result
            // becomes the isHidden value put into the transaction.
            Map metadata = SCRATCHMapBuilder.builder()
                .and("value", false)
                .build();
            transaction.put(VehicleViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, metadata));
        }
    }

    /**
     * Opens a transaction on this model, fills the defaults into it and applies it, all in one
     * call.
     */
    public VehicleViewModelImpl applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Unlike Builder, the returned builder never calls applyDefaults, so only the values put
     * through it are applied.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lists description and vin, the fields with no default; isHidden is left out and is the one
     * field applyDefaults fills.
     */
    @SCRATCHBuilderCheck({"description","vin"})
    public static class Builder {
        private final VehicleViewModelImpl _instance;
        private final FieldsTransaction _transaction;

        // Creates the model and opens its transaction at once, so each setter below only puts a
        // value into _transaction.
        Builder() {
            _instance = new VehicleViewModelImpl();
            _transaction = _instance.updateFields();
        }    

        /** Set description. @param description description @return builder for chaining. */
        public Builder description(@Nonnull LabelViewModel description) {
            _transaction.put(VehicleViewModelMeta.description, description);
            return this;
        }

        /** Set vin. @param vin vin @return builder for chaining. */
        public Builder vin(@Nonnull LabelViewModel vin) {
            _transaction.put(VehicleViewModelMeta.vin, vin);
            return this;
        }

        /** Set isHidden. @param isHidden isHidden @return builder for chaining. */
        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(VehicleViewModelMeta.isHidden, isHidden);
            return this;
        }

        /** Build @return model */
        public @Nonnull VehicleViewModelImpl build() {
            // Defaults go in before apply(), so the isHidden default lands in the same apply as
            // the caller's values; build() runs no null check itself, which is left to
            // validateNonnull().
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps a transaction opened by startTransaction() on an existing model; the values put here
     * are handed over by apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            _transaction = transaction;
        }    

        /** Set description. @param description description @return builder for chaining. */
        public TransactionBuilder description(@Nonnull LabelViewModel description) {
            _transaction.put(VehicleViewModelMeta.description, description);
            return this;
        }

        /** Set vin. @param vin vin @return builder for chaining. */
        public TransactionBuilder vin(@Nonnull LabelViewModel vin) {
            _transaction.put(VehicleViewModelMeta.vin, vin);
            return this;
        }

        /** Set isHidden. @param isHidden isHidden @return builder for chaining. */
        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(VehicleViewModelMeta.isHidden, isHidden);
            return this;
        }

        /** Apply transaction. */
        public void apply() {
            _transaction.apply();
        }
    }
}
