// Stand-in for the maker's SCRATCH framework (not served): the MultilineTextField view model.
package com.dralanor.scratch.viewmodel.components.control.textfield;

import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.ObservableViewModel;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

/**
 * View model of a text of several lines the user edits; it keeps its values in observable fields.
 */
public class MultilineTextFieldViewModelBase extends ObservableViewModel implements MultilineTextFieldViewModel {
    @Override
    public String getText() {
        return getField(MultilineTextFieldViewModelMeta.text);
    }

    @Override
    public Color getTextColor() {
        return getField(MultilineTextFieldViewModelMeta.textColor);
    }

    @Override
    public String getPlaceholderText() {
        return getField(MultilineTextFieldViewModelMeta.placeholderText);
    }

    @Override
    public ImageResource getEndImage() {
        return getField(MultilineTextFieldViewModelMeta.endImage);
    }

    @Override
    public ImageResource getStartImage() {
        return getField(MultilineTextFieldViewModelMeta.startImage);
    }

    @Override
    public Integer getMaximumLength() {
        return getField(MultilineTextFieldViewModelMeta.maximumLength);
    }

    @Override
    public TextFieldInputType getInputType() {
        return getField(MultilineTextFieldViewModelMeta.inputType);
    }

    @Override
    public ReturnKeyType getReturnKeyType() {
        return getField(MultilineTextFieldViewModelMeta.returnKeyType);
    }

    @Override
    public Action getReturnKeyTapped() {
        return getField(MultilineTextFieldViewModelMeta.returnKeyTapped);
    }

    @Override
    public Action getFocusGained() {
        return getField(MultilineTextFieldViewModelMeta.focusGained);
    }

    @Override
    public Action getFocusLost() {
        return getField(MultilineTextFieldViewModelMeta.focusLost);
    }

    @Override
    public Boolean isEnabled() {
        return getField(MultilineTextFieldViewModelMeta.isEnabled);
    }

    @Override
    public Boolean isHidden() {
        return getField(MultilineTextFieldViewModelMeta.isHidden);
    }

    @Override
    public void setText(String text) {
        updateField(MultilineTextFieldViewModelMeta.text, text);
    }

    public void setTextColor(Color textColor) {
        updateField(MultilineTextFieldViewModelMeta.textColor, textColor);
    }

    public void setPlaceholderText(String placeholderText) {
        updateField(MultilineTextFieldViewModelMeta.placeholderText, placeholderText);
    }

    public void setEndImage(ImageResource endImage) {
        updateField(MultilineTextFieldViewModelMeta.endImage, endImage);
    }

    public void setStartImage(ImageResource startImage) {
        updateField(MultilineTextFieldViewModelMeta.startImage, startImage);
    }

    public void setMaximumLength(Integer maximumLength) {
        updateField(MultilineTextFieldViewModelMeta.maximumLength, maximumLength);
    }

    public void setInputType(TextFieldInputType inputType) {
        updateField(MultilineTextFieldViewModelMeta.inputType, inputType);
    }

    public void setReturnKeyType(ReturnKeyType returnKeyType) {
        updateField(MultilineTextFieldViewModelMeta.returnKeyType, returnKeyType);
    }

    public void setReturnKeyTapped(Action returnKeyTapped) {
        updateField(MultilineTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
    }

    public void setFocusGained(Action focusGained) {
        updateField(MultilineTextFieldViewModelMeta.focusGained, focusGained);
    }

    public void setFocusLost(Action focusLost) {
        updateField(MultilineTextFieldViewModelMeta.focusLost, focusLost);
    }

    public void setIsEnabled(Boolean isEnabled) {
        updateField(MultilineTextFieldViewModelMeta.isEnabled, isEnabled);
    }

    public void setIsHidden(Boolean isHidden) {
        updateField(MultilineTextFieldViewModelMeta.isHidden, isHidden);
    }

    /**
     * Defaults: isHidden false, isEnabled true, inputType DEFAULT, returnKeyType DEFAULT.
     */
    @Override
    public void applyDefaults(FieldsTransaction transaction) {
        putDefault(transaction, MultilineTextFieldViewModelMeta.isHidden, false);
        putDefault(transaction, MultilineTextFieldViewModelMeta.isEnabled, true);
        putDefault(transaction, MultilineTextFieldViewModelMeta.inputType, TextFieldInputType.DEFAULT);
        putDefault(transaction, MultilineTextFieldViewModelMeta.returnKeyType, ReturnKeyType.DEFAULT);
    }

    /**
     * Sets the defaults on the fields left null.
     */
    public MultilineTextFieldViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends ObservableViewModel.Builder<MultilineTextFieldViewModelBase, Builder> {
        Builder() {
            super(new MultilineTextFieldViewModelBase());
        }

        public Builder text(String text) {
            return put(MultilineTextFieldViewModelMeta.text, text);
        }

        public Builder textColor(Color textColor) {
            return put(MultilineTextFieldViewModelMeta.textColor, textColor);
        }

        public Builder placeholderText(String placeholderText) {
            return put(MultilineTextFieldViewModelMeta.placeholderText, placeholderText);
        }

        public Builder endImage(ImageResource endImage) {
            return put(MultilineTextFieldViewModelMeta.endImage, endImage);
        }

        public Builder startImage(ImageResource startImage) {
            return put(MultilineTextFieldViewModelMeta.startImage, startImage);
        }

        public Builder maximumLength(Integer maximumLength) {
            return put(MultilineTextFieldViewModelMeta.maximumLength, maximumLength);
        }

        public Builder inputType(TextFieldInputType inputType) {
            return put(MultilineTextFieldViewModelMeta.inputType, inputType);
        }

        public Builder returnKeyType(ReturnKeyType returnKeyType) {
            return put(MultilineTextFieldViewModelMeta.returnKeyType, returnKeyType);
        }

        public Builder returnKeyTapped(Action returnKeyTapped) {
            return put(MultilineTextFieldViewModelMeta.returnKeyTapped, returnKeyTapped);
        }

        public Builder focusGained(Action focusGained) {
            return put(MultilineTextFieldViewModelMeta.focusGained, focusGained);
        }

        public Builder focusLost(Action focusLost) {
            return put(MultilineTextFieldViewModelMeta.focusLost, focusLost);
        }

        public Builder isEnabled(Boolean isEnabled) {
            return put(MultilineTextFieldViewModelMeta.isEnabled, isEnabled);
        }

        public Builder isHidden(Boolean isHidden) {
            return put(MultilineTextFieldViewModelMeta.isHidden, isHidden);
        }
    }
}
