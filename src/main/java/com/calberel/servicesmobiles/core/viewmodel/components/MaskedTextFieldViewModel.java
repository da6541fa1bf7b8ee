package com.calberel.servicesmobiles.core.viewmodel.components;

import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

import javax.annotation.Nonnull;

/**
 * A text-entry control with additional features such as images and action buttons.
 *
 *
 *
 * Stateful fields (accessor): text, mask.
 * Stateless fields (mutator): none.
 * Filled with default values (mutator): none.
 * Callback fields (mutator): none.
 */
public interface MaskedTextFieldViewModel extends TextFieldViewModel {
    /**
     * Never null, and this interface declares no setter for it; text comes from
     * TextFieldViewModel.
     */
    @Nonnull
    String mask();
}
