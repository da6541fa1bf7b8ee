/*
 * Implements the footer view model. Field storage, observation, attach/detach, hashing and
 * equality are all delegated to a SimpleViewModel, and the two label fields are read and written
 * through the keys in HealthAccountFooterViewModelMeta. Android data-binding callbacks go through
 * an adapter fed by observeAll, so any field change can reach bound views. Values can be set one
 * at a time with the setters, in a batch through startTransaction, or at creation through Builder.
 * Builder stages its puts in one transaction and applies them in build, after the overridable
 * applyDefaults hook. validateNonnull checks afterwards that both required labels were actually
 * set.
 */
package com.calberel.servicesmobiles.core.healthaccount;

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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Automatically generated object.
 */
public class HealthAccountFooterViewModelBase implements HealthAccountFooterViewModel {
    /**
     * Bridges the delegate's field observations into Android property-change callbacks for data
     * binding.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    HealthAccountFooterViewModelBase() {
        // observeAll reads simpleViewModelDelegate, which is declared further down. It is already
        // set here because field initializers run before the constructor body.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public HealthAccountFooterViewModel validateNonnull() {
        // Collects every missing name before throwing, so one exception reports all gaps. With
        // neither label set, the message lists accountTitle, then accountDescription. On success
        // it returns this for chaining.
        List<String> nullFields =  new ArrayList<>();
        if (getAccountTitle() == null) {
            nullFields.add("accountTitle");
        }
        if (getAccountDescription() == null) {
            nullFields.add("accountDescription");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    @Override
    public int hashCode() {
    // Both hashCode and equals defer to the delegate, which keeps them consistent with each other.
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
     * Returns a transaction whose puts take effect only when it is applied; Builder,
     * startTransaction and applyDefaults() all use it.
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
        if (this == other) {
            return true;
        }

        // instanceof also accepts subclasses, and the comparison then rests solely on the two
        // delegates.
        if (!(other instanceof HealthAccountFooterViewModelBase)) {
            return false;
        }

        HealthAccountFooterViewModelBase otherModel = (HealthAccountFooterViewModelBase) other;
        return simpleViewModelDelegate.equals(otherModel.simpleViewModelDelegate);
    }

    /**
     * NON NULL property accountTitle
     */
    @Override
    @Nonnull public LabelViewModel getAccountTitle() {
        // The @Nonnull annotation is not enforced here: the getter returns null until the field
        // has been set, and validateNonnull is the place that detects that case.
        return getField(HealthAccountFooterViewModelMeta.accountTitle);
    }

    /**
     * NON NULL property accountDescription
     */
    @Override
    @Nonnull public LabelViewModel getAccountDescription() {
        return getField(HealthAccountFooterViewModelMeta.accountDescription);
    }

    /**
     * NON NULL property accountTitle
     */
    public void setAccountTitle(@Nonnull LabelViewModel accountTitle) {
        updateField(HealthAccountFooterViewModelMeta.accountTitle, accountTitle);
    }

    /**
     * NON NULL property accountDescription
     */
    public void setAccountDescription(@Nonnull LabelViewModel accountDescription) {
        updateField(HealthAccountFooterViewModelMeta.accountDescription, accountDescription);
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
     * Apply the defaults directly to the object.
     *
     * @return Returns the current object.
     */
    public HealthAccountFooterViewModelBase applyDefaults() {
        // Defaults are staged in a fresh transaction and take effect in a single apply.
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Batches several field updates on an existing instance; nothing changes until
     * TransactionBuilder.apply is called. Unlike Builder, this path does not run applyDefaults.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * @return Returns the builder object.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * If defined, this method will be called in the {@link #applyDefaults()} method and
     * in the transaction of the {@link Builder#build()} method.
     *
     * @param transaction The fields transaction used to put values.
     */
    public void applyDefaults(final FieldsTransaction transaction) {}

    @SCRATCHBuilderCheck({"accountTitle", "accountDescription"})
    public static class Builder {
        private final HealthAccountFooterViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // Opens one transaction on a brand-new instance, so every builder call only stages a value
        // until build applies it.
        Builder() {
            _instance = new HealthAccountFooterViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder accountTitle(@Nonnull LabelViewModel accountTitle) {
            _transaction.put(HealthAccountFooterViewModelMeta.accountTitle, accountTitle);
            return this;
        }

        public Builder accountDescription(@Nonnull LabelViewModel accountDescription) {
            _transaction.put(HealthAccountFooterViewModelMeta.accountDescription, accountDescription);
            return this;
        }

        /**
         * Applies and builds the model object.
         *
         * @return The current model object.
         */
        @Nonnull public HealthAccountFooterViewModelBase build() {
            // The defaults hook writes into the same transaction as the builder's values, and one
            // apply then commits them all together.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps the transaction handed out by startTransaction and exposes the same setters as
     * Builder, with apply as the only commit step.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder accountTitle(@Nonnull LabelViewModel accountTitle) {
            _transaction.put(HealthAccountFooterViewModelMeta.accountTitle, accountTitle);
            return this;
        }

        public TransactionBuilder accountDescription(@Nonnull LabelViewModel accountDescription) {
            _transaction.put(HealthAccountFooterViewModelMeta.accountDescription, accountDescription);
            return this;
        }

        /**
         * Applies the transaction.
         */
        public void apply() {
            _transaction.apply();
        }
    }
}
