// Stand-in for the maker's SCRATCH framework (not served): the TextField view model.
package com.dralanor.scratch.viewmodel.components.control.textfield;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.ObservableViewModel;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

/**
 * View model of a text the user edits; it keeps its values in observable fields.
 */
public class TextFieldViewModelBase extends ObservableViewModel implements TextFieldViewModel {
    @Override
    public String getText() {
        return getField(TextFieldViewModelMeta.text);
    }

    @Override
    public Color getTextColor() {
        return getField(TextFieldViewModelMeta.textColor);
    }

    @Override
    public String getPlaceholderText() {
        return getField(TextFieldViewModelMeta.placeholderText);
    }

    @Override
    public ImageResource getEndImage() {
        return getField(TextFieldViewModelMeta.endImage);
    }

    @Override
    public ImageResource getStartImage() {
        return getField(TextFieldViewModelMeta.startImage);
    }

    @Override
    public Integer getMaximumLength() {
        return getField(TextFieldViewModelMeta.maximumLength);
    }

    @Override
    public TextFieldInputType getInputType() {
        return getField(TextFieldViewModelMeta.inputType);
    }

    @Override
    public ReturnKeyType getReturnKeyType() {
        return getField(TextFieldViewModelMeta.returnKeyType);
    }

    @Override
    public Action getReturnKeyTapped() {
        return getField(TextFieldViewModelMeta.returnKeyTapped);
    }

    @Override
    public Action getFocusGained() {
        return getField(TextFieldViewModelMeta.focusGained);
    }

    @Override
    public Action getFocusLost() {
        return getField(TextFieldViewModelMeta.focusLost);
    }

    @Override
    public Boolean isEnabled() {
        return getField(TextFieldViewModelMeta.isEnabled);
    }

    @Override
    public Boolean isHidden() {
        return getField(TextFieldViewModelMeta.isHidden);
    }

    @Override
    public void setText(String text) {
        updateField(TextFieldViewModelMeta.text, text);
    }

    public void setTextColor(Color textColor) {
        updateField(TextFieldViewModelMeta.textColor, textColor);
    }

    public void setPlaceholderText(String placeholderText) {
        updateField(TextFieldViewModelMeta.placeholderText, placeholderText);
    }

    public void setEndImage(ImageResource endImage) {
        updateField(TextFieldViewModelMeta.endImage, endImage);
    }

    public void setStartImage(ImageResource startImage) {
        updateField(TextFieldViewModelMeta.startImage, startImage);
    }

    public void setMaximumLength(Integer maximumLength) {
        updateField(TextFieldViewModelMeta.maximumLength, maximumLength);
    }

    public void setInputType(TextFieldInputType inputType) {
        updateField(TextFieldViewModelMeta.inputType, inputType);
    }

    public void setReturnKeyType(ReturnKeyType returnKeyType) {
        updateField(TextFieldViewModelMeta.returnKeyType, returnKeyType);
    }

    public void setReturnKeyTapped(Action returnKeyTapped) {
        updateField(TextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
    }

    public void setFocusGained(Action focusGained) {
        updateField(TextFieldViewModelMeta.focusGained, focusGained);
    }

    public void setFocusLost(Action focusLost) {
        updateField(TextFieldViewModelMeta.focusLost, focusLost);
    }

    public void setIsEnabled(Boolean isEnabled) {
        updateField(TextFieldViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(Boolean isHidden) {
        updateField(TextFieldViewModelMeta.isHidden, isHidden);
    }

    /**
     * Defaults: isHidden false, isEnabled true, inputType DEFAULT, returnKeyType DEFAULT.
     */
    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        putDefault(transaction, TextFieldViewModelMeta.isHidden, false);
        putDefault(transaction, TextFieldViewModelMeta.isEnabled, true);
        putDefault(transaction, TextFieldViewModelMeta.inputType, TextFieldInputType.DEFAULT);
        putDefault(transaction, TextFieldViewModelMeta.returnKeyType, ReturnKeyType.DEFAULT);
    }

    /**
     * Sets the defaults on the fields left null.
     */
    public TextFieldViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ObservableViewModel.Builder<TextFieldViewModelBase, Builder> {
        Builder() {
            super(new TextFieldViewModelBase());
        }

        public Builder text(String text) {
            return put(TextFieldViewModelMeta.text, text);
        }

        public Builder textColor(Color textColor) {
            return put(TextFieldViewModelMeta.textColor, textColor);
        }

        public Builder placeholderText(String placeholderText) {
            return put(TextFieldViewModelMeta.placeholderText, placeholderText);
        }

        public Builder endImage(ImageResource endImage) {
            return put(TextFieldViewModelMeta.endImage, endImage);
        }

        public Builder startImage(ImageResource startImage) {
            return put(TextFieldViewModelMeta.startImage, startImage);
        }

        public Builder maximumLength(Integer maximumLength) {
            return put(TextFieldViewModelMeta.maximumLength, maximumLength);
        }

        public Builder inputType(TextFieldInputType inputType) {
            return put(TextFieldViewModelMeta.inputType, inputType);
        }

        public Builder returnKeyType(ReturnKeyType returnKeyType) {
            return put(TextFieldViewModelMeta.returnKeyType, returnKeyType);
        }

        public Builder returnKeyTapped(Action returnKeyTapped) {
            return put(TextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
        }

        public Builder focusGained(Action focusGained) {
            return put(TextFieldViewModelMeta.focusGained, focusGained);
        }

        public Builder focusLost(Action focusLost) {
            return put(TextFieldViewModelMeta.focusLost, focusLost);
        }

        public Builder isEnabled(Boolean isEnabled) {
            return put(TextFieldViewModelMeta.isEnabled, isEnabled);
        }

        public Builder isHidden(Boolean isHidden) {
            return put(TextFieldViewModelMeta.isHidden, isHidden);
        }
    }
}
