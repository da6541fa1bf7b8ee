/*
 * Implements AuditsItemViewModel by storing every field in one SimpleViewModel delegate, keyed by
 * the PropertyField constants of AuditsItemViewModelMeta. Observation, transactions and the attach
 * and detach lifecycle are also passed to that delegate. Getters and single setters go straight to
 * the delegate. Builder puts all values into one FieldsTransaction opened at construction, adds
 * the isHidden default and then calls apply. TransactionBuilder puts changes on an existing model,
 * and validateNonnull checks that none of the eight fields is null. An Android data-binding
 * adapter is built over observeAll() and holds the property-change callbacks.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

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
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AuditsItemViewModelBase implements AuditsItemViewModel {
    /**
     * Holds all field values and subscriptions. equals and hashCode look only at this delegate,
     * apart from the this == obj shortcut.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Depends on declaration order: simpleViewModelDelegate is initialized first, so observeAll()
     * here already has a delegate to call. Swapping the two fields would throw a
     * NullPointerException during construction.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter
        (this, observeAll());

    /**
     * Not public, so outside this package instances come only from builder().
     */
    AuditsItemViewModelBase() {
    }

    /**
     * Checks all eight fields in declaration order and reports every null one together instead of
     * stopping at the first. For example, if only id and tapAction read null, the exception
     * message is "Null nonnull fields: id, tapAction".
     */
    @Nonnull
    public AuditsItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();
        if (getId() == null) {
            nullFields.add("id");
        }
        if (getHeaderTitleLabel() == null) {
            nullFields.add("headerTitleLabel");
        }
        if (getTitleLabel() == null) {
            nullFields.add("titleLabel");
        }
        if (getPlanMember() == null) {
            nullFields.add("planMember");
        }
        if (isFooterHidden() == null) {
            nullFields.add("isFooterHidden");
        }
        if (isTopSeparatorHidden() == null) {
            nullFields.add("isTopSeparatorHidden");
        }
        if (getTapAction() == null) {
            nullFields.add("tapAction");
        }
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
     * Synchronized on this wrapper, as cancel is. The other forwarding methods take no lock at
     * this level.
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
     * Matches only another AuditsItemViewModelBase, or a subclass, whose delegate is equal.
     * hashCode uses the same delegate, which keeps the two methods consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuditsItemViewModelBase)) {
            return false;
        }
        AuditsItemViewModelBase that = (AuditsItemViewModelBase) obj;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public Long getId() {
        return getField(AuditsItemViewModelMeta.id);
    }

    @Override
    @Nonnull
    public LabelViewModel getHeaderTitleLabel() {
        return getField(AuditsItemViewModelMeta.headerTitleLabel);
    }

    @Override
    @Nonnull
    public LabelViewModel getTitleLabel() {
        return getField(AuditsItemViewModelMeta.titleLabel);
    }

    @Override
    @Nonnull
    public LabelViewModel getPlanMember() {
        return getField(AuditsItemViewModelMeta.planMember);
    }

    @Override
    @Nonnull
    public Boolean isFooterHidden() {
        return getField(AuditsItemViewModelMeta.isFooterHidden);
    }

    @Override
    @Nonnull
    public Boolean isTopSeparatorHidden() {
        return getField(AuditsItemViewModelMeta.isTopSeparatorHidden);
    }

    @Override
    @Nonnull
    public Action getTapAction() {
        return getField(AuditsItemViewModelMeta.tapAction);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(AuditsItemViewModelMeta.isHidden);
    }

    /**
     * Each setter writes one field through its own updateField call. To change several fields in a
     * single transaction, use startTransaction instead.
     */
    public void setId(@Nonnull final Long id) {
        updateField(AuditsItemViewModelMeta.id, id);
    }

    public void setHeaderTitleLabel(@Nonnull final LabelViewModel headerTitleLabel) {
        updateField(AuditsItemViewModelMeta.headerTitleLabel, headerTitleLabel);
    }

    public void setTitleLabel(@Nonnull final LabelViewModel titleLabel) {
        updateField(AuditsItemViewModelMeta.titleLabel, titleLabel);
    }

    public void setPlanMember(@Nonnull final LabelViewModel planMember) {
        updateField(AuditsItemViewModelMeta.planMember, planMember);
    }

    public void setIsFooterHidden(@Nonnull final Boolean isFooterHidden) {
        updateField(AuditsItemViewModelMeta.isFooterHidden, isFooterHidden);
    }

    public void setIsTopSeparatorHidden(@Nonnull final Boolean isTopSeparatorHidden) {
        updateField(AuditsItemViewModelMeta.isTopSeparatorHidden, isTopSeparatorHidden);
    }

    public void setTapAction(@Nonnull final Action tapAction) {
        updateField(AuditsItemViewModelMeta.tapAction, tapAction);
    }

    public void setIsHidden(@Nonnull final Boolean isHidden) {
        updateField(AuditsItemViewModelMeta.isHidden, isHidden);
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
     * Fills only isHidden, and only when transaction.get returns null for it, using
     * SCRATCHDefaultProviderBoolean with a "value" parameter of false. The other seven fields get
     * no default, and they are the ones named in the Builder's SCRATCHBuilderCheck list.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(AuditsItemViewModelMeta.isHidden) == null) {
            Map<String, Object> params = SCRATCHMapBuilder
                .<String, Object>builder()
                .and("value", false)
                .build();
            transaction.put(AuditsItemViewModelMeta.isHidden,
                new SCRATCHDefaultProviderBoolean().provide(Boolean.class, params)
            );
        }
    }

    /**
     * Runs the default step against the model itself: it opens a transaction, fills isHidden when
     * that transaction reads null, calls apply, and returns this.
     */
    public AuditsItemViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    /**
     * Returns a TransactionBuilder over a newly opened transaction. Its apply() does not call
     * applyDefaults, so only the values the caller puts are applied.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lists seven of the eight fields and leaves out isHidden, which build() can fill through
     * applyDefaults.
     */
    @SCRATCHBuilderCheck({
        "id",
        "headerTitleLabel",
        "titleLabel",
        "planMember",
        "isFooterHidden",
        "isTopSeparatorHidden",
        "tapAction"
    })
    public static class Builder {
        // Creating a Builder creates the model and opens its transaction at the same moment. Each
        // fluent setter puts into that one transaction, and build returns this same instance every
        // time.
        private final AuditsItemViewModelBase _instance = new AuditsItemViewModelBase();
        private final FieldsTransaction _transaction = _instance.updateFields();

        /* package */ Builder() {
        }

        public Builder id(@Nonnull Long id) {
            _transaction.put(AuditsItemViewModelMeta.id, id);
            return this;
        }

        public Builder headerTitleLabel(@Nonnull LabelViewModel headerTitleLabel) {
            _transaction.put(AuditsItemViewModelMeta.headerTitleLabel, headerTitleLabel);
            return this;
        }

        public Builder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(AuditsItemViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public Builder planMember(@Nonnull LabelViewModel planMember) {
            _transaction.put(AuditsItemViewModelMeta.planMember, planMember);
            return this;
        }

        public Builder isFooterHidden(@Nonnull Boolean isFooterHidden) {
            _transaction.put(AuditsItemViewModelMeta.isFooterHidden, isFooterHidden);
            return this;
        }

        public Builder isTopSeparatorHidden(@Nonnull Boolean isTopSeparatorHidden) {
            _transaction.put(AuditsItemViewModelMeta.isTopSeparatorHidden, isTopSeparatorHidden);
            return this;
        }

        public Builder tapAction(@Nonnull Action tapAction) {
            _transaction.put(AuditsItemViewModelMeta.tapAction, tapAction);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(AuditsItemViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public AuditsItemViewModelBase build() {
            // applyDefaults runs first so that a default isHidden, when one is needed, goes into
            // the same transaction as the caller's values. For example, builder().id(7L)…build()
            // with no isHidden call applies the caller's fields together with the isHidden
            // produced from the false-valued default params.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    /**
     * Works on a model that already exists. Its fluent setters only call put on the wrapped
     * transaction, and apply() passes through to the transaction's apply without adding defaults.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /* package */ TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder id(@Nonnull Long id) {
            _transaction.put(AuditsItemViewModelMeta.id, id);
            return this;
        }

        public TransactionBuilder headerTitleLabel(@Nonnull LabelViewModel headerTitleLabel) {
            _transaction.put(AuditsItemViewModelMeta.headerTitleLabel, headerTitleLabel);
            return this;
        }

        public TransactionBuilder titleLabel(@Nonnull LabelViewModel titleLabel) {
            _transaction.put(AuditsItemViewModelMeta.titleLabel, titleLabel);
            return this;
        }

        public TransactionBuilder planMember(@Nonnull LabelViewModel planMember) {
            _transaction.put(AuditsItemViewModelMeta.planMember, planMember);
            return this;
        }

        public TransactionBuilder isFooterHidden(@Nonnull Boolean isFooterHidden) {
            _transaction.put(AuditsItemViewModelMeta.isFooterHidden, isFooterHidden);
            return this;
        }

        public TransactionBuilder isTopSeparatorHidden(@Nonnull Boolean isTopSeparatorHidden) {
            _transaction.put(AuditsItemViewModelMeta.isTopSeparatorHidden, isTopSeparatorHidden);
            return this;
        }

        public TransactionBuilder tapAction(@Nonnull Action tapAction) {
            _transaction.put(AuditsItemViewModelMeta.tapAction, tapAction);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(AuditsItemViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
