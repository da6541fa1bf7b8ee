/*
 * Backs the authentication screen's six fields by forwarding storage, observation, lifecycle and
 * equality to one SimpleViewModel delegate. The fields are the username and password inputs, the
 * login and card buttons, the authentication type and the bottom label. Each getter and setter
 * reads or writes the delegate through a key from AuthenticationViewModelMeta. Builder and
 * TransactionBuilder queue several puts on one FieldsTransaction that takes effect only on apply,
 * while the single-field setters write at once. An Android data-binding adapter built over
 * observeAll lets binding callbacks follow field changes, and applyDefaults(FieldsTransaction) is
 * an empty hook run just before a builder or applyDefaults() applies its transaction.
 */
package com.calberel.servicesmobiles.core.authentication;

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
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

//CHECKSTYLE:OFF
public class AuthenticationViewModelBase extends AuthenticationViewModel {
    /**
     * Must stay declared above androidObservableAdapter: field initializers run in declaration
     * order, and the adapter's initializer calls observeAll, which dereferences this delegate;
     * swapping the two would hit a null delegate during construction.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Bridges the delegate's combined stream of all fields to Android's data-binding Observable,
     * so the callbacks added through addOnPropertyChangedCallback are fed from the same field
     * changes the SCRATCH observers see.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter =
            new SCRATCHAndroidGenericObservableAdapter(this, this.observeAll());

    @Nonnull
    public AuthenticationViewModel validateNonnull() {
        final List<FieldInterface<?>> missingFields = new ArrayList<>();

        if (!missingFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(missingFields, ", "));
        }

        return this;
    }

    /**
     * Hashes by the delegate only, matching equals, which also compares only the delegates, so the
     * equals/hashCode pairing holds as long as the delegate's own pairing does.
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
     * Opens a new batch of field writes on the delegate; it is synchronized on this instance, as
     * is cancel, so the two never run at the same time on one view model. Nothing queued in the
     * batch takes effect until its apply is called.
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
     * Final so subclasses cannot replace the delegate's lifecycle; AuthenticationViewModelImpl
     * adds its attach work through setAttachRunnable instead.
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
     * AuthenticationViewModelImpl ties its username, password and card-list subscriptions to this
     * manager, so they belong to the delegate's lifecycle.
     */
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    /**
     * Uses instanceof, so a subclass instance such as AuthenticationViewModelImpl compares equal
     * to any AuthenticationViewModelBase whose delegate is equal; subclass state such as its edit
     * and kill flags plays no part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthenticationViewModelBase)){
            return false;
        }
        AuthenticationViewModelBase that = (AuthenticationViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    public TextFieldViewModel getUsernameInput() {
        // Each getter reads the delegate under the matching AuthenticationViewModelMeta key, so it
        // returns what the last applied write stored for that key.
        return getField(AuthenticationViewModelMeta.usernameInput);
    }

    @Override
    public PasswordTextFieldViewModel getPasswordInput() {
        return getField(AuthenticationViewModelMeta.passwordInput);
    }

    @Override
    public ButtonViewModel getLoginButton() {
        return getField(AuthenticationViewModelMeta.loginButton);
    }

    @Override
    public AuthenticationType getAuthenticationType() {
        return getField(AuthenticationViewModelMeta.authenticationType);
    }

    @Override
    public ButtonViewModel getCardButton() {
        return getField(AuthenticationViewModelMeta.cardButton);
    }

    @Override
    public String getBottomLabel() {
        return getField(AuthenticationViewModelMeta.bottomLabel);
    }

    public void setUsernameInput(TextFieldViewModel field) {
        // Each setter writes its one field at once through updateField; to change several fields
        // in one step, chain them on startTransaction and call apply.
        updateField(AuthenticationViewModelMeta.usernameInput, field);
    }

    public void setPasswordInput(PasswordTextFieldViewModel field) {
        updateField(AuthenticationViewModelMeta.passwordInput, field);
    }

    public void setLoginButton(ButtonViewModel field) {
        updateField(AuthenticationViewModelMeta.loginButton, field);
    }

    public void setAuthenticationType(
            AuthenticationType field) {
        updateField(AuthenticationViewModelMeta.authenticationType, field);
    }

    public void setCardButton(ButtonViewModel field) {
        updateField(AuthenticationViewModelMeta.cardButton, field);
    }

    public void setBottomLabel(String field) {
        updateField(AuthenticationViewModelMeta.bottomLabel, field);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        // Data-binding listeners are kept by the adapter, not by the delegate, so removal must
        // also go through the adapter.
        androidObservableAdapter.addOnPropertyChangedCallback(listener);
    }

    @Override
    public void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback listener) {
        androidObservableAdapter.removeOnPropertyChangedCallback(listener);
    }

    /**
     * Runs the defaults hook on a fresh transaction and applies it, returning this so the call can
     * be chained after construction; with the empty hook in this class the batch applied is empty.
     */
    public AuthenticationViewModelBase applyDefaults() {
        FieldsTransaction tx = this.updateFields();
        this.applyDefaults(tx);
        tx.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        // Each call opens its own transaction, and the returned builder writes nothing until its
        // apply, so all chained values arrive together; setupViewModel chains five fields this way
        // with a single apply.
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates the instance and opens its transaction as soon as the builder itself is constructed,
     * so every chained value is queued on that one transaction.
     */
    public static class Builder {
        private final AuthenticationViewModelBase _instance = new AuthenticationViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {

        }

        public AuthenticationViewModelBase.Builder usernameInput(TextFieldViewModel value) {
            _transaction.put(AuthenticationViewModelMeta.usernameInput, value);
            return this;
        }

        public AuthenticationViewModelBase.Builder passwordInput(PasswordTextFieldViewModel value) {
            _transaction.put(AuthenticationViewModelMeta.passwordInput, value);
            return this;
        }

        public AuthenticationViewModelBase.Builder loginButton(ButtonViewModel value) {
            _transaction.put(AuthenticationViewModelMeta.loginButton, value);
            return this;
        }

        public AuthenticationViewModelBase.Builder authenticationType(
                AuthenticationType value) {
            _transaction.put(AuthenticationViewModelMeta.authenticationType, value);
            return this;
        }

        public AuthenticationViewModelBase.Builder cardButton(ButtonViewModel value) {
            _transaction.put(AuthenticationViewModelMeta.cardButton, value);
            return this;
        }

        public AuthenticationViewModelBase.Builder bottomLabel(String value) {
            _transaction.put(AuthenticationViewModelMeta.bottomLabel, value);
            return this;
        }

        @Nonnull
        public AuthenticationViewModelBase build() {
            // The hook sees the transaction after all chained puts and before apply, so builder
            // values and defaults take effect in the same apply.
            _instance.applyDefaults(_transaction);

            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps a transaction opened on an existing view model, whereas Builder makes a new instance;
     * it offers the same per-field methods but never calls the defaults hook.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public AuthenticationViewModelBase.TransactionBuilder usernameInput(
                TextFieldViewModel value) {
            _transaction.put(AuthenticationViewModelMeta.usernameInput, value);
            return this;
        }

        public AuthenticationViewModelBase.TransactionBuilder passwordInput(
                PasswordTextFieldViewModel value) {
            _transaction.put(AuthenticationViewModelMeta.passwordInput, value);
            return this;
        }

        public AuthenticationViewModelBase.TransactionBuilder loginButton(ButtonViewModel value) {
            _transaction.put(AuthenticationViewModelMeta.loginButton, value);
            return this;
        }

        public AuthenticationViewModelBase.TransactionBuilder authenticationType(
                AuthenticationType value) {
            _transaction.put(AuthenticationViewModelMeta.authenticationType, value);
            return this;
        }

        public AuthenticationViewModelBase.TransactionBuilder cardButton(ButtonViewModel value) {
            _transaction.put(AuthenticationViewModelMeta.cardButton, value);
            return this;
        }

        public AuthenticationViewModelBase.TransactionBuilder bottomLabel(String value) {
            _transaction.put(AuthenticationViewModelMeta.bottomLabel, value);
            return this;
        }

        public void apply() {
            // Commits every value queued by the chained calls in one step.
            _transaction.apply();
        }
    }

    //Start hooks

    public void applyDefaults(FieldsTransaction transaction) {

    }
}
//CHECKSTYLE:ON
