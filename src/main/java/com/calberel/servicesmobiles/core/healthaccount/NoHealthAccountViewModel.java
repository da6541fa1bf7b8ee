/*
 * Read-only contract for the panel shown when there is no health account to list: an icon and a
 * text label, observable through Android data binding.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import javax.annotation.Nonnull;

public interface NoHealthAccountViewModel extends ComponentViewModel, Observable {

  @Nonnull
  ImageViewModel getIconImage();

  @Nonnull
  LabelViewModel getTextLabel();
}
