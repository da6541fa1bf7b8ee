/*
 * Turns a list of footer view models into a column of HealthAccountDescriptionView rows. init
 * inflates the footer layout into this view, which supplies the accountDescriptionList container.
 * setViewModel then fills that container with one row per model, in list order.
 */
package com.calberel.appservicesmobiles.android.healthaccount

import android.content.Context
import android.util.AttributeSet
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.views.BaseItemView
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel
import kotlinx.android.synthetic.main.view_health_account_footer.view.*

class HealthAccountFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseItemView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_health_account_footer, this)
    }

    fun setViewModel(viewModel: List<HealthAccountFooterViewModel>) {
        // Clearing first makes repeated calls replace the rows rather than append to them. An
        // empty list leaves the container empty.
        accountDescriptionList.removeAllViews()
        viewModel.forEach {
            // A fresh row is built for each model, so a list of three models yields exactly three
            // child views.
            val descriptionView = HealthAccountDescriptionView(context)
            descriptionView.setViewModel(it)
            accountDescriptionList.addView(descriptionView)
        }
    }

}
