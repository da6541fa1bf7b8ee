// Stand-in for the Kotlin Android Extensions (not served): views of layout claim_simulation_service_type_fragment.
package kotlinx.android.synthetic.main.claim_simulation_service_type_fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calberel.appservicesmobiles.android.R
import kotlinx.android.synthetic.SyntheticViews

// Each accessor is null while the fragment has no view.

val Fragment.rv_service_type_list get() = SyntheticViews.find<RecyclerView>(this, R.id.rv_service_type_list)

val Fragment.empty_view get() = SyntheticViews.find<View>(this, R.id.empty_view)
