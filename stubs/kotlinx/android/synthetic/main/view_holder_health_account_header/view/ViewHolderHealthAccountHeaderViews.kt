// Stand-in for the Kotlin Android Extensions (not served): views of layout view_holder_health_account_header.
package kotlinx.android.synthetic.main.view_holder_health_account_header.view

import android.view.View
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountHeaderView
import kotlinx.android.synthetic.SyntheticViews

val View.healthAccountHeaderView get() = SyntheticViews.find<HealthAccountHeaderView>(this, R.id.healthAccountHeaderView)
