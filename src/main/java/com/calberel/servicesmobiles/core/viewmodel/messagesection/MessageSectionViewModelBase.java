/*
 * Holds the section's state as two fields, messageLabels and isHidden, inside a SimpleViewModel
 * delegate, and forwards observation, lifecycle and field access to that delegate. Reads go
 * through getField. Writes go through updateField or through a FieldsTransaction that batches puts
 * until apply. Builder and TransactionBuilder both wrap such a transaction; Builder adds the
 * isHidden default before committing, while TransactionBuilder commits only what was put. An
 * observable adapter built from observeAll bridges the delegate's change stream to Android data
 * binding callbacks.
 */
package com.calberel.servicesmobiles.core.viewmodel.messagesection;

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

public class MessageSectionViewModelBase implements com.calberel.servicesmobiles.core.viewmodel.messagesection.MessageSectionViewModel {
    /**
     * Single owner of all field values, subscriptions and attach state; equality and hashing are
     * also taken from it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Field initializers run in textual order, so the delegate above is already set when
     * observeAll is called here; moving this line above it would make observeAll dereference a
     * null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so outside code gets instances through builder() or a same-package
     * subclass.
     */
    MessageSectionViewModelBase() {
    }

    @Nonnull
    public MessageSectionViewModel validateNonnull() {
        // Every missing field is collected before throwing, so one exception names them all, for
        // example "Null nonnull fields: messageLabels, isHidden" when neither was ever set.
        List<String> _nullFields = new ArrayList<>();

        if (getMessageLabels() == null) {
            _nullFields.add("messageLabels");
        }
        if (isHidden() == null) {
            _nullFields.add("isHidden");
        }
        // On success the same instance is returned, so the call can be chained after build().
        if (!_nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(_nullFields, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> _field) {
        return simpleViewModelDelegate.observeOne(_field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> _fields) {
        return simpleViewModelDelegate.observe(_fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Each call opens a new transaction on the delegate; values put into it stay invisible to
     * getField until its apply is called.
     */
    synchronized public FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T v) {
        simpleViewModelDelegate.cancelAndReplaceField(field, v);
    }

    public <T> void updateField(FieldInterface<T> _field, T _value) {
        simpleViewModelDelegate.updateField(_field, _value);
    }

    public <T> T getField(FieldInterface<T> _field) {
        return simpleViewModelDelegate.getField(_field);
    }

    @Override
    synchronized public void cancel() {
        simpleViewModelDelegate.cancel();
    }

    @Override
    final public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    final public void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Identity short-circuits first; after that, any MessageSectionViewModelBase, including a
     * subclass instance, compares equal when the two delegates compare equal, matching hashCode
     * above.
     */
    @Override
    public boolean equals(Object _other) {
        if (this == _other) {
            return true;
        }
        if (!(_other instanceof MessageSectionViewModelBase)) {
            return false;
        }
        MessageSectionViewModelBase _o = (MessageSectionViewModelBase) _other;

        return simpleViewModelDelegate.equals(_o.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public List<com.dralanor.scratch.viewmodel.components.label.LabelViewModel> getMessageLabels() {
        // Returns whatever the delegate stores, so before a value is put this may be null despite
        // the annotation, which validateNonnull checks.
        return getField(MessageSectionViewModelMeta.messageLabels);
    }

    @Nonnull
    @Override
    public Boolean isHidden() {
        return getField(MessageSectionViewModelMeta.isHidden);
    }

    public void setMessageLabels(@Nonnull List<com.dralanor.scratch.viewmodel.components.label.LabelViewModel> messageLabels) {
        updateField(MessageSectionViewModelMeta.messageLabels, messageLabels);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(MessageSectionViewModelMeta.isHidden, isHidden);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Only isHidden gets a default; messageLabels has none, so a Builder that never sets it leaves
     * that field unset.
     */
    public void applyDefaults(FieldsTransaction _transaction) {
        // An isHidden already put into the transaction wins; the default is built only when the
        // transaction reports no value.
        if (_transaction.get(MessageSectionViewModelMeta.isHidden) == null) {
            Map<String, Object> _options = SCRATCHMapBuilder.<String, Object>builder()
                    .and("value", false)
                    .build();
            // The default comes from the boolean default provider, fed an options map whose
            // "value" entry is false.
            _transaction.put(MessageSectionViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().<Boolean>provide(Boolean.class, _options));
        }
    }

    /**
     * Opens, fills and commits its own transaction, so the default lands as one update, and
     * returns this for chaining.
     */
    public MessageSectionViewModelBase applyDefaults() {
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();

        return this;
    }

    /**
     * Each call wraps a fresh transaction; nothing reaches the model until the returned builder's
     * apply runs.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @SCRATCHBuilderCheck("messageLabels")
    public static class Builder {
        /**
         * Each Builder owns one new instance and one transaction opened on it at construction;
         * setters only put into that transaction.
         */
        private final MessageSectionViewModelBase _instance = new MessageSectionViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {

        }

        public Builder messageLabels(@Nonnull List<com.dralanor.scratch.viewmodel.components.label.LabelViewModel> messageLabels) {
            _transaction.put(MessageSectionViewModelMeta.messageLabels, messageLabels);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MessageSectionViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public MessageSectionViewModelBase build() {
            // Defaults must be put before apply so that they are committed in the same transaction
            // as the caller's values; putting them afterwards would leave them uncommitted.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Thin fluent wrapper over a transaction on an existing instance; unlike Builder it applies no
     * defaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction _transaction) {
            this._transaction = _transaction;
        }

        public TransactionBuilder messageLabels(@Nonnull List<com.dralanor.scratch.viewmodel.components.label.LabelViewModel> messageLabels) {
            _transaction.put(MessageSectionViewModelMeta.messageLabels, messageLabels);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MessageSectionViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
