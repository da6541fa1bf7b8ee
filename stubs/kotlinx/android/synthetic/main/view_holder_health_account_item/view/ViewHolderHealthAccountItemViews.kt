// Stand-in for the Kotlin Android Extensions (not served): views of layout view_holder_health_account_item.
package kotlinx.android.synthetic.main.view_holder_health_account_item.view

import android.view.View
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountItemView
import kotlinx.android.synthetic.SyntheticViews

val View.healthAccountItemView get() = SyntheticViews.find<HealthAccountItemView>(this, R.id.healthAccountItemView)
