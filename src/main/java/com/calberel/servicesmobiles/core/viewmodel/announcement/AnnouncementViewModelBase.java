/*
 * Implements AnnouncementViewModel by passing field storage, observation, transactions and the
 * attach and detach lifecycle to one SimpleViewModel. The PropertyField constants in
 * AnnouncementViewModelMeta are the keys for every field. Getters read one field from the
 * delegate, and setters write one field at a time. Builder and TransactionBuilder instead put
 * several values into a FieldsTransaction and then call its apply. An Android data-binding adapter
 * is built over observeAll(), and property-change callbacks are registered on that adapter.
 */
package com.calberel.servicesmobiles.core.viewmodel.announcement;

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
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AnnouncementViewModelBase implements AnnouncementViewModel {
    /**
     * This is the one store for every field value and subscription. equals and hashCode also rely
     * on it, so two wrappers compare by their delegates.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Must be declared after simpleViewModelDelegate. Field initializers run in textual order, and
     * observeAll() reads the delegate, which would still be null here if the two fields were
     * swapped, throwing a NullPointerException during construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter
        (this, observeAll());

    /**
     * Package-private, so code outside this package has to get instances through builder().
     */
    AnnouncementViewModelBase() {
    }

    /**
     * Collects the name of each required field that reads null, throws one
     * SCRATCHModelNullFieldException naming all of them, and returns this when none is null. Only
     * isHidden is checked here, so a null isHidden produces the message "Null nonnull fields:
     * isHidden".
     */
    @Nonnull
    public AnnouncementViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (isHidden() == null) {
            nullFields.add("isHidden");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    @Override
    public int hashCode() {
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
     * Opens a FieldsTransaction on the delegate. The Builder, startTransaction and applyDefaults()
     * all start from a transaction made here.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(final FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(final FieldInterface<T> field) {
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
     * Equal only to another AnnouncementViewModelBase, or a subclass, whose delegate is equal. Any
     * other AnnouncementViewModel implementation fails the instanceof test, even when it holds the
     * same field values.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnouncementViewModelBase)) {
            return false;
        }
        AnnouncementViewModelBase that = (AnnouncementViewModelBase) obj;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    public LabelViewModel getMessageLabel() {
        return getField(AnnouncementViewModelMeta.messageLabel);
    }

    @Override
    public ButtonViewModel getActionButton() {
        return getField(AnnouncementViewModelMeta.actionButton);
    }

    @Override
    public ButtonViewModel getDismissButton() {
        return getField(AnnouncementViewModelMeta.dismissButton);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(AnnouncementViewModelMeta.isHidden);
    }

    public void setMessageLabel(final LabelViewModel messageLabel) {
        updateField(AnnouncementViewModelMeta.messageLabel, messageLabel);
    }

    public void setActionButton(final ButtonViewModel actionButton) {
        updateField(AnnouncementViewModelMeta.actionButton, actionButton);
    }

    public void setDismissButton(final ButtonViewModel dismissButton) {
        updateField(AnnouncementViewModelMeta.dismissButton, dismissButton);
    }

    public void setIsHidden(@Nonnull final Boolean isHidden) {
        updateField(AnnouncementViewModelMeta.isHidden, isHidden);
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
     * Adds a default isHidden to the given transaction only when transaction.get returns null for
     * it, so a value already put by a Builder is kept. The default comes from
     * SCRATCHDefaultProviderBoolean, given a params map whose "value" entry is false. The other
     * three fields get no default.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(AnnouncementViewModelMeta.isHidden) == null) {
            final Map<String, Object> params = SCRATCHMapBuilder.<String, Object>builder()
                .and("value", false)
                .build();
            transaction.put(AnnouncementViewModelMeta.isHidden,
                new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params)
            );
        }
    }

    /**
     * Runs the default step against the model itself: it opens its own transaction, fills isHidden
     * when that transaction reads null, calls apply, and returns this for chaining.
     */
    public AnnouncementViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Lets callers put several field changes into one transaction. Unlike Builder.build,
     * TransactionBuilder.apply does not call applyDefaults.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The SCRATCHBuilderCheck list is empty, so no builder field is named there. isHidden, the one
     * field validateNonnull requires, is filled by build through applyDefaults when the caller
     * leaves it out.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {
        // The model and its transaction are both created when the Builder is constructed. Every
        // fluent call puts its value into this single transaction, and build returns this same
        // instance each time.
        private final AnnouncementViewModelBase _instance = new AnnouncementViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        /* package */ Builder() {
        }

        public Builder messageLabel(LabelViewModel messageLabel) {
            _transaction.put(AnnouncementViewModelMeta.messageLabel, messageLabel);
            return this;
        }

        public Builder actionButton(ButtonViewModel actionButton) {
            _transaction.put(AnnouncementViewModelMeta.actionButton, actionButton);
            return this;
        }

        public Builder dismissButton(ButtonViewModel dismissButton) {
            _transaction.put(AnnouncementViewModelMeta.dismissButton, dismissButton);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(AnnouncementViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public AnnouncementViewModelBase build() {
            // Defaults are added before apply so that a default isHidden is applied together with
            // the caller's values in one apply call.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps a transaction already opened by startTransaction. Its fluent setters only call put on
     * that transaction, and apply() passes through to the transaction's apply without adding
     * defaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /* package */ TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder messageLabel(LabelViewModel messageLabel) {
            _transaction.put(AnnouncementViewModelMeta.messageLabel, messageLabel);
            return this;
        }

        public TransactionBuilder actionButton(ButtonViewModel actionButton) {
            _transaction.put(AnnouncementViewModelMeta.actionButton, actionButton);
            return this;
        }

        public TransactionBuilder dismissButton(ButtonViewModel dismissButton) {
            _transaction.put(AnnouncementViewModelMeta.dismissButton, dismissButton);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(AnnouncementViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
