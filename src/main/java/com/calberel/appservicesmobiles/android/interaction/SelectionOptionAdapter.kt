/*
 * Adapts a list of SelectionOption values to RecyclerView rows, each a button labelled with the
 * option's label that reports its option to an OnItemClickListener when tapped.
 */
package com.calberel.appservicesmobiles.android.interaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.service.entity.SelectionOption

class SelectionOptionAdapter(
    private val context: Context,
    private val listener: OnItemClickListener,
    private val options: List<SelectionOption>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.view_selection_option_item,
                parent,
                false
            )
        )

    /**
     * The row count follows the options list as given, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = options.count()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(options[position], listener)
    }

    interface OnItemClickListener {
        fun onItemClick(item: SelectionOption)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Sets a fresh click listener on each bind, so a recycled row reports the option it now
         * shows rather than an earlier one.
         */
        fun bind(viewData: SelectionOption, listener: OnItemClickListener) {
            itemView.findViewById<Button>(R.id.action).text = viewData.label()
            itemView.findViewById<Button>(R.id.action).setOnClickListener {
                listener.onItemClick(viewData)
            }
        }
    }
}
