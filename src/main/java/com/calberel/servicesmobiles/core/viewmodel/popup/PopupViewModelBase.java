/*
 * Implements the popup fields on a SimpleViewModel delegate that stores them. Reads, writes,
 * observation, attach, detach and the subscription manager all go through that delegate. Getters
 * and setters map each popup property to its PopupViewModelMeta field, and TransactionBuilder
 * groups several puts into one FieldsTransaction that takes effect on apply(). An adapter built in
 * the constructor exposes the delegate's observeAll stream to Android data binding callbacks.
 */
package com.calberel.servicesmobiles.core.viewmodel.popup;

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
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class PopupViewModelBase extends PopupViewModel {
    /**
     * Bridges the SCRATCH observable of all fields to Android's OnPropertyChangedCallback
     * registration.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    PopupViewModelBase() {
        // Field initializers run before this body, including the simpleViewModelDelegate
        // initializer declared at the end of the class, so observeAll() here already has a
        // delegate to call.
        this.androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Collects every property whose getter returns null and throws one exception naming them all.
     * For example, missing titleLabel and firstButton give "Null nonnull fields: titleLabel,
     * firstButton". Returns this when all six are set.
     */
    @Nonnull
    public PopupViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getIconImage() == null) {
            nullFields.add("iconImage");
        }
        if (getTitleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (getTextLabel() == null) {
            nullFields.add("textLabel");
        }
        if (getSubtextLabel() == null) {
            nullFields.add("subtextLabel");
        }
        if (getFirstButton() == null) {
            nullFields.add("firstButton");
        }
        if (getSecondButton() == null) {
            nullFields.add("secondButton");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }
        return this;
    }

    /**
     * Hash and equality both defer to the delegate, which keeps them consistent with each other.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(final FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(final List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this view model, as is cancel(); it returns the delegate's transaction,
     * through which startTransaction creates every builder.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(final FieldInterface<T> field, final T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(final FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * attach and detach are final, so subclasses cannot override them; the runnables set below are
     * the hook this class offers.
     */
    @Override
    final public void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    final public void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(final Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(final Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    /**
     * The subscriptions made by NotificationsAlertViewModel and its callbacks are registered with
     * the manager returned here.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Any two PopupViewModelBase subclasses can be equal, because the check is instanceof on this
     * base type followed by delegate equality.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PopupViewModelBase)) {
            return false;
        } else {
            PopupViewModelBase that = (PopupViewModelBase) other;
            return this.simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
        }
    }

    /**
     * Each getter reads the delegate field keyed by the matching PopupViewModelMeta constant. The
     * nonnull annotation is not checked here; validateNonnull is where unset fields are detected.
     */
    @Nonnull
    @Override
    public ImageViewModel getIconImage() {
        return this.getField(PopupViewModelMeta.iconImage);
    }

    @Nonnull
    @Override
    public LabelViewModel getTitleLabel() {
        return this.getField(PopupViewModelMeta.titleLabel);
    }

    @Nonnull
    @Override
    public LabelViewModel getTextLabel() {
        return this.getField(PopupViewModelMeta.textLabel);
    }

    @Nonnull
    @Override
    public LabelViewModel getSubtextLabel() {
        return this.getField(PopupViewModelMeta.subtextLabel);
    }

    @Nonnull
    @Override
    public ButtonViewModel getFirstButton() {
        return this.getField(PopupViewModelMeta.firstButton);
    }

    @Nonnull
    @Override
    public ButtonViewModel getSecondButton() {
        return this.getField(PopupViewModelMeta.secondButton);
    }

    /**
     * Each setter writes one field on its own; use startTransaction when several fields must
     * change in one transaction.
     */
    public void setIconImage(@Nonnull final ImageViewModel iconImage) {
        this.updateField(PopupViewModelMeta.iconImage, iconImage);
    }

    public void setTitleLabel(@Nonnull final LabelViewModel titleLabel) {
        this.updateField(PopupViewModelMeta.titleLabel, titleLabel);
    }

    public void setTextLabel(@Nonnull final LabelViewModel textLabel) {
        this.updateField(PopupViewModelMeta.textLabel, textLabel);
    }

    public void setSubtextLabel(@Nonnull final LabelViewModel subtextLabel) {
        this.updateField(PopupViewModelMeta.subtextLabel, subtextLabel);
    }

    public void setFirstButton(@Nonnull final ButtonViewModel firstButton) {
        this.updateField(PopupViewModelMeta.firstButton, firstButton);
    }

    public void setSecondButton(@Nonnull final ButtonViewModel secondButton) {
        this.updateField(PopupViewModelMeta.secondButton, secondButton);
    }



    /**
     * Data binding callbacks go to the adapter, not the delegate, so they receive what the adapter
     * forwards from observeAll.
     */
    @Override
    public void addOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        this.androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(final Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        this.androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Empty hook for subclasses to put default field values into the transaction.
     */
    public void applyDefaults(final FieldsTransaction transaction) {
    }

    /**
     * Opens a transaction, lets the hook fill it, applies it and returns this for chaining. With
     * the empty hook, the applied transaction carries no puts.
     */
    public PopupViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Wraps one FieldsTransaction; each method puts one value and returns the builder. The builder
     * passes its puts to the transaction only through apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder iconImage(@Nonnull final ImageViewModel model) {
            this._transaction.put(PopupViewModelMeta.iconImage, model);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull final LabelViewModel model) {
            this._transaction.put(PopupViewModelMeta.titleLabel, model);
            return this;
        }

        public TransactionBuilder textLabel(@Nonnull final LabelViewModel model) {
            this._transaction.put(PopupViewModelMeta.textLabel, model);
            return this;
        }

        public TransactionBuilder subtextLabel(@Nonnull final LabelViewModel model) {
            this._transaction.put(PopupViewModelMeta.subtextLabel, model);
            return this;
        }

        public TransactionBuilder firstButton(@Nonnull final ButtonViewModel model) {
            this._transaction.put(PopupViewModelMeta.firstButton, model);
            return this;
        }

        public TransactionBuilder secondButton(@Nonnull final ButtonViewModel model) {
            this._transaction.put(PopupViewModelMeta.secondButton, model);
            return this;
        }

        public void apply() {
            this._transaction.apply();
        }
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(this.updateFields());
    }

    /**
     * Declared last but initialized before any constructor body runs; every field, observation and
     * lifecycle method above delegates to it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
}
