// Stand-in for the Kotlin Android Extensions (not served): views of layout messages_section.
package kotlinx.android.synthetic.main.messages_section.view

import android.view.View
import android.view.ViewGroup
import com.calberel.appservicesmobiles.android.R
import kotlinx.android.synthetic.SyntheticViews

val View.message_section_labels get() = SyntheticViews.find<ViewGroup>(this, R.id.message_section_labels)
