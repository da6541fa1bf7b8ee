/*
 * Shows drug search results in a RecyclerView through a diffing ListAdapter. Each element is
 * either a drug row or an end row that shows a fixed message asking for a finer search.
 * getItemViewType chooses the layout in onCreateViewHolder and the binding in onBindViewHolder.
 * Taps on drug rows are passed to the listener; taps on the end row do nothing.
 */
package com.calberel.appservicesmobiles.android.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrug
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrugEndDecorator

class DrugSearchResultAdapter : ListAdapter<DrugSearchResultDrugEndDecorator, DrugSearchResultAdapter.ViewHolder>(DrugResultDiffItemCallback()) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    val TYPE_DRUG = 0
    val TYPE_END = 1

    var listener: DrugSearchResultAdapterListener? = null

    override fun getItemViewType(position: Int): Int {
        // Any element type other than DRUG is shown with the end layout.
        return when (getItem(position).elementType) {
            DrugSearchResultDrugEndDecorator.ElementType.DRUG -> TYPE_DRUG
            else -> TYPE_END
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = if (viewType == TYPE_DRUG) R.layout.drug_result_row else R.layout.drug_result_end
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view).apply {
            itemView.setOnClickListener {
                // The position is read when the tap happens, so a row that shifted after list
                // updates still reports its current item.
                val position = this.getAdapterPosition()
                // NO_POSITION comes up when the row is being removed or a layout is pending, so
                // the tap is dropped.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (getItemViewType(position) == TYPE_DRUG) {
                    // The cast relies on DRUG-type elements being DrugSearchResultDrug instances;
                    // any other DRUG-type element would throw a ClassCastException here.
                    listener?.onDrugSelected(getItem(position) as DrugSearchResultDrug)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_DRUG -> {
                val drugResult = getItem(position)
                val drugResultRowTitleView = holder.itemView.findViewById<TextView>(R.id.drug_result_row_title)
                drugResultRowTitleView.text = drugResult.name()
            }
            TYPE_END -> {
                val drugResultRowTitleView = holder.itemView.findViewById<TextView>(R.id.drug_result_end_message)
                // The end row shows the same string resource every time, whatever the element
                // holds.
                drugResultRowTitleView.text = holder.itemView.context.getString(R.string.claim_simulation_drug_search_result_finer_search)
            }
        }
    }
}
