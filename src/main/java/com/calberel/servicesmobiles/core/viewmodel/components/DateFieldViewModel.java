package com.calberel.servicesmobiles.core.viewmodel.components;

import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A text-entry control with additional features such as images and action buttons.
 *
 *
 *
 * Stateful fields (accessor): format, date, maxDate.
 * Stateless fields (mutator): none.
 * Filled with default values (mutator): none.
 * Callback fields (mutator): none.
 */
public interface DateFieldViewModel extends TextFieldViewModel {
    /**
     * Never null on a valid model; validateNonnull in the base class reports it when it is
     * missing.
     */
    @Nonnull
    String getFormat();

    @Nullable
    Date getDate();

    /**
     * The only setter on this interface; format and maxDate are set through the base class or its
     * builders.
     */
    void setDate(@Nullable Date date);

    @Nullable
    Date getMaxDate();
}
