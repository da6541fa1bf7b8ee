/*
 * Read-only contract for a contact section: a title, a subtitle and a phone button, each declared
 * non-null, on top of ComponentViewModel.
 */
package com.calberel.servicesmobiles.core.viewmodel.contactus;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface ContactUsSectionViewModel extends ComponentViewModel {
    @Nonnull LabelViewModel getTitleLabel();
    @Nonnull LabelViewModel getSubtitleLabel();
    @Nonnull ButtonViewModel getPhoneButton();
}
