// Stand-in for the Kotlin Android Extensions (not served): views of layout drug_result_view.
package kotlinx.android.synthetic.main.drug_result_view.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Find views of layout drug_result_view below the receiver; each is null when absent.
 */
val View.drug_result_view_list get() = SyntheticViews.find<RecyclerView>(this, R.id.drug_result_view_list)

val View.drug_result_view_no_results_button get() = SyntheticViews.find<View>(this, R.id.drug_result_view_no_results_button)

val View.drug_result_view_title get() = SyntheticViews.find<TextView>(this, R.id.drug_result_view_title)

val View.drug_result_view_no_results_scrollview get() = SyntheticViews.find<View>(this, R.id.drug_result_view_no_results_scrollview)
