/*
 * Shows vehicle view models in a RecyclerView. The first bind sets up the adapter, layout manager
 * and spacing, and later binds only submit the new list.
 */
package com.calberel.appservicesmobiles.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.adapter.GenericViewModelAdapter
import com.calberel.appservicesmobiles.android.util.UIUtils
import com.calberel.appservicesmobiles.android.views.SimpleLinearSpacingItemDecoration
import com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel

class VehiclesBindingAdapter {

    fun bind(recyclerView: RecyclerView, vehicleViewModels: List<VehicleViewModel>) {
        // The elvis branch runs only when no adapter exists, because submitList returns Unit. An
        // adapter of any other type makes the cast throw.
        recyclerView.adapter?.run {
            (this as GenericViewModelAdapter<VehicleViewModel>).submitList(vehicleViewModels)
        } ?: run {
            recyclerView.adapter = GenericViewModelAdapter<VehicleViewModel>(R.layout.vehicle_item).apply {
                submitList(vehicleViewModels)
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            // The spacing is 15 dp, converted to pixels and truncated to Int. It is added once, so
            // repeat binds add no further spacing.
            recyclerView.addItemDecoration(SimpleLinearSpacingItemDecoration(UIUtils.convertDpToPixel(15f).toInt()))

        }

    }
}
