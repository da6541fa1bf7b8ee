/*
 * Holds the contact-us screen's two fields, a title label and a list of section view models,
 * inside a SimpleViewModel delegate, which also handles observation, transactions, lifecycle and
 * equality for it. Getters and setters read and write through getField and updateField, keyed by
 * the static PropertyField constants of ContactUsViewModelMeta. An adapter subscribed to
 * observeAll relays field changes to Android data-binding callbacks. Builder opens one
 * transaction, collects the caller's values, lets applyDefaults add the rest and applies them
 * together; startTransaction offers the same grouped update later in the view model's life.
 */
package com.calberel.servicesmobiles.core.viewmodel.contactus;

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

public class ContactUsViewModelBase implements ContactUsViewModel {
    /**
     * Declared before the adapter on purpose: Java runs field initializers in textual order, and
     * the next initializer calls observeAll, which reads this delegate, so reordering them would
     * dereference null during construction.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * The adapter listens to the stream from observeAll, so an update to either titleLabel or
     * sections can reach any callback registered through addOnPropertyChangedCallback.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private, so outside code gets instances through builder() and this package's
     * subclasses, such as ContactUsViewModelImpl, call it implicitly.
     */
    ContactUsViewModelBase() {
    }

    @Nonnull
    public ContactUsViewModel validateNonnull() {
        // Gathers every missing name before throwing, so a single exception reports all gaps, e.g.
        // "Null nonnull fields: titleLabel, sections" when neither field was set.
        List<String> nulls = new ArrayList<>();
        if (getTitleLabel() == null) { nulls.add("titleLabel"); }
        if (getSections() == null) { nulls.add("sections"); }
        if (!nulls.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nulls, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Both hashCode and equals defer to the delegate, so they agree with each other and two
        // instances match exactly when their delegates do.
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
     * Synchronized on this instance, as cancel is, so opening a transaction and cancelling cannot
     * interleave on the same view model.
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
     * Final, so subclasses cannot replace the lifecycle; per-screen work is plugged in through
     * setAttachRunnable and setDetachRunnable instead.
     */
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

    /**
     * ContactUsViewModelImpl passes this manager when it subscribes to the controller's menu
     * observable.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Uses instanceof rather than an exact class check, so a ContactUsViewModelImpl can equal
        // a base instance whose delegate compares equal.
        if (!(o instanceof ContactUsViewModelBase)) { return false; }
        ContactUsViewModelBase that = (ContactUsViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Nonnull
    @Override
    public LabelViewModel getTitleLabel() {
        // Returns whatever the field holds; the annotation is not checked here, and
        // validateNonnull is the method that reports a null.
        return getField(ContactUsViewModelMeta.titleLabel);
    }

    @Nonnull
    @Override
    public List<ContactUsSectionViewModel> getSections() {
        return getField(ContactUsViewModelMeta.sections);
    }

    public void setTitleLabel(@Nonnull LabelViewModel newTitleLabel) {
        updateField(ContactUsViewModelMeta.titleLabel, newTitleLabel);
    }

    public void setSections(@Nonnull List<ContactUsSectionViewModel> newSections) {
        updateField(ContactUsViewModelMeta.sections, newSections);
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
     * Initialiser les champs pour toutes les valeurs non précisées lors de la création.
     * @param transaction où vous pouvez mettre des valeurs
     */
    public void applyDefaults(FieldsTransaction transaction) {}

    /**
     * Opens its own transaction, runs the overridable hook on it and applies it; with the empty
     * base hook this applies a transaction containing nothing.
     */
    public ContactUsViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Typed wrapper over an already opened transaction: each setter only puts a value, and apply
     * commits them together.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel newTitleLabel) {
            _transaction.put(ContactUsViewModelMeta.titleLabel, newTitleLabel);
            return this;
        }

        public TransactionBuilder sections(@Nonnull List<ContactUsSectionViewModel> newSections) {
            _transaction.put(ContactUsViewModelMeta.sections, newSections);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The annotation names both required fields, but build performs no check itself, so an unset
     * field stays null until validateNonnull is called.
     */
    @SCRATCHBuilderCheck({"titleLabel", "sections"})
    public static class Builder {
        private final ContactUsViewModelBase _instance = new ContactUsViewModelBase();
        // Opened as soon as the builder is created, so every setter call accumulates into this one
        // pending transaction on the new instance.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {}

        public Builder titleLabel(@Nonnull LabelViewModel newTitleLabel) {
            _transaction.put(ContactUsViewModelMeta.titleLabel, newTitleLabel);
            return this;
        }

        public Builder sections(@Nonnull List<ContactUsSectionViewModel> newSections) {
            _transaction.put(ContactUsViewModelMeta.sections, newSections);
            return this;
        }

        @Nonnull
        public ContactUsViewModelBase build() {
            // The hook runs after the caller's puts and before apply, so defaults and explicit
            // values are committed together in one apply.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }
}
