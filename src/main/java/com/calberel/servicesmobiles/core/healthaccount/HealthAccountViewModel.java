/*
 * Contract for the health account screen's view model: a list of row items, a required header and
 * an optional footer list, observable through Android data binding.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface HealthAccountViewModel extends ViewModel, Observable {

  @Nonnull
  List<HealthAccountItemViewModel> getHealthAccountItems();

  @Nonnull
  HealthAccountHeaderViewModel getHealthAccountHeader();

  /**
   * Unlike the other two getters, this one may return null.
   */
  @Nullable
  List<HealthAccountFooterViewModel> getHealthAccountFooter();

}
