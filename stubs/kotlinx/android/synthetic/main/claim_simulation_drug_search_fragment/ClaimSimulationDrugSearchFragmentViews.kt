// Stand-in for the Kotlin Android Extensions (not served): views of layout claim_simulation_drug_search_fragment.
package kotlinx.android.synthetic.main.claim_simulation_drug_search_fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.views.DrugSearchResultView
import kotlinx.android.synthetic.SyntheticViews

// Each accessor is null while the fragment has no view.

val Fragment.drug_search_view get() = SyntheticViews.find<SearchView>(this, R.id.drug_search_view)

val Fragment.drug_search_description get() = SyntheticViews.find<View>(this, R.id.drug_search_description)

val Fragment.drug_search_important_text_1 get() = SyntheticViews.find<TextView>(this, R.id.drug_search_important_text_1)

val Fragment.drug_search_important_text_2 get() = SyntheticViews.find<TextView>(this, R.id.drug_search_important_text_2)

val Fragment.drug_search_result_view get() = SyntheticViews.find<DrugSearchResultView>(this, R.id.drug_search_result_view)
