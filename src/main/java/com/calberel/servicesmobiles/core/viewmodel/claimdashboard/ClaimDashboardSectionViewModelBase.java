/*
 * Holds the state of one claim dashboard section as typed fields in a SimpleViewModel delegate,
 * keyed by the PropertyField constants of ClaimDashboardSectionViewModelMeta. New instances come
 * from builder(): setters on Builder put values into a FieldsTransaction opened on the new
 * instance, and build() adds the isHidden default before applying it. Later changes go through
 * startTransaction(), which batches several puts until apply(), or through the single-field
 * setters. Getters, observers, lifecycle calls and equality all forward to the same delegate, and
 * its observeAll() stream feeds the Android data-binding adapter.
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
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class ClaimDashboardSectionViewModelBase implements ClaimDashboardSectionViewModel {
    /**
     * Single store for every field; getters, setters, transactions and observers all read or write
     * this object, so equals and hashCode compare it too.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Bridges the delegate's change stream to Android data-binding callbacks; set once in the
     * constructor.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;



    /**
     * Batches updates on an existing instance: each setter only puts into the wrapped transaction,
     * and none of them take effect until apply(). Unlike Builder.build(), apply() here adds no
     * defaults, so an isHidden left unset stays unset.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            super();
            _transaction = transaction;
        }

        public TransactionBuilder headerImage(@Nonnull ImageViewModel headerImage) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.headerImage, headerImage);
            return this;
        }

        public TransactionBuilder firstLineTitleLabel(@Nonnull LabelViewModel firstLineTitleLabel) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.firstLineTitleLabel, firstLineTitleLabel);
            return this;
        }

        public TransactionBuilder secondLineTitleLabel(@Nonnull LabelViewModel secondLineTitleLabel) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.secondLineTitleLabel, secondLineTitleLabel);
            return this;
        }

        public TransactionBuilder items(@Nonnull List<ButtonViewModel> items) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.items, items);
            return this;
        }

        public TransactionBuilder claimAllStatementsButton(@Nonnull ButtonViewModel claimAllStatementsButton) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.claimAllStatementsButton, claimAllStatementsButton);
            return this;
        }

        public TransactionBuilder auditViewModel(@Nonnull ClaimDashboardSectionAuditViewModel auditViewModel) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.auditViewModel, auditViewModel);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * Commits the puts made so far through the transaction that startTransaction() obtained
         * from updateFields().
         */
        public void apply() {
            _transaction.apply();
        }
    }

    /**
     * Names the six fields a builder is expected to set; isHidden is absent because applyDefaults
     * supplies it when it was not put.
     */
    @SCRATCHBuilderCheck({"headerImage", "firstLineTitleLabel", "secondLineTitleLabel", "items",
            "claimAllStatementsButton", "auditViewModel"})
    public static class Builder {
        private final ClaimDashboardSectionViewModelBase _instance;
        private final FieldsTransaction _transaction;

        // The instance is created first and the transaction is opened on it here, so every setter
        // below writes into that one pending transaction.
        Builder() {
            super();
            _instance = new ClaimDashboardSectionViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder headerImage(@Nonnull ImageViewModel headerImage) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.headerImage, headerImage);
            return this;
        }

        public Builder firstLineTitleLabel(@Nonnull LabelViewModel firstLineTitleLabel) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.firstLineTitleLabel, firstLineTitleLabel);
            return this;
        }

        public Builder secondLineTitleLabel(@Nonnull LabelViewModel secondLineTitleLabel) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.secondLineTitleLabel, secondLineTitleLabel);
            return this;
        }

        public Builder items(@Nonnull List<ButtonViewModel> items) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.items, items);
            return this;
        }

        public Builder claimAllStatementsButton(@Nonnull ButtonViewModel claimAllStatementsButton) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.claimAllStatementsButton, claimAllStatementsButton);
            return this;
        }

        public Builder auditViewModel(@Nonnull ClaimDashboardSectionAuditViewModel auditViewModel) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.auditViewModel, auditViewModel);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(ClaimDashboardSectionViewModelMeta.isHidden, isHidden);
            return this;
        }

        // Defaults go in before apply() so they land in the same commit; a builder that never
        // called isHidden(...) still ends up with the value from the Boolean default provider.
        @Nonnull
        public ClaimDashboardSectionViewModelBase build() {
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Opens a fresh transaction on this instance for grouped updates; the caller must call apply()
     * on the result for the puts to be committed.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Package-private, so outside code creates instances through builder(). The adapter subscribes
     * to observeAll() here, which works because field initialisers, including the delegate, run
     * before this constructor body.
     */
    ClaimDashboardSectionViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    /**
     * Equal when the other object is this class or a subclass and the two delegates are equal;
     * nothing outside the delegate is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClaimDashboardSectionViewModelBase) {
            ClaimDashboardSectionViewModelBase other = (ClaimDashboardSectionViewModelBase) obj;
            return this.simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.simpleViewModelDelegate.hashCode();
    }

    /**
     * Checks every field, including isHidden, and collects all null names before throwing, so one
     * exception reports them together; with headerImage and items null the message is "Null
     * nonnull fields: headerImage, items". Returns this when none is null.
     */
    @Nonnull
    public ClaimDashboardSectionViewModel validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<>();
        if (getHeaderImage() == null) {
            nullNonnullFields.add("headerImage");
        }
        if (getFirstLineTitleLabel() == null) {
            nullNonnullFields.add("firstLineTitleLabel");
        }
        if (getSecondLineTitleLabel() == null) {
            nullNonnullFields.add("secondLineTitleLabel");
        }
        if (getItems() == null) {
            nullNonnullFields.add("items");
        }
        if (getClaimAllStatementsButton() == null) {
            nullNonnullFields.add("claimAllStatementsButton");
        }
        if (getAuditViewModel() == null) {
            nullNonnullFields.add("auditViewModel");
        }
        if (isHidden() == null) {
            nullNonnullFields.add("isHidden");
        }
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public ImageViewModel getHeaderImage() {
        return getField(ClaimDashboardSectionViewModelMeta.headerImage);
    }


    @Nonnull
    @Override
    public LabelViewModel getFirstLineTitleLabel() {
        return getField(ClaimDashboardSectionViewModelMeta.firstLineTitleLabel);
    }


    @Nonnull
    @Override
    public LabelViewModel getSecondLineTitleLabel() {
        return getField(ClaimDashboardSectionViewModelMeta.secondLineTitleLabel);
    }


    @Nonnull
    @Override
    public List<ButtonViewModel> getItems() {
        return getField(ClaimDashboardSectionViewModelMeta.items);
    }


    @Nonnull
    @Override
    public ButtonViewModel getClaimAllStatementsButton() {
        return getField(ClaimDashboardSectionViewModelMeta.claimAllStatementsButton);
    }


    @Nonnull
    @Override
    public ClaimDashboardSectionAuditViewModel getAuditViewModel() {
        return getField(ClaimDashboardSectionViewModelMeta.auditViewModel);
    }


    /**
     * Boolean rather than boolean, so an unset value can be seen as null by validateNonnull and
     * applyDefaults.
     */
    @Nonnull
    @Override
    public Boolean isHidden() {
        return getField(ClaimDashboardSectionViewModelMeta.isHidden);
    }

    /**
     * Each setter writes one field straight through updateField on the delegate, outside any
     * transaction.
     */
    public void setHeaderImage(@Nonnull ImageViewModel headerImage) {
        this.updateField(ClaimDashboardSectionViewModelMeta.headerImage, headerImage);
    }

    public void setFirstLineTitleLabel(@Nonnull LabelViewModel firstLineTitleLabel) {
        this.updateField(ClaimDashboardSectionViewModelMeta.firstLineTitleLabel, firstLineTitleLabel);
    }

    public void setSecondLineTitleLabel(@Nonnull LabelViewModel secondLineTitleLabel) {
        this.updateField(ClaimDashboardSectionViewModelMeta.secondLineTitleLabel, secondLineTitleLabel);
    }

    public void setItems(@Nonnull List<ButtonViewModel> items) {
        this.updateField(ClaimDashboardSectionViewModelMeta.items, items);
    }

    public void setClaimAllStatementsButton(@Nonnull ButtonViewModel claimAllStatementsButton) {
        this.updateField(ClaimDashboardSectionViewModelMeta.claimAllStatementsButton, claimAllStatementsButton);
    }

    public void setAuditViewModel(@Nonnull ClaimDashboardSectionAuditViewModel auditViewModel) {
        this.updateField(ClaimDashboardSectionViewModelMeta.auditViewModel, auditViewModel);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        this.updateField(ClaimDashboardSectionViewModelMeta.isHidden, isHidden);
    }

    /**
     * Supplies the only default this class has: when the pending transaction holds no isHidden
     * value, it puts what SCRATCHDefaultProviderBoolean returns for Boolean with the parameter
     * "value" set to false. A value already put, true or false, is left alone.
     */
    public void applyDefaults(FieldsTransaction fields) {
        if (fields.get(ClaimDashboardSectionViewModelMeta.isHidden) == null) {
            Map params = SCRATCHMapBuilder.builder()
                    .and("value", Boolean.valueOf(false))
                    .build();
            fields.put(ClaimDashboardSectionViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params));
        }
    }

    /**
     * Runs the defaults on a transaction of its own and applies it right away; returns this for
     * chaining.
     */
    public ClaimDashboardSectionViewModelBase applyDefaults() {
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
     * Synchronized on this instance, as is cancel(), so opening a transaction and cancelling
     * cannot run at the same time.
     */
    public synchronized FieldsTransaction updateFields() {
        return this.simpleViewModelDelegate.updateFields();
    }

    /**
     * The remaining methods forward unchanged to the delegate.
     */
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
     * Data-binding callbacks register with the adapter, which is driven by the delegate's
     * observeAll() stream set up in the constructor.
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
