/*
 * Tells the list differ when two view models match: only label view models compare, and they
 * compare by their text, for both identity and contents.
 */
package com.calberel.appservicesmobiles.android.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel

class GenericDiffCallback<VM : ViewModel> : DiffUtil.ItemCallback<VM>() {
    /**
     * Any pair that is not two labels counts as different items.
     */
    override fun areItemsTheSame(oldItem: VM, newItem: VM): Boolean {
        return oldItem is LabelViewModel && newItem is LabelViewModel && oldItem.text == newItem.text
    }

    override fun areContentsTheSame(oldItem: VM, newItem: VM): Boolean {
        return oldItem is LabelViewModel && newItem is LabelViewModel && oldItem.text == newItem.text
    }
}
