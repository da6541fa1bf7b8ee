/*
 * Keeps the state of a masked text field as typed fields in a SimpleViewModel delegate, keyed by
 * the MaskedTextFieldViewModelMeta constants: each getter reads through getField and each setter
 * writes one field through updateField. Several fields can be changed together in a
 * FieldsTransaction, either through startTransaction's TransactionBuilder or through the static
 * Builder, and both finish with apply(). The Builder also runs applyDefaults on its transaction
 * before applying, so inputType, returnKeyType, isEnabled and isHidden get values while the mask
 * must come from the caller. An adapter built on observeAll() passes field changes on to Android
 * data-binding callbacks.
 */
package com.calberel.servicesmobiles.core.viewmodel.components;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEnum;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.SimpleViewModel;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A text-entry control with additional features such as images and action buttons.
 *
 * Stateful fields (accessor): text, mask.
 * Stateless fields (mutator): none.
 * Filled with default values (mutator): none.
 * Callback fields (mutator): none.
 */
public class MaskedTextFieldViewModelBase implements MaskedTextFieldViewModel {
    /**
     * Holds every field value, the subscriptions and the attach state; equals and hashCode both
     * rely on it alone.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Instance fields are initialized in the order they are written, so the delegate above already
     * exists when observeAll() is called here; declaring the adapter first would call observeAll
     * on a null delegate.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    /**
     * Package-private: outside this package, instances come from builder().
     */
    MaskedTextFieldViewModelBase() {
    }

    /**
     * Checks the five nonnull fields and returns this when none holds null. Of these, only mask
     * gets no value from applyDefaults, so it is the one that the defaults never cover.
     */
    @Nonnull
    public MaskedTextFieldViewModel validateNonnull() {
        // Names are collected instead of failing at the first null, so the exception below can
        // list them all.
        List<String> nullNonNullFields = new ArrayList<String>();

        if (mask() == null) {
            nullNonNullFields.add("mask");
        }

        if (getInputType() == null) {
            nullNonNullFields.add("inputType");
        }

        if (getReturnKeyType() == null) {
            nullNonNullFields.add("returnKeyType");
        }

        if (isEnabled() == null) {
            nullNonNullFields.add("isEnabled");
        }

        if (isHidden() == null) {
            nullNonNullFields.add("isHidden");
        }

        // Thrown only after all five checks, so one exception names every missing field, e.g.
        // "Null nonnull fields: mask, isHidden".
        if (!nullNonNullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonNullFields, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Taken from the delegate, like equals, so two objects that are equal always have the same
        // hash.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
        return simpleViewModelDelegate.observe(fieldList);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this object, as cancel() is; the other calls that pass through to the
     * delegate take no lock here.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Writes one field right away; every setX method below goes through this.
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
     * Final, so a subclass cannot change what attach and detach do; both go straight to the
     * delegate.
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
     * Any MaskedTextFieldViewModelBase, subclasses included, is equal when the delegates are equal; the
     * exact class of the other object is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaskedTextFieldViewModelBase)) {
            return false;
        }
        MaskedTextFieldViewModelBase that = (MaskedTextFieldViewModelBase) o;
        // Only the delegates are compared, so two view models holding the same field values count
        // as equal.
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    @Nonnull
    public String mask() {
        // Returns whatever the delegate holds for mask; a null there is reported by
        // validateNonnull, not here.
        return getField(MaskedTextFieldViewModelMeta.mask);
    }

    @Override
    @Nullable
    public String getText() {
        return getField(MaskedTextFieldViewModelMeta.text);
    }

    @Override
    @Nullable
    public Color getTextColor() {
        return getField(MaskedTextFieldViewModelMeta.textColor);
    }

    @Override
    @Nullable
    public String getPlaceholderText() {
        return getField(MaskedTextFieldViewModelMeta.placeholderText);
    }

    @Override
    @Nullable
    public ImageResource getEndImage() {
        return getField(MaskedTextFieldViewModelMeta.endImage);
    }

    @Override
    @Nullable
    public ImageResource getStartImage() {
        return getField(MaskedTextFieldViewModelMeta.startImage);
    }

    @Override
    @Nullable
    public Integer getMaximumLength() {
        return getField(MaskedTextFieldViewModelMeta.maximumLength);
    }

    @Override
    @Nonnull
    public TextFieldInputType getInputType() {
        return getField(MaskedTextFieldViewModelMeta.inputType);
    }

    @Override
    @Nonnull
    public ReturnKeyType getReturnKeyType() {
        return getField(MaskedTextFieldViewModelMeta.returnKeyType);
    }

    @Override
    @Nullable
    public Action getReturnKeyTapped() {
        return getField(MaskedTextFieldViewModelMeta.returnKeyTapped);
    }

    @Override
    @Nullable
    public Action getFocusGained() {
        return getField(MaskedTextFieldViewModelMeta.focusGained);
    }

    @Override
    @Nullable
    public Action getFocusLost() {
        return getField(MaskedTextFieldViewModelMeta.focusLost);
    }

