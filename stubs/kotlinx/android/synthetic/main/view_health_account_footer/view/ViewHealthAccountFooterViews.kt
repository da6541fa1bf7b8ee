// Stand-in for the Kotlin Android Extensions (not served): views of layout view_health_account_footer.
package kotlinx.android.synthetic.main.view_health_account_footer.view

import android.view.View
import android.view.ViewGroup
import com.calberel.appservicesmobiles.android.R
import kotlinx.android.synthetic.SyntheticViews

val View.accountDescriptionList get() = SyntheticViews.find<ViewGroup>(this, R.id.accountDescriptionList)
