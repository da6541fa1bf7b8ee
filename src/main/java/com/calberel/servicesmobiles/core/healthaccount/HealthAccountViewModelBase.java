/*
 * Holds the health account model's three fields (header, item list and optional footer list) in a
 * private SimpleViewModel and forwards the ViewModel calls to it. Getters and setters read and
 * write through the field keys declared in HealthAccountViewModelMeta. Builder and
 * TransactionBuilder put several fields on one FieldsTransaction and finish with apply(). An
 * Android data-binding adapter created from observeAll() lets binding callbacks register on the
 * same state. validateNonnull checks the two non-null fields. The applyDefaults hook runs on the
 * transaction used by build() and by applyDefaults(), just before that transaction is applied.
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

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
public class HealthAccountViewModelBase implements HealthAccountViewModel {
    /**
     * Holds all field values and subscriptions. It is declared before androidObservableAdapter
     * because field initializers run in textual order, and that adapter's initializer calls
     * observeAll() on this delegate during construction.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Package-private, so code outside this package gets instances from builder(); subclasses in
     * the same package, such as HealthAccountViewModelImpl, call it implicitly.
     */
    HealthAccountViewModelBase() {
    }

    // Begin: Delegation section to SimpleViewModel
    public int hashCode() {
        // Hashes only the delegate, matching equals, which also compares only the delegates, so
        // equal models hash alike.
        return simpleViewModelDelegate.hashCode();
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, as is cancel(), so opening a transaction and cancelling
     * cannot interleave on one model.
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

    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    public final void attach() {
        simpleViewModelDelegate.attach();
    }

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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The instanceof test also rejects null and lets subclasses through; two models are then
        // equal exactly when their delegates are equal.
        if (!(obj instanceof HealthAccountViewModelBase)) {
            return false;
        }

        HealthAccountViewModelBase other = (HealthAccountViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    // End: Delegation section to SimpleViewModel

    // Begin: Nonnull validation
    @Nonnull
    public HealthAccountViewModel validateNonnull() {
        // Gathers every missing name before throwing, so one exception reports them all; with both
        // missing the message is "Null nonnull fields: healthAccountHeader, healthAccountItems".
        // The footer is @Nullable and is not checked.
        List<String> nullFields = new ArrayList<>();

        if (getHealthAccountHeader() == null) {
            nullFields.add("healthAccountHeader");
        }

        if (getHealthAccountItems() == null) {
            nullFields.add("healthAccountItems");
        }


        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        // Returns this so the check can be chained, for example after build().
        return this;
    }
    // End: Nonnull validation

    // Begin: Accessors

    @Nonnull
    public HealthAccountHeaderViewModel getHealthAccountHeader() {
        return getField(HealthAccountViewModelMeta.healthAccountHeader);
    }

    @Nonnull
    public List<HealthAccountItemViewModel> getHealthAccountItems() {
        return getField(HealthAccountViewModelMeta.healthAccountItems);
    }

    @Nullable
    public List<HealthAccountFooterViewModel> getHealthAccountFooter() {
        return getField(HealthAccountViewModelMeta.healthAccountFooter);
    }

    /**
     * Each setter makes its own updateField call; use startTransaction() to change several fields
     * in one apply.
     */
    public void setHealthAccountHeader(@Nonnull HealthAccountHeaderViewModel value) {
        updateField(HealthAccountViewModelMeta.healthAccountHeader, value);
    }

    public void setHealthAccountItems(@Nonnull List<HealthAccountItemViewModel> value) {
        updateField(HealthAccountViewModelMeta.healthAccountItems, value);
    }

    public void setHealthAccountFooter(@Nullable List<HealthAccountFooterViewModel> value) {
        updateField(HealthAccountViewModelMeta.healthAccountFooter, value);
    }

    // End: Accessors

    // Begin: Android data binding support
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Registers with the adapter that was built from this model and its observeAll() stream during
     * field initialization.
     */
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    // End: Android data binding support

    public HealthAccountViewModelBase applyDefaults() {
        // Opens a transaction, lets the applyDefaults(FieldsTransaction) hook put values into it,
        // then applies it; because the hook is empty here, nothing is put unless a subclass
        // overrides it.
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        // Each call opens a fresh transaction from updateFields(); the chained values reach the
        // model through the returned builder's apply().
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static HealthAccountViewModelBase.Builder builder() {
        return new HealthAccountViewModelBase.Builder();
    }

    /**
     * Puts each chained value on the same transaction and returns this, so a whole chain ends in a
     * single apply() on that transaction.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder healthAccountHeader(@Nonnull HealthAccountHeaderViewModel value) {
            _transaction.put(HealthAccountViewModelMeta.healthAccountHeader, value);
            return this;
        }

        public TransactionBuilder healthAccountItems(@Nonnull List<HealthAccountItemViewModel> value) {
            _transaction.put(HealthAccountViewModelMeta.healthAccountItems, value);
            return this;
        }

        public TransactionBuilder healthAccountFooter(@Nullable List<HealthAccountFooterViewModel> value) {
            _transaction.put(HealthAccountViewModelMeta.healthAccountFooter, value);
            return this;
        }


        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Names the same two fields that validateNonnull treats as required; the nullable footer is
     * left out.
     */
    @SCRATCHBuilderCheck({
            "healthAccountHeader", "healthAccountItems"
    })
    public static class Builder {
        // The model and its transaction are created together with the builder, so one Builder
        // yields one model, and build() returns that same instance.
        private final HealthAccountViewModelBase _instance = new HealthAccountViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public HealthAccountViewModelBase.Builder healthAccountHeader(@Nonnull HealthAccountHeaderViewModel value) {
            _transaction.put(HealthAccountViewModelMeta.healthAccountHeader, value);
            return this;
        }

        public HealthAccountViewModelBase.Builder healthAccountItems(@Nonnull List<HealthAccountItemViewModel> value) {
            _transaction.put(HealthAccountViewModelMeta.healthAccountItems, value);
            return this;
        }

        public HealthAccountViewModelBase.Builder healthAccountFooter(@Nullable List<HealthAccountFooterViewModel> value) {
            _transaction.put(HealthAccountViewModelMeta.healthAccountFooter, value);
            return this;
        }

        @Nonnull
        public HealthAccountViewModelBase build() {
            // Runs the default hook after the caller's puts and before apply(), so defaults and
            // chained values go through one apply call.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Default-value hook that does nothing here; applyDefaults() and Builder.build() both pass it
     * the transaction they are about to apply.
     */
    public void applyDefaults(FieldsTransaction builder) {
    }
}
