/*
 * Shows drug search results in a vertical RecyclerView backed by a DrugSearchResultAdapter.
 * submitResults counts the real results, builds a title with the count and the query in bold,
 * shows or hides the no-results panel, and then hands the list to the adapter. The listener given
 * to setAdapterListener is stored on the adapter and is also what the no-results button calls.
 */
package com.calberel.appservicesmobiles.android.views

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.util.FontSpan
import com.calberel.servicesmobiles.core.claimsimulation.drug.DrugSearchResultDrugEndDecorator

import kotlinx.android.synthetic.main.drug_result_view.view.*

import java.util.Locale

class DrugSearchResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Created with the view so that init can attach it to the list before any listener or data
     * arrives.
     */
    val adapter = DrugSearchResultAdapter()

    fun setAdapterListener(listener: DrugSearchResultAdapterListener) {
        adapter.listener = listener
    }

    init {
        View.inflate(context, R.layout.drug_result_view, this)
        drug_result_view_list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        drug_result_view_list.adapter = adapter
        // The listener is read at click time, so one set after construction is still used; while
        // it is null the click does nothing.
        drug_result_view_no_results_button.setOnClickListener {
            adapter.listener?.onNewSearch()
        }
    }


    fun submitResults(query: String, decorators: List<DrugSearchResultDrugEndDecorator>?) {
        // A null list counts as zero items.
        var item_count = decorators?.let { decorators.size } ?: 0
        // The trailing END element is not a result
        if (item_count > 0 && decorators?.get(item_count - 1)?.elementType == DrugSearchResultDrugEndDecorator.ElementType.END) {
            // For example, three decorators whose last one is END give a count of 2.
            --item_count
        }
        // French uses the singular for zero results
        val titleResId = item_count.let {
            // One result uses the singular in every language; zero uses the plural unless the
            // default locale language is fr.
            if ((it == 0 && Locale.getDefault().language == "fr") || it == 1) {
                R.string.claim_simulation_drug_search_results_singular
            } else {
                R.string.claim_simulation_drug_search_results_plural
            }
        }
        val firstPart = "$item_count ${context.getString(titleResId)}"
        val title = "$firstPart ${context.getString(R.string.claim_simulation_drug_search_corresponding_to)} $query"
        drug_result_view_title.text = SpannableString(title).apply {
            // Bolds the leading count and label, from index 0 to the end of firstPart.
            setSpan(FontSpan(context, R.font.open_sans_bold), 0, firstPart.length, 0)
            // Bolds the query at the end of the title; an empty query gives a zero-length span.
            setSpan(FontSpan(context, R.font.open_sans_bold), title.length - "$query".length, title.length, 0)
        }
        // The panel shows only when a query was entered and nothing matched, so an empty query
        // keeps it hidden.
        setNoResultsVisible(query.isNotEmpty() && item_count == 0)
        // The full list, including any END element, goes to the adapter; a null list is passed on
        // as is.
        adapter.submitList(decorators)
    }

    fun setNoResultsVisible(visible: Boolean) {
        drug_result_view_no_results_scrollview.visibility = if (visible) View.VISIBLE else View.GONE
        // The title is gray while the no-results panel is visible and uses the primary color
        // otherwise.
        drug_result_view_title.setTextColor(ContextCompat.getColor(context, if (visible) R.color.ssq_text_gray else R.color.primary))
    }
}
