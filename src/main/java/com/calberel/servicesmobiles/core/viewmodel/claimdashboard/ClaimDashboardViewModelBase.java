/*
 * Concrete claim dashboard view model that keeps its title label and list of sections as fields of
 * a SimpleViewModel delegate, keyed by ClaimDashboardViewModelMeta. builder() creates an instance
 * and opens a transaction, build() applies it, and startTransaction() batches later changes until
 * apply(). Single-field setters, observers and lifecycle calls forward to the same delegate. The
 * delegate's observeAll() stream drives the adapter that serves Android data-binding callbacks.
 */
package com.calberel.servicesmobiles.core.viewmodel.claimdashboard;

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

public class ClaimDashboardViewModelBase extends ClaimDashboardViewModel {
    /**
     * Holds both fields; equality and hashing compare it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;



    /**
     * Puts into a transaction on an existing instance; nothing changes until apply(), and no
     * defaults are added.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            super();
            _transaction = transaction;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(ClaimDashboardViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder sections(@Nonnull List<ClaimDashboardSectionViewModel> sections) {
            _transaction.put(ClaimDashboardViewModelMeta.sections, sections);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Both fields are listed for the builder check, since this class defines no defaults to fill
     * them.
     */
    @SCRATCHBuilderCheck({"titleLabel", "sections"})
    public static class Builder {
        private final ClaimDashboardViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // The transaction is opened on the new instance here so the setters below all feed one
        // commit.
        Builder() {
            super();
            _instance = new ClaimDashboardViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(ClaimDashboardViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder sections(@Nonnull List<ClaimDashboardSectionViewModel> sections) {
            _transaction.put(ClaimDashboardViewModelMeta.sections, sections);
            return this;
        }

        // applyDefaults(FieldsTransaction) is empty for this class, so build() commits only what
        // the setters put.
        @Nonnull
        public ClaimDashboardViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Package-private; use builder(). The delegate field is initialised before this body runs, so
     * observeAll() can be called here.
     */
    ClaimDashboardViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Compares only the delegates; a subclass instance can be equal to this one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClaimDashboardViewModelBase) {
            ClaimDashboardViewModelBase other = (ClaimDashboardViewModelBase) obj;
            return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.simpleViewModelDelegate.hashCode();
    }

    /**
     * Gathers every null field before throwing once; with only sections null the message is "Null
     * nonnull fields: sections". Returns this otherwise.
     */
    @Nonnull
    public ClaimDashboardViewModel validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<>();
        if (getTitleLabel() == null) {
            nullNonnullFields.add("titleLabel");
        }
        if (getSections() == null) {
            nullNonnullFields.add("sections");
        }
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public LabelViewModel getTitleLabel() {
        return getField(ClaimDashboardViewModelMeta.titleLabel);
    }


    @Nonnull
    @Override
    public List<ClaimDashboardSectionViewModel> getSections() {
        return getField(ClaimDashboardViewModelMeta.sections);
    }

    /**
     * Writes one field straight through the delegate rather than through a transaction.
     */
    public void setTitleLabel(@Nonnull LabelViewModel titleLabel) {
        this.updateField(ClaimDashboardViewModelMeta.titleLabel, titleLabel);
    }

    public void setSections(@Nonnull List<ClaimDashboardSectionViewModel> sections) {
        this.updateField(ClaimDashboardViewModelMeta.sections, sections);
    }

    /**
     * No field here has a default, so the transaction is left unchanged.
     */
    public void applyDefaults(FieldsTransaction fields) {    }

    /**
     * Opens, fills and applies its own transaction; with no defaults it commits nothing new, and
     * returns this for chaining.
     */
    public ClaimDashboardViewModelBase applyDefaults() {
        FieldsTransaction fields = updateFields();
        applyDefaults(fields);

        fields.apply();
        return this;
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Synchronized on this instance, as is cancel(), so the two do not run at once.
     */
    public synchronized FieldsTransaction updateFields() {
        return this.simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        this.simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.getField(field);
    }

    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return this.simpleViewModelDelegate.observeOne(field);
    }

    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> desiredFields) {
        return this.simpleViewModelDelegate.observe(desiredFields);
    }

    public SCRATCHObservable<Fields> observeAll() {
        return this.simpleViewModelDelegate.observeAll();
    }

    public synchronized void cancel() {
        this.simpleViewModelDelegate.cancel();
    }

    public final void attach() {
        this.simpleViewModelDelegate.attach();
    }

    public final void detach() {
        this.simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable attachRunnable) {
        this.simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        this.simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return this.simpleViewModelDelegate.subscriptionManager();
    }


    /**
     * Callbacks go to the adapter built on observeAll() in the constructor.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }


    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

}
