/*
 * Holds the state of a password text field as keyed fields inside a SimpleViewModel delegate, and
 * every getter, setter, observer, lifecycle call, equals and hashCode routes through that
 * delegate. Values are written in one of two ways: singly through updateField, or in batches
 * through a FieldsTransaction that Builder, TransactionBuilder and applyDefaults fill with put and
 * then commit with apply. applyDefaults fills five fields left null, including all four that
 * validateNonnull requires. Android data binding callbacks are served by an adapter built on
 * observeAll, which lets field changes reach bound views.
 */
package com.calberel.servicesmobiles.core.authentication;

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

public class PasswordTextFieldViewModelBase implements PasswordTextFieldViewModel {
    /**
     * Single store for every field value; because equals and hashCode compare only this delegate,
     * two view models with the same field state count as equal.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    /**
     * Built once in the constructor and used by both data binding callback methods; it has no
     * other writer here.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    PasswordTextFieldViewModelBase() {
        // The delegate field initializer has already run before this body, so observeAll() here
        // has a live model to observe.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public PasswordTextFieldViewModel validateNonnull() {
        // Collects every missing name before throwing, so one exception reports them all; for
        // example, if isEnabled and isHidden are both null, the message reads "Null nonnull
        // fields: isEnabled, isHidden".
        List<String> nullFields = new ArrayList<>();

        // Only these four fields are checked; every other field is allowed to stay null.
        if (getInputType() == null) { nullFields.add("inputType"); }
        if (getReturnKeyType() == null) { nullFields.add("returnKeyType"); }
        if (isEnabled() == null) { nullFields.add("isEnabled"); }
        if (isHidden() == null) { nullFields.add("isHidden"); }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same delegate as equals, which keeps equal objects' hash codes equal.
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    @Nonnull
    public <T> SCRATCHObservable<T> observeOne(@Nonnull FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Fields> observe(@Nonnull List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    @Nonnull
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a batch of changes; the callers shown here put values into it and then call apply() to
     * commit them together.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    /**
     * Same arguments as updateField; what "cancel and replace" does differs inside the delegate's
     * own handling.
     */
    public <T> void cancelAndReplaceField(@Nonnull FieldInterface<T> field, @Nullable T newValue) {
        simpleViewModelDelegate.cancelAndReplaceField(field, newValue);
    }

    public <T> void updateField(@Nonnull FieldInterface<T> field, @Nullable T newValue) {
        simpleViewModelDelegate.updateField(field, newValue);
    }

