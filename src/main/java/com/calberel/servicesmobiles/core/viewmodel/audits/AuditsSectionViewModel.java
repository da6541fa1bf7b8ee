/*
 * Read-only contract for a titled group of audit item view models, built on the component view
 * model interface, with both getters declared non-null.
 */
package com.calberel.servicesmobiles.core.viewmodel.audits;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.List;

import javax.annotation.Nonnull;

public interface AuditsSectionViewModel extends ComponentViewModel {
    @Nonnull LabelViewModel getTitleLabel();
    @Nonnull List<AuditsItemViewModel> getItems();
}
