// Stand-in for the Kotlin Android Extensions (not served): views of layout view_supplier_search_bar.
package kotlinx.android.synthetic.main.view_supplier_search_bar.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calberel.appservicesmobiles.android.R
import kotlinx.android.synthetic.SyntheticViews

val View.phone_search_btn get() = SyntheticViews.find<TextView>(this, R.id.phone_search_btn)

val View.name_search_button get() = SyntheticViews.find<TextView>(this, R.id.name_search_button)

val View.search_entry get() = SyntheticViews.find<EditText>(this, R.id.search_entry)
