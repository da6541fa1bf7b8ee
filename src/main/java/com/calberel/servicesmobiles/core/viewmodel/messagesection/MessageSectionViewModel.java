/*
 * Declares a component view model contract whose only added member returns a nonnull list of label
 * view models.
 */
package com.calberel.servicesmobiles.core.viewmodel.messagesection;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface MessageSectionViewModel extends ComponentViewModel {
    @Nonnull
    List<LabelViewModel> getMessageLabels();

}
