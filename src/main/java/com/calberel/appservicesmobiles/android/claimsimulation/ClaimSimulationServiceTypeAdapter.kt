/*
 * Lists service types for a claim simulation, where each item is either a medicine entry or a
 * regular service type with its own row layout. The view type from getItemViewType decides which
 * layout onCreateViewHolder inflates and how onBindViewHolder fills it. Row clicks reach the
 * optional listener according to that same view type.
 */
package com.calberel.appservicesmobiles.android.claimsimulation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceType
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationServiceTypeMedicineDecorator

class ClaimSimulationServiceTypeAdapter : ListAdapter<ClaimSimulationServiceTypeMedicineDecorator, ClaimSimulationServiceTypeAdapter.ViewHolder>(ServiceTypeDiffItemCallback()) {

    /**
     * Medicine items map to TYPE_MEDICATION (0) and all others to TYPE_SERVICE (1). The two values
     * must stay distinct for layouts, binding and clicks to match.
     */
    val TYPE_SERVICE = 1
    var TYPE_MEDICATION: Int = 0
        private set

    /**
     * Row clicks do nothing while this is null.
     */
    var listener: ClaimSimulationServiceTypeAdapterListener? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val serviceTypeLayoutId =
            if (viewType == TYPE_MEDICATION) R.layout.claim_simulation_service_type_medication
            else R.layout.claim_simulation_service_type_row

        val view = LayoutInflater.from(parent.context)
            .inflate(serviceTypeLayoutId, parent, false)

        val holder = ViewHolder(view)

        /**
         * The position is read at click time rather than captured here, because the holder is
         * reused for other items. NO_POSITION means the holder currently has no valid item.
         */
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val itemViewType = getItemViewType(position)
                if (itemViewType == TYPE_MEDICATION) {
                    listener?.onMedicationSelected()
                } else if (itemViewType == TYPE_SERVICE) {
                    // Regular rows report the clicked view together with the item cast to
                    // ClaimSimulationServiceType.
                    listener?.onServiceTypeSelected(holder.itemView, getItem(position) as ClaimSimulationServiceType)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_MEDICATION) {
            val medicationTitle = holder.itemView.findViewById<TextView>(R.id.service_type_medication_title)
            // Medicine rows always show the same fixed string instead of the item's title.
            medicationTitle.text = holder.itemView.context.getString(R.string.claim_simulation_service_list_medication)
        } else if (itemViewType == TYPE_SERVICE) {
            val title = holder.itemView.findViewById<TextView>(R.id.service_type_title)
            title.text = getItem(position).title()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).getElementType() == ClaimSimulationServiceTypeMedicineDecorator.ElementType.MEDICINE) TYPE_MEDICATION else TYPE_SERVICE
    }
}
