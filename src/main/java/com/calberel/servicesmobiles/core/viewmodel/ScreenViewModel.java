/*
 * Marks a screen view model as both a SCRATCH ViewModel and an Android data-binding Observable.
 */
package com.calberel.servicesmobiles.core.viewmodel;

import androidx.databinding.Observable;

import com.dralanor.scratch.viewmodel.ViewModel;

public interface ScreenViewModel extends ViewModel, Observable {
}