    @Override
    @Nonnull
    public Boolean isEnabled() {
        // The result is a boxed Boolean, so a caller that unboxes it, as in if (vm.isEnabled()),
        // throws a NullPointerException while the field still holds null.
        return getField(MaskedTextFieldViewModelMeta.isEnabled);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(MaskedTextFieldViewModelMeta.isHidden);
    }

    public void setMask(@Nonnull String mask) {
        // A single-field write; to change several fields together, use startTransaction() and
        // apply() once.
        updateField(MaskedTextFieldViewModelMeta.mask, mask);
    }

    @Override
    public void setText(@Nullable String text) {
        updateField(MaskedTextFieldViewModelMeta.text, text);
    }

    public void setTextColor(@Nullable Color textColor) {
        updateField(MaskedTextFieldViewModelMeta.textColor, textColor);
    }

    public void setPlaceholderText(@Nullable String placeholderText) {
        updateField(MaskedTextFieldViewModelMeta.placeholderText, placeholderText);
    }

    public void setEndImage(@Nullable ImageResource endImage) {
        updateField(MaskedTextFieldViewModelMeta.endImage, endImage);
    }

    public void setStartImage(@Nullable ImageResource startImage) {
        updateField(MaskedTextFieldViewModelMeta.startImage, startImage);
    }

    public void setMaximumLength(@Nullable Integer maximumLength) {
        updateField(MaskedTextFieldViewModelMeta.maximumLength, maximumLength);
    }

    public void setInputType(@Nonnull TextFieldInputType inputType) {
        updateField(MaskedTextFieldViewModelMeta.inputType, inputType);
    }

    public void setReturnKeyType(@Nonnull ReturnKeyType returnKeyType) {
        updateField(MaskedTextFieldViewModelMeta.returnKeyType, returnKeyType);
    }

