/*
 * Declares an announcement component made of a message label, an action button and a dismiss
 * button, each returned as its own view model.
 */
package com.calberel.servicesmobiles.core.viewmodel.announcement;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

public interface AnnouncementViewModel extends ComponentViewModel {
    LabelViewModel getMessageLabel();

    ButtonViewModel getActionButton();

    ButtonViewModel getDismissButton();
}
