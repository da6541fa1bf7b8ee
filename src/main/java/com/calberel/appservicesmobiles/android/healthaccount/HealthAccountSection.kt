/*
 * Provides one section of a sectioned RecyclerView adapter from a HealthAccountViewModel: a
 * header, one row per item in healthAccountItems, and an optional footer. The adapter library
 * calls the get*ViewHolder methods to create holders and the onBind* methods to fill them. Each
 * holder inflates a view_holder layout through data binding and reaches its nested custom view
 * through synthetic properties. Each holder then passes the matching model to that view and
 * flushes pending bindings.
 */
package com.calberel.appservicesmobiles.android.healthaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.ViewHolderHealthAccountFooterBinding
import com.calberel.appservicesmobiles.android.databinding.ViewHolderHealthAccountHeaderBinding
import com.calberel.appservicesmobiles.android.databinding.ViewHolderHealthAccountItemBinding
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountFooterViewModel
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountHeaderViewModel
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountItemViewModel
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountViewModel
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection
import kotlinx.android.synthetic.main.view_holder_health_account_footer.view.*
import kotlinx.android.synthetic.main.view_holder_health_account_header.view.*
import kotlinx.android.synthetic.main.view_holder_health_account_item.view.*

class HealthAccountSection(
    private val viewModel: HealthAccountViewModel
) : StatelessSection(SectionParameters.builder()
    .itemResourceId(R.layout.view_health_account_item)
    .headerResourceId(R.layout.view_health_account_header)
    .footerResourceId(R.layout.view_health_account_footer)
    .build()) {

    init {
        // The footer check runs only here, so the section's footer flag reflects the footer as it
        // was when the section was built.
        if (viewModel.healthAccountFooter == null) {
            setHasFooter(false)
        }
    }

    override fun getContentItemsTotal(): Int {
        // Position in onBindItemViewHolder runs from zero to size minus one. For example, three
        // items give positions 0, 1 and 2, and an empty list gives no item rows.
        return viewModel.healthAccountItems.size
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // A null holder is skipped by the safe call. A non-null holder of another type would throw
        // ClassCastException at this cast.
        val itemHolder = holder as ItemViewHolder?
        itemHolder?.bind(viewModel.healthAccountItems[position])
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        // The view passed in serves only as the context and layout-parameter source.
        // attachToParent is false because RecyclerView attaches holder views itself.
        val itemBinding = DataBindingUtil.inflate<ViewHolderHealthAccountItemBinding>(
            LayoutInflater.from(view?.context), R.layout.view_holder_health_account_item, view as ViewGroup?, false)
        val itemView: View = itemBinding.root
        return ItemViewHolder(itemView, itemBinding)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        val headerHolder = holder as HeaderViewHolder?
        headerHolder?.bind(viewModel.healthAccountHeader)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        val headerBinding = DataBindingUtil.inflate<ViewHolderHealthAccountHeaderBinding>(
            LayoutInflater.from(view?.context), R.layout.view_holder_health_account_header, view as ViewGroup?, false)
        val headerView: View = headerBinding.root
        return HeaderViewHolder(headerView, headerBinding)
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {
        // With a null footer model nothing is bound. When the footer was null at construction,
        // init has already turned the footer off.
        viewModel.healthAccountFooter?.let {
            val footerHolder = holder as FooterViewHolder?
            footerHolder?.bind(it)
        }
    }

    override fun getFooterViewHolder(view: View?): RecyclerView.ViewHolder {
        val footerBinding = DataBindingUtil.inflate<ViewHolderHealthAccountFooterBinding>(
            LayoutInflater.from(view?.context), R.layout.view_holder_health_account_footer, view as ViewGroup?, false)
        val footerView: View = footerBinding.root
        return FooterViewHolder(footerView, footerBinding)
    }

    // Keeps its binding so that each bind can flush pending expressions.
    class ItemViewHolder(
        itemView: View,
        private val itemBinding: ViewHolderHealthAccountItemBinding?
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(viewModel: HealthAccountItemViewModel) {
            itemView.healthAccountItemView.setViewModel(viewModel)
            // Executing pending bindings now applies the new model during this bind pass rather
            // than on a later frame. Without it, a recycled row could briefly show stale data.
            itemBinding?.executePendingBindings()
        }
    }

    class HeaderViewHolder(
        headerView: View,
        private val itemBinding: ViewHolderHealthAccountHeaderBinding?
    ) : RecyclerView.ViewHolder(headerView) {
        fun bind(viewModel: HealthAccountHeaderViewModel) {
            itemView.healthAccountHeaderView.setViewModel(viewModel)
            itemBinding?.executePendingBindings()
        }
    }

    class FooterViewHolder(
        footerView: View,
        private val itemBinding: ViewHolderHealthAccountFooterBinding?
    ) : RecyclerView.ViewHolder(footerView) {
        /**
         * Receives the whole footer list at once. The footer view clears and rebuilds its rows on
         * each bind, so rebinding a recycled footer does not duplicate rows.
         */
        fun bind(viewModels: List<HealthAccountFooterViewModel>) {
            itemView.healthAccountFooterView.setViewModel(viewModels)
            itemBinding?.executePendingBindings()
        }
    }

}
