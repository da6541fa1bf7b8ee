/*
 * Adapter base that wires in the label-text diff callback and picks each row's layout through the
 * given mapper.
 */
package com.calberel.appservicesmobiles.android.adapter

import androidx.annotation.LayoutRes
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.android.adapter.ViewModelAdapter

open class GenericViewModelAdapter<VM : ViewModel>(layoutMapper: (VM) -> (Int)) :
        ViewModelAdapter<VM>(3, GenericDiffCallback(), layoutMapper) {
    /**
     * Maps every item to the same layout.
     */
    constructor(@LayoutRes layoutId: Int) : this({ _ -> layoutId })
}
