/*
 * Concrete MoreViewModel whose five properties are stored in a SimpleViewModel delegate, keyed by
 * the MoreViewModelMeta field descriptors. Getters read through getField and setters write through
 * updateField. Observation, attach, detach, cancel, hashCode and equals all forward to that same
 * delegate. Android data-binding callbacks go through an adapter built on observeAll(). Instances
 * come from Builder, which stages values in a single transaction, stages defaults, then applies
 * it. TransactionBuilder batches later changes the same way and only commits them on apply().
 */
package com.calberel.servicesmobiles.core.viewmodel.more;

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

public class MoreViewModelBase extends MoreViewModel {

    /**
     * Package-private, so code outside this package obtains instances through builder().
     */
    MoreViewModelBase() { }

    /**
     * Runs all five checks before throwing, so the message names every missing field in check
     * order; with welcomeLabel and sections unset it reads "Null nonnull fields: welcomeLabel,
     * sections". Returns this so it can be chained after build().
     */
    @Nonnull
    public MoreViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getIsLoading() == null) {
            nullFields.add("isLoading");
        }
        if (getWelcomeLabel() == null) {
            nullFields.add("welcomeLabel");
        }
        if (getFirstNameLabel() == null) {
            nullFields.add("firstNameLabel");
        }
        if (getSections() == null) {
            nullFields.add("sections");
        }
        if (getContactButton() == null) {
            nullFields.add("contactButton");
        }
        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Must be declared before androidObservableAdapter: field initializers run in textual order,
     * and the adapter's initializer calls observeAll(), which dereferences this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Derived from the delegate, matching equals below, so two instances with equal delegates
     * share a hash code.
     */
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
     * Synchronized on this instance, as is cancel(); the other forwarding methods take no lock.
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
     * Final so subclasses cannot override it; extra work on attach or detach is supplied through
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

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * The instanceof test also returns false for null, and it accepts subclasses, so equality
     * rests entirely on the two delegates.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MoreViewModelBase)) {
            return false;
        }
        MoreViewModelBase another = (MoreViewModelBase)obj;
        return simpleViewModelDelegate.equals(another.simpleViewModelDelegate);
    }

    @Nonnull
    public Boolean getIsLoading() {
        //noinspection ConstantConditions
        return getField(MoreViewModelMeta.isLoading);
    }

    @Nonnull
    public LabelViewModel getWelcomeLabel() {
        //noinspection ConstantConditions
        return getField(MoreViewModelMeta.welcomeLabel);
    }

    @Nonnull
    public LabelViewModel getFirstNameLabel() {
        //noinspection ConstantConditions
        return getField(MoreViewModelMeta.firstNameLabel);
    }

    @Nonnull
    public List<MoreSectionViewModel> getSections() {
        //noinspection ConstantConditions
        return getField(MoreViewModelMeta.sections);
    }

    @Nonnull
    public ButtonViewModel getContactButton() {
        //noinspection ConstantConditions
        return getField(MoreViewModelMeta.contactButton);
    }

    /**
     * Writes straight through updateField, one field per call; use startTransaction() to change
     * several fields together.
     */
    public void setIsLoading(@Nonnull Boolean value) {
        updateField(MoreViewModelMeta.isLoading, value);
    }

    public void setWelcomeLabel(@Nonnull LabelViewModel value) {
        updateField(MoreViewModelMeta.welcomeLabel, value);
    }

    public void setFirstNameLabel(@Nonnull LabelViewModel value) {
        updateField(MoreViewModelMeta.firstNameLabel, value);
    }

    public void setSections(@Nonnull List<MoreSectionViewModel> value) {
        updateField(MoreViewModelMeta.sections, value);
    }

    public void setContactButton(@Nonnull ButtonViewModel value) {
        updateField(MoreViewModelMeta.contactButton, value);
    }

    /**
     * The adapter was created over observeAll(), so a registered callback is tied to changes of
     * every field, not just one.
     */
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Opens a transaction, lets the overridable hook stage values, then applies it and returns
     * this for chaining.
     */
    public MoreViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Empty in this class; a subclass overrides it to put default values into the given
     * transaction.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lists the same five field names that validateNonnull checks.
     */
    @SCRATCHBuilderCheck({"isLoading", "welcomeLabel", "firstNameLabel", "sections", "contactButton"})
    public static class Builder {
        private final MoreViewModelBase _instance = new MoreViewModelBase();
        // The transaction is opened on the new instance as soon as the builder exists and is held
        // until build().
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder isLoading(@Nonnull Boolean value) {
            _transaction.put(MoreViewModelMeta.isLoading, value);
            return this;
        }

        public Builder welcomeLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreViewModelMeta.welcomeLabel, value);
            return this;
        }

        public Builder firstNameLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreViewModelMeta.firstNameLabel, value);
            return this;
        }

        public Builder sections(@Nonnull List<MoreSectionViewModel> value) {
            _transaction.put(MoreViewModelMeta.sections, value);
            return this;
        }

        public Builder contactButton(@Nonnull ButtonViewModel value) {
            _transaction.put(MoreViewModelMeta.contactButton, value);
            return this;
        }

        // Defaults are staged into the same transaction after the caller's values, and one apply()
        // then commits both to the instance.
        @Nonnull
        public MoreViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps a transaction from updateFields(); each setter only stages a value with put, and
     * nothing is committed until apply() is called.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction _transaction) {
            this._transaction = _transaction;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean value) {
            _transaction.put(MoreViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder welcomeLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreViewModelMeta.welcomeLabel, value);
            return this;
        }

        public TransactionBuilder firstNameLabel(@Nonnull LabelViewModel value) {
            _transaction.put(MoreViewModelMeta.firstNameLabel, value);
            return this;
        }

        public TransactionBuilder sections(@Nonnull List<MoreSectionViewModel> value) {
            _transaction.put(MoreViewModelMeta.sections, value);
            return this;
        }

        public TransactionBuilder contactButton(@Nonnull ButtonViewModel value) {
            _transaction.put(MoreViewModelMeta.contactButton, value);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

}
