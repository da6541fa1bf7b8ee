/*
 * Read-only contract for a contact screen: a non-null title and a non-null list of contact
 * sections, observable by Android data binding through Observable.
 */
package com.calberel.servicesmobiles.core.viewmodel.contactus;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface ContactUsViewModel extends ViewModel, Observable {
    @Nonnull LabelViewModel getTitleLabel();

    @Nonnull List<ContactUsSectionViewModel> getSections();
}