    public void setReturnKeyTapped(@Nullable Action returnKeyTapped) {
        updateField(MaskedTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
    }

    public void setFocusGained(@Nullable Action focusGained) {
        updateField(MaskedTextFieldViewModelMeta.focusGained, focusGained);
    }

    public void setFocusLost(@Nullable Action focusLost) {
        updateField(MaskedTextFieldViewModelMeta.focusLost, focusLost);
    }

    public void setIsEnabled(@Nonnull Boolean isEnabled) {
        updateField(MaskedTextFieldViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(MaskedTextFieldViewModelMeta.isHidden, isHidden);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Callbacks go to the adapter, which observes every field of the delegate.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only the four nonnull fields that the transaction leaves null: inputType and
     * returnKeyType from the enum provider with "DEFAULT", isEnabled with true and isHidden with
     * false. Values already put in the transaction are kept. The mask gets no default and must come
     * from the caller.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        // Testing the transaction first means a value already put in it, e.g.
        // Builder.inputType(x), wins over the default.
        if (transaction.get(MaskedTextFieldViewModelMeta.inputType) == null) {
            Map<String, Object> args = SCRATCHMapBuilder.<String,Object>builder()
                    .and("value", "DEFAULT")
                    .build();
            transaction.put(MaskedTextFieldViewModelMeta.inputType, new SCRATCHDefaultProviderEnum().provide(TextFieldInputType.class, args));
        }

        if (transaction.get(MaskedTextFieldViewModelMeta.returnKeyType) == null) {
            Map<String, Object> args = SCRATCHMapBuilder.<String,Object>builder()
                    .and("value", "DEFAULT")
                    .build();
            transaction.put(MaskedTextFieldViewModelMeta.returnKeyType, new SCRATCHDefaultProviderEnum().provide(ReturnKeyType.class, args));
        }

        if (transaction.get(MaskedTextFieldViewModelMeta.isEnabled) == null) {
            Map<String, Object> args = SCRATCHMapBuilder.<String,Object>builder()
                    .and("value", true)
                    .build();
            transaction.put(MaskedTextFieldViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }

        if (transaction.get(MaskedTextFieldViewModelMeta.isHidden) == null) {
            Map<String, Object> args = SCRATCHMapBuilder.<String,Object>builder()
                    .and("value", false)
                    .build();
            transaction.put(MaskedTextFieldViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, args));
        }
    }

    /**
     * Runs the defaults in a fresh transaction from updateFields() and applies it at once, then
     * returns this so calls can be chained.
     */
    public MaskedTextFieldViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public TransactionBuilder startTransaction() {
        // Changes go into a new transaction; unlike Builder.build(), the TransactionBuilder adds
        // no defaults and checks no field.
        return new TransactionBuilder(updateFields());
    }

    /**
     * Each method puts one value in the wrapped transaction and returns this, so calls chain until
     * apply().
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder mask(@Nonnull String mask) {
            _transaction.put(MaskedTextFieldViewModelMeta.mask, mask);
            return this;
        }

        public TransactionBuilder text(@Nullable String text) {
            _transaction.put(MaskedTextFieldViewModelMeta.text, text);
            return this;
        }

        public TransactionBuilder textColor(@Nullable Color textColor) {
            _transaction.put(MaskedTextFieldViewModelMeta.textColor, textColor);
            return this;
        }

        public TransactionBuilder placeholderText(@Nullable String placeholderText) {
            _transaction.put(MaskedTextFieldViewModelMeta.placeholderText, placeholderText);
            return this;
        }

        public TransactionBuilder endImage(@Nullable ImageResource endImage) {
            _transaction.put(MaskedTextFieldViewModelMeta.endImage, endImage);
            return this;
        }

        public TransactionBuilder startImage(@Nullable ImageResource startImage) {
            _transaction.put(MaskedTextFieldViewModelMeta.startImage, startImage);
            return this;
        }

        public TransactionBuilder maximumLength(@Nullable Integer maximumLength) {
            _transaction.put(MaskedTextFieldViewModelMeta.maximumLength, maximumLength);
            return this;
        }

        public TransactionBuilder inputType(@Nonnull TextFieldInputType inputType) {
            _transaction.put(MaskedTextFieldViewModelMeta.inputType, inputType);
            return this;
        }

        public TransactionBuilder returnKeyType(@Nonnull ReturnKeyType returnKeyType) {
            _transaction.put(MaskedTextFieldViewModelMeta.returnKeyType, returnKeyType);
            return this;
        }

        public TransactionBuilder returnKeyTapped(@Nullable Action returnKeyTapped) {
            _transaction.put(MaskedTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
            return this;
        }

        public TransactionBuilder focusGained(@Nullable Action focusGained) {
            _transaction.put(MaskedTextFieldViewModelMeta.focusGained, focusGained);
            return this;
        }

        public TransactionBuilder focusLost(@Nullable Action focusLost) {
            _transaction.put(MaskedTextFieldViewModelMeta.focusLost, focusLost);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(MaskedTextFieldViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MaskedTextFieldViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            // The values put above reach the view model through this call to the transaction's
            // apply().
            _transaction.apply();
        }
    }

    @Nonnull
    public static Builder builder() {
        // Each call gives a new Builder with its own new view model.
        return new Builder();
    }

    /**
     * The check annotation lists mask, the one nonnull field applyDefaults does not fill;
     * build() itself does not verify it.
     */
    @SCRATCHBuilderCheck(value = {"mask"})
    public static class Builder {
        // Made when the Builder is made; every call below fills this one object.
        private final MaskedTextFieldViewModelBase _instance = new MaskedTextFieldViewModelBase();
        // Relies on _instance being declared above, so the transaction is opened on an object that
        // already exists.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder mask(@Nonnull String mask) {
            // Required in practice: applyDefaults leaves mask empty, so skipping this makes
            // validateNonnull throw for "mask".
            _transaction.put(MaskedTextFieldViewModelMeta.mask, mask);
            return this;
        }

        public Builder text(@Nullable String text) {
            _transaction.put(MaskedTextFieldViewModelMeta.text, text);
            return this;
        }

        public Builder textColor(@Nullable Color textColor) {
            _transaction.put(MaskedTextFieldViewModelMeta.textColor, textColor);
            return this;
        }

        public Builder placeholderText(@Nullable String placeholderText) {
            _transaction.put(MaskedTextFieldViewModelMeta.placeholderText, placeholderText);
            return this;
        }

        public Builder endImage(@Nullable ImageResource endImage) {
            _transaction.put(MaskedTextFieldViewModelMeta.endImage, endImage);
            return this;
        }

        public Builder startImage(@Nullable ImageResource startImage) {
            _transaction.put(MaskedTextFieldViewModelMeta.startImage, startImage);
            return this;
        }

        public Builder maximumLength(@Nullable Integer maximumLength) {
            _transaction.put(MaskedTextFieldViewModelMeta.maximumLength, maximumLength);
            return this;
        }

        public Builder inputType(@Nonnull TextFieldInputType inputType) {
            // Optional: when left out, build() puts the enum value named DEFAULT.
            _transaction.put(MaskedTextFieldViewModelMeta.inputType, inputType);
            return this;
        }

        public Builder returnKeyType(@Nonnull ReturnKeyType returnKeyType) {
            _transaction.put(MaskedTextFieldViewModelMeta.returnKeyType, returnKeyType);
            return this;
        }

        public Builder returnKeyTapped(@Nullable Action returnKeyTapped) {
            _transaction.put(MaskedTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
            return this;
        }

        public Builder focusGained(@Nullable Action focusGained) {
            _transaction.put(MaskedTextFieldViewModelMeta.focusGained, focusGained);
            return this;
        }

        public Builder focusLost(@Nullable Action focusLost) {
            _transaction.put(MaskedTextFieldViewModelMeta.focusLost, focusLost);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled) {
            // Optional: when left out, build() puts true; isHidden below gets false the same way.
            _transaction.put(MaskedTextFieldViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(MaskedTextFieldViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public MaskedTextFieldViewModelBase build() {
            // Defaults go into the same transaction before apply(), so values the caller put and
            // the defaults are applied together. Worked case: builder().mask(m).build() gives
            // inputType and returnKeyType DEFAULT, isEnabled true and isHidden false, with no
            // other field set. The mask is not checked here; call validateNonnull() on the result
            // to catch it.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            // The builder keeps the instance it returns, so later Builder calls put values into a
            // transaction on that same object.
            return _instance;
        }
    }
}
