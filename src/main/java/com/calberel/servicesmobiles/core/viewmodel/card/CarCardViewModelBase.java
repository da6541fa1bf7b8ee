/*
 * Stores the car card's seven fields in a SimpleViewModel delegate and exposes them through typed
 * getters, setters and builders, each keyed by a PropertyField constant from CarCardViewModelMeta.
 * Grouped writes go through FieldsTransaction objects. Builder fills one transaction against a
 * fresh instance and applies it in build(), while startTransaction() wraps a transaction on an
 * existing instance. Observation, lifecycle and equality are forwarded to the delegate, and
 * Android data binding callbacks go through an adapter built from observeAll(). validateNonnull is
 * a separate check that callers run once fields are set.
 */
package com.calberel.servicesmobiles.core.viewmodel.card;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class CarCardViewModelBase implements CarCardViewModel {

    /**
     * Owns the field storage; every getter, setter, observe method and lifecycle call below
     * forwards here.
     */
    private final SimpleViewModel simpleViewModelDelegate;

    /**
     * Bridges this model to Android's Observable callback API used by data binding.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so instances come from builder() or from subclasses in this package.
     */
    CarCardViewModelBase() {
        simpleViewModelDelegate = new SimpleViewModel();
        // Must follow the delegate's creation: observeAll() reads simpleViewModelDelegate, so
        // swapping these two lines would throw a NullPointerException.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public CarCardViewModel validateNonnull() {
        List<String> nulledNonnullFields = new ArrayList<>();
        if (getPolicyNumber() == null) {
            nulledNonnullFields.add("policyNumber");
        }
        if (getEffectiveDate() == null) {
            nulledNonnullFields.add("effectiveDate");
        }
        if (getExpirationDate() == null) {
            nulledNonnullFields.add("expirationDate");
        }
        if (getInsuredPeople() == null) {
            nulledNonnullFields.add("insuredPeople");
        }
        if (getPolicyAddress() == null) {
            nulledNonnullFields.add("policyAddress");
        }
        if (getVehicles() == null) {
            nulledNonnullFields.add("vehicles");
        }
        if (getNextEffectiveCardButton() == null) {
            nulledNonnullFields.add("nextEffectiveCardButton");
        }
        if (!nulledNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nulledNonnullFields, ", "));
        }

        return this;
    }

    // ==========  SimpleViewModel generated delegation ==========

    @Override
    public int hashCode() {
        // Hash and equality both come from the delegate, so the two stay consistent.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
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
     * Synchronized on this instance, as is cancel(); the builders below put values into the
     * returned transaction and then call apply() on it to commit them.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> fieldInterface, T t) {
        simpleViewModelDelegate.cancelAndReplaceField(fieldInterface, t);
    }

    public <T> void updateField(FieldInterface<T> fieldInterface, T t) {
        simpleViewModelDelegate.updateField(fieldInterface, t);
    }

    public <T> T getField(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.getField(fieldInterface);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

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
    public boolean equals(Object other) {
        // Two instances are equal when their delegates are equal; the instanceof test accepts
        // subclasses, so a CarCardViewModelImpl can equal a plain CarCardViewModelBase.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarCardViewModelBase)) {
            return false;
        }

        CarCardViewModelBase instance = ((CarCardViewModelBase) other);

        return simpleViewModelDelegate.equals(instance.simpleViewModelDelegate);
    }

    // ========== Generated Getters ==========

    @Override
    @Nonnull
    public LabelViewModel getPolicyNumber() {
        // Each getter reads its field from the delegate by its Meta key.
        return getField(CarCardViewModelMeta.policyNumber);
    }

    @Override
    @Nonnull
    public LabelViewModel getEffectiveDate() {
        return getField(CarCardViewModelMeta.effectiveDate);
    }

    @Override
    @Nonnull
    public LabelViewModel getExpirationDate() {
        return getField(CarCardViewModelMeta.expirationDate);
    }

    @Override
    @Nonnull
    public List<LabelViewModel> getInsuredPeople() {
        return getField(CarCardViewModelMeta.insuredPeople);
    }

    @Override
    @Nonnull
    public LabelViewModel getPolicyAddress() {
        return getField(CarCardViewModelMeta.policyAddress);
    }

    @Override
    @Nonnull
    public List<VehicleViewModel> getVehicles() {
        return getField(CarCardViewModelMeta.vehicles);
    }

    @Override
    @Nonnull
    public ButtonViewModel getNextEffectiveCardButton() {
        return getField(CarCardViewModelMeta.nextEffectiveCardButton);
    }

    // ==========  Generated Setters ==========

    public void setPolicyNumber(@Nonnull LabelViewModel policyNumber) {
        // Each setter writes one field through updateField without opening a FieldsTransaction; to
        // change several fields as one group, use startTransaction().
        this.updateField(CarCardViewModelMeta.policyNumber, policyNumber);
    }

    public void setEffectiveDate(@Nonnull LabelViewModel effectiveDate) {
        this.updateField(CarCardViewModelMeta.effectiveDate, effectiveDate);
    }

    public void setExpirationDate(@Nonnull LabelViewModel expirationDate) {
        this.updateField(CarCardViewModelMeta.expirationDate, expirationDate);
    }

    public void setInsuredPeople(@Nonnull List<LabelViewModel> insuredPeople) {
        this.updateField(CarCardViewModelMeta.insuredPeople, insuredPeople);
    }

    public void setPolicyAddress(@Nonnull LabelViewModel policyAddress) {
        this.updateField(CarCardViewModelMeta.policyAddress, policyAddress);
    }

    public void setVehicles(@Nonnull List<VehicleViewModel> vehicles) {
        this.updateField(CarCardViewModelMeta.vehicles, vehicles);
    }

    public void setNextEffectiveCardButton(@Nonnull ButtonViewModel nextEffectiveCardButton) {
        this.updateField(CarCardViewModelMeta.nextEffectiveCardButton, nextEffectiveCardButton);
    }

    // ==========  Generated Observable ==========

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Callbacks are registered on the adapter, which was built from this instance and
        // observeAll().
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Hook for default values: empty here, so it puts nothing. A subclass can override it to put
     * fields into the given transaction, which the caller then applies.
     */
    public void applyDefaults(FieldsTransaction defaultsTransaction) {
    }

    /**
     * Opens a transaction, lets the hook fill it and applies it at once; with the empty hook
     * above, the applied transaction is empty. Returns this for chaining.
     */
    public CarCardViewModelBase applyDefaults() {
        FieldsTransaction defaultsTransaction = updateFields();
        applyDefaults(defaultsTransaction);
        defaultsTransaction.apply();

        return this;
    }

    /**
     * Wraps a new transaction on this existing instance; the puts are committed by the returned
     * builder's apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Collects values into one transaction, opened on a fresh instance when the Builder is
     * created, then commits them all in build(). The annotation lists the same seven field names
     * that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({
        "policyNumber",
        "effectiveDate",
        "expirationDate",
        "insuredPeople",
        "policyAddress",
        "vehicles",
        "nextEffectiveCardButton"
    })
    public static class Builder {

        // Field initializers run in declaration order, so _instance exists before updateFields()
        // is called on it.
        private final CarCardViewModelBase _instance = new CarCardViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder policyNumber(@Nonnull LabelViewModel policyNumber) {
            _transaction.put(CarCardViewModelMeta.policyNumber, policyNumber);
            return this;
        }

        public Builder effectiveDate(@Nonnull LabelViewModel effectiveDate) {
            _transaction.put(CarCardViewModelMeta.effectiveDate, effectiveDate);
            return this;
        }

        public Builder expirationDate(@Nonnull LabelViewModel expirationDate) {
            _transaction.put(CarCardViewModelMeta.expirationDate, expirationDate);
            return this;
        }

        public Builder insuredPeople(@Nonnull List<LabelViewModel> insuredPeople) {
            _transaction.put(CarCardViewModelMeta.insuredPeople, insuredPeople);
            return this;
        }

        public Builder policyAddress(@Nonnull LabelViewModel policyAddress) {
            _transaction.put(CarCardViewModelMeta.policyAddress, policyAddress);
            return this;
        }

        public Builder vehicles(@Nonnull List<VehicleViewModel> vehicles) {
            _transaction.put(CarCardViewModelMeta.vehicles, vehicles);
            return this;
        }

        public Builder nextEffectiveCardButton(@Nonnull ButtonViewModel nextEffectiveCardButton) {
            _transaction.put(CarCardViewModelMeta.nextEffectiveCardButton, nextEffectiveCardButton);
            return this;
        }

        @Nonnull
        public CarCardViewModelBase build() {
            // The defaults hook runs after the caller's puts, in the same transaction, and
            // everything is applied together; build() does not call validateNonnull.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Fluent wrapper over a transaction from startTransaction(). Unlike Builder it holds no
     * instance, and apply() returns nothing, so the caller keeps its own reference to the view
     * model.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder policyNumber(@Nonnull LabelViewModel policyNumber) {
            _transaction.put(CarCardViewModelMeta.policyNumber, policyNumber);
            return this;
        }

        public TransactionBuilder effectiveDate(@Nonnull LabelViewModel effectiveDate) {
            _transaction.put(CarCardViewModelMeta.effectiveDate, effectiveDate);
            return this;
        }

        public TransactionBuilder expirationDate(@Nonnull LabelViewModel expirationDate) {
            _transaction.put(CarCardViewModelMeta.expirationDate, expirationDate);
            return this;
        }

        public TransactionBuilder insuredPeople(@Nonnull List<LabelViewModel> insuredPeople) {
            _transaction.put(CarCardViewModelMeta.insuredPeople, insuredPeople);
            return this;
        }

        public TransactionBuilder policyAddress(@Nonnull LabelViewModel policyAddress) {
            _transaction.put(CarCardViewModelMeta.policyAddress, policyAddress);
            return this;
        }

        public TransactionBuilder vehicles(@Nonnull List<VehicleViewModel> vehicles) {
            _transaction.put(CarCardViewModelMeta.vehicles, vehicles);
            return this;
        }

        public TransactionBuilder nextEffectiveCardButton(@Nonnull ButtonViewModel nextEffectiveCardButton) {
            _transaction.put(CarCardViewModelMeta.nextEffectiveCardButton, nextEffectiveCardButton);
            return this;
        }

        /**
         * Commits every put made through this builder.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
