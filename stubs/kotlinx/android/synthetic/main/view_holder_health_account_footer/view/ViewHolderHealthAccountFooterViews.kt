// Stand-in for the Kotlin Android Extensions (not served): views of layout view_holder_health_account_footer.
package kotlinx.android.synthetic.main.view_holder_health_account_footer.view

import android.view.View
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountFooterView
import kotlinx.android.synthetic.SyntheticViews

val View.healthAccountFooterView get() = SyntheticViews.find<HealthAccountFooterView>(this, R.id.healthAccountFooterView)
