package com.calberel.servicesmobiles.core.viewmodel.components;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The header of a section: a title and an optional notice below it.
 *
 *
 *
 * Stateful fields (accessor): titleLabel, noticeLabel, isHidden.
 * Stateless fields (mutator): none.
 * Filled with default values (mutator): isHidden (false).
 * Callback fields (mutator): none.
 */
public interface SectionHeaderViewModel extends ComponentViewModel, Observable {

    @Nonnull
    LabelViewModel getTitleLabel();

    @Nullable
    LabelViewModel getNoticeLabel();

    @Nonnull
    Boolean isHidden();
}
