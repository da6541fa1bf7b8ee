/*
 * Holds the six fields of the claim dashboard's audit section (three labels, a button, a progress
 * bar and isHidden) as a field-keyed model backed by a SimpleViewModel delegate. Every getter and
 * setter goes through getField or updateField with a static key from
 * ClaimDashboardSectionAuditViewModelMeta, and observation, transactions, cancel and attach/detach
 * are forwarded to the same delegate. Android data-binding listeners are served by an adapter over
 * the delegate's observeAll() stream. Builder puts all values into one transaction, adds the
 * isHidden default and applies it, while TransactionBuilder changes an existing instance without
 * touching defaults. validateNonnull() checks afterwards that all six fields hold a value.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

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
import com.dralanor.scratch.viewmodel.components.progressbar.ProgressBarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ClaimDashboardSectionAuditViewModelBase implements ClaimDashboardSectionAuditViewModel {
    /**
     * Single store for field values and subscriptions; equals and hashCode both read only this
     * object.
     */
    private final SimpleViewModel simpleViewModelDelegate;
    /**
     * Feeds androidx.databinding property-change callbacks from the delegate's all-fields
     * observable.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private; instances from outside the package come from builder().
     */
    ClaimDashboardSectionAuditViewModelBase() {
        simpleViewModelDelegate = new SimpleViewModel();
        // Order matters: observeAll() goes through simpleViewModelDelegate, so it must already be
        // assigned on the line above.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /** Checks that every nonnull field is set. @return this model */
    @Nonnull
    public ClaimDashboardSectionAuditViewModel validateNonnull() {
        // Checks all six fields before throwing so that one message lists every gap; with
        // errorLabel and progressBarViewModel unset, for example, the text is "Null nonnull
        // fields: errorLabel, progressBarViewModel".
        List<String> nullFields = new ArrayList<>();

        if (getTitleLabel() == null) nullFields.add("titleLabel");
        if (getMessageLabel() == null) nullFields.add("messageLabel");
        if (getErrorLabel() == null) nullFields.add("errorLabel");
        if (getButtonViewModel() == null) nullFields.add("buttonViewModel");
        if (getProgressBarViewModel() == null) nullFields.add("progressBarViewModel");
        if (isHidden() == null) nullFields.add("isHidden");

        if (!nullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        return this;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which also compares only the delegate.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, as is cancel(), so the two cannot overlap on one model;
     * Builder, startTransaction() and applyDefaults() each open their transaction here.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Sends a single field; grouping several changes under one apply needs startTransaction().
     */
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
     * Final, as is detach(), so subclasses add attach and detach work through setAttachRunnable
     * and setDetachRunnable instead of overriding.
     */
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    /**
     * Hands the runnable to the delegate; this class does not call it.
     */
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance can be equal when its delegate is equal; null
        // gives false here.
        if (!(o instanceof ClaimDashboardSectionAuditViewModelBase)) {
            return false;
        }
        ClaimDashboardSectionAuditViewModelBase that = (ClaimDashboardSectionAuditViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }  

    @Override
    @Nonnull
    public LabelViewModel getTitleLabel() {
        return getField(ClaimDashboardSectionAuditViewModelMeta.titleLabel); 
    } 

    @Override
    @Nonnull
    public LabelViewModel getMessageLabel() {
        return getField(ClaimDashboardSectionAuditViewModelMeta.messageLabel); 
    } 

    @Override
    @Nonnull
    public LabelViewModel getErrorLabel() {
        return getField(ClaimDashboardSectionAuditViewModelMeta.errorLabel); 
    } 

    @Override
    @Nonnull
    public ButtonViewModel getButtonViewModel() {
        return getField(ClaimDashboardSectionAuditViewModelMeta.buttonViewModel); 
    } 

    @Override
    @Nonnull
    public ProgressBarViewModel getProgressBarViewModel() {
        return getField(ClaimDashboardSectionAuditViewModelMeta.progressBarViewModel); 
    } 

    /**
     * Overrides a method that the section interface does not declare, so it comes from
     * ComponentViewModel's hierarchy; it is still a field of this model with its own key.
     */
    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(ClaimDashboardSectionAuditViewModelMeta.isHidden); 
    } 

    /** Set titleLabel. @param titleLabel titleLabel */
    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        // Each setter is its own updateField call, so setting all five views this way gives five
        // separate updates rather than one transaction.
        updateField(ClaimDashboardSectionAuditViewModelMeta.titleLabel, titleLabel);
    }

    /** Set messageLabel. @param messageLabel messageLabel */
    public void setMessageLabel(@Nonnull LabelViewModel messageLabel) {
        updateField(ClaimDashboardSectionAuditViewModelMeta.messageLabel, messageLabel);
    }

    /** Set errorLabel. @param errorLabel errorLabel */
    public void setErrorLabel(@Nonnull LabelViewModel errorLabel) {
        updateField(ClaimDashboardSectionAuditViewModelMeta.errorLabel, errorLabel);
    }

    /** Set buttonViewModel. @param buttonViewModel buttonViewModel */
    public void setButtonViewModel(@Nonnull ButtonViewModel buttonViewModel) {
        updateField(ClaimDashboardSectionAuditViewModelMeta.buttonViewModel, buttonViewModel);
    }

    /** Set progressBarViewModel. @param progressBarViewModel progressBarViewModel */
    public void setProgressBarViewModel(@Nonnull ProgressBarViewModel progressBarViewModel) {
        updateField(ClaimDashboardSectionAuditViewModelMeta.progressBarViewModel, progressBarViewModel);
    }

    /** Set isHidden. @param isHidden isHidden */
    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(ClaimDashboardSectionAuditViewModelMeta.isHidden, isHidden);
    }

    /**
     * Registration goes to the adapter, not the delegate, so data binding hears about changes from
     * the observeAll() stream set up in the constructor.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /** Apply defaults. @param transaction transaction */
    public void applyDefaults(FieldsTransaction transaction) {
        // Fills isHidden only when the transaction has no value for it, so a value given to
        // Builder.isHidden() or TransactionBuilder.isHidden() is never replaced here.
        if (transaction.get(ClaimDashboardSectionAuditViewModelMeta.isHidden) == null) {
            // The provider receives a metadata map whose "value" entry is false, and whatever it
            // returns is put as isHidden.
            Map metadata = SCRATCHMapBuilder.builder()
                .and("value", false)
                .build();
            transaction.put(ClaimDashboardSectionAuditViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, metadata));
        }
    }

    /**
     * Opens, fills and applies a transaction on this model in one call, returning the same
     * instance for chaining.
     */
    public ClaimDashboardSectionAuditViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * The returned TransactionBuilder never calls applyDefaults, so only values put through it
     * reach the model.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Names the five view fields with no default; isHidden is absent because build() fills it
     * through applyDefaults.
     */
    @SCRATCHBuilderCheck({"titleLabel","messageLabel","errorLabel","buttonViewModel","progressBarViewModel"})
    public static class Builder {
        private final ClaimDashboardSectionAuditViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // Creates the model and its transaction together, so every setter below only puts a value
        // into _transaction.
        Builder() {
            _instance = new ClaimDashboardSectionAuditViewModelBase();
            _transaction = _instance.updateFields();
        }    

        /** Set titleLabel. @param titleLabel titleLabel @return builder for chaining. */
        public Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        /** Set messageLabel. @param messageLabel messageLabel @return builder for chaining. */
        public Builder messageLabel(@Nonnull LabelViewModel messageLabel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.messageLabel, messageLabel);
            return this;
        }

        /** Set errorLabel. @param errorLabel errorLabel @return builder for chaining. */
        public Builder errorLabel(@Nonnull LabelViewModel errorLabel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.errorLabel, errorLabel);
            return this;
        }

        /** Set buttonViewModel. @param buttonViewModel buttonViewModel @return builder for chaining. */
        public Builder buttonViewModel(@Nonnull ButtonViewModel buttonViewModel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.buttonViewModel, buttonViewModel);
            return this;
        }

        /** Set progressBarViewModel. @param progressBarViewModel progressBarViewModel @return builder for chaining. */
        public Builder progressBarViewModel(@Nonnull ProgressBarViewModel progressBarViewModel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.progressBarViewModel, progressBarViewModel);
            return this;
        }

        /** Set isHidden. @param isHidden isHidden @return builder for chaining. */
        public Builder isHidden(@Nonnull Boolean isHidden) {
            // Optional: when skipped, build() fills isHidden from the default provider.
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.isHidden, isHidden);
            return this;
        }

        /** Build @return model */
        public @Nonnull ClaimDashboardSectionAuditViewModelBase build() {
            // Defaults are added before apply(), so the isHidden default goes through the same
            // apply as the caller's values; no null check runs here, that being
            // validateNonnull()'s job.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Wraps a transaction opened by startTransaction() on an existing model; puts are passed on
     * through apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            _transaction = transaction;
        }    

        /** Set titleLabel. @param titleLabel titleLabel @return builder for chaining. */
        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        /** Set messageLabel. @param messageLabel messageLabel @return builder for chaining. */
        public TransactionBuilder messageLabel(@Nonnull LabelViewModel messageLabel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.messageLabel, messageLabel);
            return this;
        }

        /** Set errorLabel. @param errorLabel errorLabel @return builder for chaining. */
        public TransactionBuilder errorLabel(@Nonnull LabelViewModel errorLabel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.errorLabel, errorLabel);
            return this;
        }

        /** Set buttonViewModel. @param buttonViewModel buttonViewModel @return builder for chaining. */
        public TransactionBuilder buttonViewModel(@Nonnull ButtonViewModel buttonViewModel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.buttonViewModel, buttonViewModel);
            return this;
        }

        /** Set progressBarViewModel. @param progressBarViewModel progressBarViewModel @return builder for chaining. */
        public TransactionBuilder progressBarViewModel(@Nonnull ProgressBarViewModel progressBarViewModel) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.progressBarViewModel, progressBarViewModel);
            return this;
        }

        /** Set isHidden. @param isHidden isHidden @return builder for chaining. */
        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ClaimDashboardSectionAuditViewModelMeta.isHidden, isHidden);
            return this;
        }

        /** Apply transaction. */
        public void apply() {
            // Applies what was put; no defaults are added on this path.
            _transaction.apply();
        }
    }
}
