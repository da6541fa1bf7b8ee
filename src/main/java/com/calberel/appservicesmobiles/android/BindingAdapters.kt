/*
 * Holds the data binding entry points for custom layout attributes. For each layout that sets a
 * named attribute on a matching view type, generated binding code calls the static method marked
 * for that attribute. Each method skips a null value and otherwise hands the work to a newly
 * created adapter. Several methods share the "viewModel" attribute; data binding picks among them
 * by the view and value types. Date and masked fields are bound in two passes: the generic text
 * field binding first, then the field-specific one.
 */
package com.calberel.appservicesmobiles.android

import android.widget.EditText

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dralanor.scratch.viewmodel.android.TextFieldBindingAdapter
import com.dralanor.scratch.viewmodel.components.control.textfield.MultilineTextFieldViewModel
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountNoAccountView
import com.calberel.appservicesmobiles.android.views.AnnouncementView
import com.calberel.appservicesmobiles.android.views.MaskedEditText
import com.calberel.appservicesmobiles.android.views.PhotoClaimSummaryItemView
import com.calberel.appservicesmobiles.android.views.PhotoClaimSupplierView
import com.calberel.appservicesmobiles.android.views.SectionHeader
import com.calberel.servicesmobiles.core.healthaccount.NoHealthAccountViewModel
import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel
import com.calberel.servicesmobiles.core.viewmodel.card.VehicleViewModel
import com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel
import com.calberel.servicesmobiles.core.viewmodel.components.MaskedTextFieldViewModel
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryAnswerViewModel
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSupplierViewModel

import kotlin.jvm.JvmStatic

@Suppress("Unused")
object BindingAdapters {

    /**
     * JvmStatic is needed because generated binding code calls these as static Java methods on the
     * object.
     */
    @JvmStatic
    @BindingAdapter("viewModel")
    fun bindAnnouncementViewModel(view: AnnouncementView, viewModel: AnnouncementViewModel?) {
        // A null view model, as before the layout's variable is set, skips binding and leaves the
        // view as it was.
        viewModel?.let {
            AnnouncementBindingAdapter().bind(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun bindNoAccountViewModel(view: HealthAccountNoAccountView, viewModel: NoHealthAccountViewModel?) {
        viewModel?.let {
            HealthAccountNoAccountBindingAdapter().bind(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun bindSectionHeaderViewModel(view: SectionHeader, viewModel: SectionHeaderViewModel?) {
        viewModel?.let {
            SectionHeaderBindingAdapter().bind(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun bindDateFieldViewModel(view: EditText, viewModel: DateFieldViewModel?) {
        viewModel?.let {
            // DateFieldBindingAdapter runs second, so its input type, focus and click settings are
            // the last ones applied to the EditText.
            TextFieldBindingAdapter().bind(view, it)
            DateFieldBindingAdapter().bind(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun bindMaskedTextFieldViewModel(view: MaskedEditText, viewModel: MaskedTextFieldViewModel?) {
        viewModel?.let {
            TextFieldBindingAdapter().bind(view, it)
            // Runs after the generic text binding, so its settings on the MaskedEditText win where
            // both touch the same property.
            MaskedTextFieldBindingAdapter().bind(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun bindPhotoClaimSummaryItemViewModel(view: PhotoClaimSummaryItemView, viewModel: PhotoClaimSummaryAnswerViewModel?) {
        viewModel?.let {
            PhotoClaimSummaryItemBindingAdapter().bind(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("viewModel")
    fun bindPhotoClaimProviderViewModel(view: PhotoClaimSupplierView, viewModel: PhotoClaimSupplierViewModel?) {
        viewModel?.let {
            PhotoClaimProviderBindingAdapter().bind(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("fixedViewModel")
    fun bindFixesMultilineVTextFieldViewModel(view: EditText, viewModel: MultilineTextFieldViewModel?) {
        viewModel?.let {
            FixedMultilineTextFieldViewModel().bind(view, it)
        }
    }

    @JvmStatic
    @BindingAdapter("vehicles")
    fun bindVehicles(recyclerView: RecyclerView, vehicles: List<VehicleViewModel>?) {
        vehicles?.let {
            VehiclesBindingAdapter().bind(recyclerView, it)
        }

    }

    @JvmStatic
    @BindingAdapter("insuredNames")
    fun bindInsuredNames(recyclerView: RecyclerView, names: List<LabelViewModel>?) {
        names?.let {
            // names is the same non-null list as it, passed to a new adapter on each binding.
            InsuredNamesBindingAdapter().bind(recyclerView, names)
        }
    }
}
