/*
 * Stores the health accounts screen state (title label, no-account view, per-account model list,
 * loading flag and error list) in a private SimpleViewModel and forwards the ViewModel calls to
 * it. Accessors read and write through the keys in HealthAccountsViewModelMeta. TransactionBuilder
 * and Builder put several values on one FieldsTransaction before applying it. All five fields are
 * annotated non-null, and validateNonnull reports every one that is still null. A data-binding
 * adapter created from observeAll() relays property callbacks for the same model.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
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

@SuppressWarnings("unchecked")
public class HealthAccountsViewModelBase implements HealthAccountsViewModel {
    /**
     * Declared ahead of androidObservableAdapter because initializers run top to bottom, and that
     * adapter's initializer calls observeAll(), which dereferences this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Not public, so code outside this package gets instances through builder().
     */
    HealthAccountsViewModelBase() {
    }

    // Begin: Delegation section to SimpleViewModel
    public int hashCode() {
        // Matches equals, which compares only the delegates, so equal models produce equal hashes.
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
     * Locks this instance, like cancel(), so the two cannot interleave on one model.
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

        // instanceof also rejects null; subclass instances compare equal when their delegates do.
        if (!(obj instanceof HealthAccountsViewModelBase)) {
            return false;
        }

        HealthAccountsViewModelBase other = (HealthAccountsViewModelBase) obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    // End: Delegation section to SimpleViewModel

    // Begin: Nonnull validation
    @Nonnull
    public HealthAccountsViewModel validateNonnull() {
        // Checks run in field order, and all names are gathered before throwing; a model built
        // without isLoading and errors throws with "Null nonnull fields: isLoading, errors".
        List<String> nullFields = new ArrayList<>();

        if (getTitleLabel() == null) {
            nullFields.add("titleLabel");
        }

        if (getNoHealthAccountViewModel() == null) {
            nullFields.add("noHealthAccountViewModel");
        }

        if (getHealthAccountListViewModel() == null) {
            nullFields.add("healthAccountListViewModel");
        }

        // isLoading is a boxed Boolean, so an unset value can show up here as null.
        if (getIsLoading() == null) {
            nullFields.add("isLoading");
        }

        if (getErrors() == null) {
            nullFields.add("errors");
        }


        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }
    // End: Nonnull validation

    // Begin: Accessors

    @Nonnull
    public LabelViewModel getTitleLabel() {
        return getField(HealthAccountsViewModelMeta.titleLabel);
    }

    @Nonnull
    public NoHealthAccountViewModel getNoHealthAccountViewModel() {
        return getField(HealthAccountsViewModelMeta.noHealthAccountViewModel);
    }

    @Nonnull
    public List<HealthAccountViewModel> getHealthAccountListViewModel() {
        return getField(HealthAccountsViewModelMeta.healthAccountListViewModel);
    }

    @Nonnull
    public Boolean getIsLoading() {
        return getField(HealthAccountsViewModelMeta.isLoading);
    }

    @Nonnull
    public List<SCRATCHOperationError> getErrors() {
        return getField(HealthAccountsViewModelMeta.errors);
    }

    public void setTitleLabel(@Nonnull LabelViewModel value) {
        updateField(HealthAccountsViewModelMeta.titleLabel, value);
    }

    public void setNoHealthAccountViewModel(@Nonnull NoHealthAccountViewModel value) {
        updateField(HealthAccountsViewModelMeta.noHealthAccountViewModel, value);
    }

    public void setHealthAccountListViewModel(@Nonnull List<HealthAccountViewModel> value) {
        updateField(HealthAccountsViewModelMeta.healthAccountListViewModel, value);
    }

    /**
     * Like the other setters, this updates one field per call; startTransaction() groups several
     * fields into one apply.
     */
    public void setIsLoading(@Nonnull Boolean value) {
        updateField(HealthAccountsViewModelMeta.isLoading, value);
    }

    public void setErrors(@Nonnull List<SCRATCHOperationError> value) {
        updateField(HealthAccountsViewModelMeta.errors, value);
    }

    // End: Accessors

    // Begin: Android data binding support
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Delegates to the adapter that was created at field initialization from this model and
     * observeAll().
     */
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    // End: Android data binding support

    public HealthAccountsViewModelBase applyDefaults() {
        // Opens a transaction, passes it to the applyDefaults hook, then applies it; the hook puts
        // nothing here, so only a subclass override adds values.
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        // Returns a builder over a new transaction; the values chained on it go to the model
        // through its apply().
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static HealthAccountsViewModelBase.Builder builder() {
        return new HealthAccountsViewModelBase.Builder();
    }

    /**
     * Wraps one transaction so all five fields can be put in a chain and committed with a single
     * apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(HealthAccountsViewModelMeta.titleLabel, value);
            return this;
        }

        public TransactionBuilder noHealthAccountViewModel(@Nonnull NoHealthAccountViewModel value) {
            _transaction.put(HealthAccountsViewModelMeta.noHealthAccountViewModel, value);
            return this;
        }

        public TransactionBuilder healthAccountListViewModel(@Nonnull List<HealthAccountViewModel> value) {
            _transaction.put(HealthAccountsViewModelMeta.healthAccountListViewModel, value);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean value) {
            _transaction.put(HealthAccountsViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder errors(@Nonnull List<SCRATCHOperationError> value) {
            _transaction.put(HealthAccountsViewModelMeta.errors, value);
            return this;
        }


        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Lists all five field names, the same five that validateNonnull checks for null.
     */
    @SCRATCHBuilderCheck({
            "titleLabel", "noHealthAccountViewModel", "healthAccountListViewModel", "isLoading", "errors"
    })
    public static class Builder {
        // The model and its transaction exist from the moment the builder is created; build()
        // applies that one transaction and returns this same instance.
        private final HealthAccountsViewModelBase _instance = new HealthAccountsViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public HealthAccountsViewModelBase.Builder titleLabel(@Nonnull LabelViewModel value) {
            _transaction.put(HealthAccountsViewModelMeta.titleLabel, value);
            return this;
        }

        public HealthAccountsViewModelBase.Builder noHealthAccountViewModel(@Nonnull NoHealthAccountViewModel value) {
            _transaction.put(HealthAccountsViewModelMeta.noHealthAccountViewModel, value);
            return this;
        }

        public HealthAccountsViewModelBase.Builder healthAccountListViewModel(@Nonnull List<HealthAccountViewModel> value) {
            _transaction.put(HealthAccountsViewModelMeta.healthAccountListViewModel, value);
            return this;
        }

        public HealthAccountsViewModelBase.Builder isLoading(@Nonnull Boolean value) {
            _transaction.put(HealthAccountsViewModelMeta.isLoading, value);
            return this;
        }

        public HealthAccountsViewModelBase.Builder errors(@Nonnull List<SCRATCHOperationError> value) {
            _transaction.put(HealthAccountsViewModelMeta.errors, value);
            return this;
        }

        @Nonnull
        public HealthAccountsViewModelBase build() {
            // The default hook sees the transaction after the caller's puts and before apply().
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * No-op default hook called by applyDefaults() and build(); a subclass override can put values
     * into the given transaction.
     */
    public void applyDefaults(FieldsTransaction builder) {
    }
}