    public <T> T getField(@Nonnull FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot change how attach and detach reach the delegate.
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
     * The runnable is handed to the delegate, which decides when it runs relative to attach.
     */
    public void setAttachRunnable(@Nullable Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(@Nullable Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance such as PasswordTextFieldViewModelImpl can equal
        // a plain base instance when their delegates are equal.
        if (!(o instanceof PasswordTextFieldViewModelBase)) {
            return false;
        }

        PasswordTextFieldViewModelBase castedObject = (PasswordTextFieldViewModelBase) o;
        return simpleViewModelDelegate.equals(castedObject.simpleViewModelDelegate);
    }

    @Override
    public Action toggleCharactersVisibility() {
        // Each getter reads its value from the delegate by its PasswordTextFieldViewModelMeta key;
        // nothing is computed or cached here.
        return getField(PasswordTextFieldViewModelMeta.toggleCharactersVisibility);
    }

    @Override
    public ImageResource makeCharactersVisibleImage() {
        return getField(PasswordTextFieldViewModelMeta.makeCharactersVisibleImage);
    }

    @Override
    public ImageResource makeCharactersHiddenImage() {
        return getField(PasswordTextFieldViewModelMeta.makeCharactersHiddenImage);
    }

    @Override
    public ToggleImageSide toggleImageSide() {
        return getField(PasswordTextFieldViewModelMeta.toggleImageSide);
    }

    @Nullable
    @Override
    public String getText() {
        return getField(PasswordTextFieldViewModelMeta.text);
    }

    @Nullable
    @Override
    public Color getTextColor() {
        return getField(PasswordTextFieldViewModelMeta.textColor);
    }

    @Nullable
    @Override
    public String getPlaceholderText() {
        return getField(PasswordTextFieldViewModelMeta.placeholderText);
    }

    @Nullable
    @Override
    public ImageResource getEndImage() {
        return getField(PasswordTextFieldViewModelMeta.endImage);
    }

    @Nullable
    @Override
    public ImageResource getStartImage() {
        return getField(PasswordTextFieldViewModelMeta.startImage);
    }

    @Nullable
    @Override
    public Integer getMaximumLength() {
        return getField(PasswordTextFieldViewModelMeta.maximumLength);
    }

    /**
     * Marked Nonnull, yet it returns whatever the field holds, which stays null until a value or a
     * default is written; validateNonnull relies on comparing this result with null.
     */
    @Nonnull
    @Override
    public TextFieldInputType getInputType() {
        return getField(PasswordTextFieldViewModelMeta.inputType);
    }

    @Nonnull
    @Override
    public ReturnKeyType getReturnKeyType() {
        return getField(PasswordTextFieldViewModelMeta.returnKeyType);
    }

    @Nullable
    @Override
    public Action getReturnKeyTapped() {
        return getField(PasswordTextFieldViewModelMeta.returnKeyTapped);
    }

    @Nullable
    @Override
    public Action getFocusGained() {
        return getField(PasswordTextFieldViewModelMeta.focusGained);
    }

    @Nullable
    @Override
    public Action getFocusLost() {
        return getField(PasswordTextFieldViewModelMeta.focusLost);
    }

    /**
     * Returns a boxed Boolean rather than a boolean, so an unset field yields null instead of
     * failing on unboxing.
     */
    @Nonnull
    @Override
    public Boolean isEnabled() {
        return getField(PasswordTextFieldViewModelMeta.isEnabled);
    }

    @Nonnull
    @Override
    public Boolean isHidden() {
        return getField(PasswordTextFieldViewModelMeta.isHidden);
    }

    /**
     * Each setter commits its own single change through updateField; to change several fields in
     * one step, use startTransaction instead.
     */
    public void setToggleCharactersVisibility(Action toggleCharactersVisibility) {
        updateField(PasswordTextFieldViewModelMeta.toggleCharactersVisibility, toggleCharactersVisibility);
    }

    public void setMakeCharactersVisibleImage(ImageResource makeCharactersVisibleImage) {
        updateField(PasswordTextFieldViewModelMeta.makeCharactersVisibleImage, makeCharactersVisibleImage);
    }

    public void setMakeCharactersHiddenImage(ImageResource makeCharactersHiddenImage) {
        updateField(PasswordTextFieldViewModelMeta.makeCharactersHiddenImage, makeCharactersHiddenImage);
    }

    public void setToggleImageSide(ToggleImageSide toggleImageSide) {
        updateField(PasswordTextFieldViewModelMeta.toggleImageSide, toggleImageSide);
    }

    @Override
    public void setText(@Nullable String text) {
        updateField(PasswordTextFieldViewModelMeta.text, text);
    }

    public void setTextColor(@Nullable Color textColor) {
        updateField(PasswordTextFieldViewModelMeta.textColor, textColor);
    }

    public void setPlaceholderText(@Nullable String placeholderText) {
        updateField(PasswordTextFieldViewModelMeta.placeholderText, placeholderText);
    }

    public void setEndImage(@Nullable ImageResource endImage) {
        updateField(PasswordTextFieldViewModelMeta.endImage, endImage);
    }

    public void setStartImage(@Nullable ImageResource startImage) {
        updateField(PasswordTextFieldViewModelMeta.startImage, startImage);
    }

    public void setMaximumLength(@Nullable Integer maximumLength) {
        updateField(PasswordTextFieldViewModelMeta.maximumLength, maximumLength);
    }

    /**
     * The Nonnull annotation is not enforced here, so a null passes straight into the field.
     */
    public void setInputType(@Nonnull TextFieldInputType inputType) {
        updateField(PasswordTextFieldViewModelMeta.inputType, inputType);
    }

    public void setReturnKeyType(@Nonnull ReturnKeyType returnKeyType) {
        updateField(PasswordTextFieldViewModelMeta.returnKeyType, returnKeyType);
    }

    public void setReturnKeyTapped(@Nullable Action returnKeyTapped) {
        updateField(PasswordTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
    }

    public void setFocusGained(@Nullable Action focusGained) {
        updateField(PasswordTextFieldViewModelMeta.focusGained, focusGained);
    }

    public void setFocusLost(@Nullable Action focusLost) {
        updateField(PasswordTextFieldViewModelMeta.focusLost, focusLost);
    }

    public void setIsEnabled(@Nonnull Boolean isEnabled) {
        updateField(PasswordTextFieldViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(PasswordTextFieldViewModelMeta.isHidden, isHidden);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Forwards to the adapter made in the constructor, which ties the callback to this model's
        // observeAll stream.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Fills only the fields that are null in the given transaction, so values the caller already
     * put stay as they are; it does not apply the transaction, which is left to the caller.
     */
    public void applyDefaults(FieldsTransaction $transaction) {
        // Each enum default passes the constant's name as a string under the key "value", and the
        // provider builds the enum of the given class from that map.
        if ($transaction.get(PasswordTextFieldViewModelMeta.toggleImageSide) == null) {
            Map $providerProps = SCRATCHMapBuilder.builder()
                    .and("value", "NONE")
                    .build();

            $transaction.put(PasswordTextFieldViewModelMeta.toggleImageSide, new SCRATCHDefaultProviderEnum().provide(ToggleImageSide.class, $providerProps));
        }

        // inputType and returnKeyType both default to the name "DEFAULT" of their own enum types.
        if ($transaction.get(PasswordTextFieldViewModelMeta.inputType) == null) {
            Map $providerProps = SCRATCHMapBuilder.builder()
                    .and("value", "DEFAULT")
                    .build();

            $transaction.put(PasswordTextFieldViewModelMeta.inputType, new SCRATCHDefaultProviderEnum().provide(TextFieldInputType.class, $providerProps));
        }

        if ($transaction.get(PasswordTextFieldViewModelMeta.returnKeyType) == null) {
            Map $providerProps = SCRATCHMapBuilder.builder()
                    .and("value", "DEFAULT")
                    .build();

            $transaction.put(PasswordTextFieldViewModelMeta.returnKeyType, new SCRATCHDefaultProviderEnum().provide(ReturnKeyType.class, $providerProps));
        }

        // Boolean defaults pass a Boolean object rather than a string: isEnabled starts true and
        // isHidden starts false.
        if ($transaction.get(PasswordTextFieldViewModelMeta.isEnabled) == null) {
            Map $providerProps = SCRATCHMapBuilder.builder()
                    .and("value", Boolean.valueOf(true))
                    .build();

            $transaction.put(PasswordTextFieldViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, $providerProps));
        }

        if ($transaction.get(PasswordTextFieldViewModelMeta.isHidden) == null) {
            Map $providerProps = SCRATCHMapBuilder.builder()
                    .and("value", Boolean.valueOf(false))
                    .build();

            $transaction.put(PasswordTextFieldViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, $providerProps));
        }

    }

    /**
     * Use this on an existing instance: it opens a transaction, fills the gaps, commits once and
     * returns this so calls can be chained.
     */
    public PasswordTextFieldViewModelBase applyDefaults() {
        FieldsTransaction $transaction = updateFields();
        applyDefaults($transaction);
        $transaction.apply();
        return this;
    }

    /**
     * Wraps a fresh transaction; nothing in the model changes until the returned builder's apply()
     * is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects values into one transaction on a new instance, and build() commits them together
     * with the defaults.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {

        // Declared before _transaction on purpose, because field initializers run in order and the
        // next line needs this instance.
        private final PasswordTextFieldViewModelBase _instance = new PasswordTextFieldViewModelBase();
        
        // Opened as soon as the builder is created and stays open until build() applies it.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder toggleCharactersVisibility(Action toggleCharactersVisibility) {
            // Like every builder setter, this only puts the value into the pending transaction;
            // readers of the instance see nothing yet.
            _transaction.put(PasswordTextFieldViewModelMeta.toggleCharactersVisibility, toggleCharactersVisibility);
            return this;
        }

        public Builder makeCharactersVisibleImage(ImageResource makeCharactersVisibleImage) {
            _transaction.put(PasswordTextFieldViewModelMeta.makeCharactersVisibleImage, makeCharactersVisibleImage);
            return this;
        }

        public Builder makeCharactersHiddenImage(ImageResource makeCharactersHiddenImage) {
            _transaction.put(PasswordTextFieldViewModelMeta.makeCharactersHiddenImage, makeCharactersHiddenImage);
            return this;
        }

        public Builder toggleImageSide(ToggleImageSide toggleImageSide) {
            _transaction.put(PasswordTextFieldViewModelMeta.toggleImageSide, toggleImageSide);
            return this;
        }

        public Builder text(@Nullable String text) {
            _transaction.put(PasswordTextFieldViewModelMeta.text, text);
            return this;
        }

        public Builder textColor(@Nullable Color textColor) {
            _transaction.put(PasswordTextFieldViewModelMeta.textColor, textColor);
            return this;
        }

        public Builder placeholderText(@Nullable String placeholderText) {
            _transaction.put(PasswordTextFieldViewModelMeta.placeholderText, placeholderText);
            return this;
        }

        public Builder endImage(@Nullable ImageResource endImage) {
            _transaction.put(PasswordTextFieldViewModelMeta.endImage, endImage);
            return this;
        }

        public Builder startImage(@Nullable ImageResource startImage) {
            _transaction.put(PasswordTextFieldViewModelMeta.startImage, startImage);
            return this;
        }

        public Builder maximumLength(@Nullable Integer maximumLength) {
            _transaction.put(PasswordTextFieldViewModelMeta.maximumLength, maximumLength);
            return this;
        }

        public Builder inputType(@Nonnull TextFieldInputType inputType) {
            _transaction.put(PasswordTextFieldViewModelMeta.inputType, inputType);
            return this;
        }

        public Builder returnKeyType(@Nonnull ReturnKeyType returnKeyType) {
            _transaction.put(PasswordTextFieldViewModelMeta.returnKeyType, returnKeyType);
            return this;
        }

        public Builder returnKeyTapped(@Nullable Action returnKeyTapped) {
            _transaction.put(PasswordTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
            return this;
        }

        public Builder focusGained(@Nullable Action focusGained) {
            _transaction.put(PasswordTextFieldViewModelMeta.focusGained, focusGained);
            return this;
        }

        public Builder focusLost(@Nullable Action focusLost) {
            _transaction.put(PasswordTextFieldViewModelMeta.focusLost, focusLost);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(PasswordTextFieldViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(PasswordTextFieldViewModelMeta.isHidden, isHidden);
            return this;
        }

        @Nonnull
        public PasswordTextFieldViewModelBase build() {
            // Defaults must be added before apply so that they land in the same commit as the
            // caller's values, and a field set to null here still receives its default.
            _instance.applyDefaults(_transaction);
            
            // Calling build twice returns the same instance and applies the same transaction
            // object again.
            _transaction.apply();
            
            return _instance;
        }
    }

    /**
     * Thin wrapper around an already opened transaction, used by startTransaction so that several
     * fields can change in one commit.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder toggleCharactersVisibility(Action toggleCharactersVisibility) {
            _transaction.put(PasswordTextFieldViewModelMeta.toggleCharactersVisibility, toggleCharactersVisibility);
            return this;
        }

        public TransactionBuilder makeCharactersVisibleImage(ImageResource makeCharactersVisibleImage) {
            _transaction.put(PasswordTextFieldViewModelMeta.makeCharactersVisibleImage, makeCharactersVisibleImage);
            return this;
        }

        public TransactionBuilder makeCharactersHiddenImage(ImageResource makeCharactersHiddenImage) {
            _transaction.put(PasswordTextFieldViewModelMeta.makeCharactersHiddenImage, makeCharactersHiddenImage);
            return this;
        }

        public TransactionBuilder toggleImageSide(ToggleImageSide toggleImageSide) {
            _transaction.put(PasswordTextFieldViewModelMeta.toggleImageSide, toggleImageSide);
            return this;
        }

        public TransactionBuilder text(@Nullable String text) {
            _transaction.put(PasswordTextFieldViewModelMeta.text, text);
            return this;
        }

        public TransactionBuilder textColor(@Nullable Color textColor) {
            _transaction.put(PasswordTextFieldViewModelMeta.textColor, textColor);
            return this;
        }

        public TransactionBuilder placeholderText(@Nullable String placeholderText) {
            _transaction.put(PasswordTextFieldViewModelMeta.placeholderText, placeholderText);
            return this;
        }

        public TransactionBuilder endImage(@Nullable ImageResource endImage) {
            _transaction.put(PasswordTextFieldViewModelMeta.endImage, endImage);
            return this;
        }

        public TransactionBuilder startImage(@Nullable ImageResource startImage) {
            _transaction.put(PasswordTextFieldViewModelMeta.startImage, startImage);
            return this;
        }

        public TransactionBuilder maximumLength(@Nullable Integer maximumLength) {
            _transaction.put(PasswordTextFieldViewModelMeta.maximumLength, maximumLength);
            return this;
        }

        public TransactionBuilder inputType(@Nonnull TextFieldInputType inputType) {
            _transaction.put(PasswordTextFieldViewModelMeta.inputType, inputType);
            return this;
        }

        public TransactionBuilder returnKeyType(@Nonnull ReturnKeyType returnKeyType) {
            _transaction.put(PasswordTextFieldViewModelMeta.returnKeyType, returnKeyType);
            return this;
        }

        public TransactionBuilder returnKeyTapped(@Nullable Action returnKeyTapped) {
            _transaction.put(PasswordTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
            return this;
        }

        public TransactionBuilder focusGained(@Nullable Action focusGained) {
            _transaction.put(PasswordTextFieldViewModelMeta.focusGained, focusGained);
            return this;
        }

        public TransactionBuilder focusLost(@Nullable Action focusLost) {
            _transaction.put(PasswordTextFieldViewModelMeta.focusLost, focusLost);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(PasswordTextFieldViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(PasswordTextFieldViewModelMeta.isHidden, isHidden);
            return this;
        }

        /**
         * The only step that commits; a TransactionBuilder dropped without this call leaves the
         * model unchanged.
         */
        public void apply() {
            _transaction.apply();
        }
    }

}
