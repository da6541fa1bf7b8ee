/*
 * Shows a list of insured-person name labels in a RecyclerView. The first bind creates the
 * adapter, layout manager and spacing, and later binds only swap in the new list.
 */
package com.calberel.appservicesmobiles.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel
import com.calberel.appservicesmobiles.android.adapter.GenericViewModelAdapter
import com.calberel.appservicesmobiles.android.util.UIUtils
import com.calberel.appservicesmobiles.android.views.SimpleLinearSpacingItemDecoration

class InsuredNamesBindingAdapter {

    fun bind(recyclerView: RecyclerView, names: List<LabelViewModel>) {
        // submitList returns Unit, so the elvis branch runs only when no adapter is set yet. Any
        // adapter already present must be a GenericViewModelAdapter, or the cast throws.
        recyclerView.adapter?.run {
            (this as GenericViewModelAdapter<LabelViewModel>).submitList(names)
        } ?: run {
            recyclerView.adapter = GenericViewModelAdapter<LabelViewModel>(R.layout.insured_person_name_item).apply {
                submitList(names)
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            // This runs only on the first bind, so decorations do not pile up. The spacing is -5
            // dp, converted to pixels and truncated to Int.
            recyclerView.addItemDecoration(SimpleLinearSpacingItemDecoration((UIUtils.convertDpToPixel(-5f).toInt())))

        }

    }
}
