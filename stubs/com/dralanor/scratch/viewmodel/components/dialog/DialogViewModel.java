// Stand-in for the maker's SCRATCH framework (not served): view model of a dialog: title, message, and confirm and cancel buttons.
package com.dralanor.scratch.viewmodel.components.dialog;

import androidx.databinding.Observable;
import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

/**
 * View model of a dialog: title, message, and confirm and cancel buttons.
 */
public interface DialogViewModel extends ViewModel, Observable {
    LabelViewModel titleLabel();

    LabelViewModel messageLabel();

    ButtonViewModel confirmButton();

    ButtonViewModel cancelButton();
}
