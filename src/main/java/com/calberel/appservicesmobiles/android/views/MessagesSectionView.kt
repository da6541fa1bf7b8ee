/*
 * Builds a vertical stack of message labels. After the layout is inflated, each label becomes a
 * semibold 15sp TextView added to message_section_labels, and a separator drawable is inserted
 * before every label except the first.
 */
package com.calberel.appservicesmobiles.android.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel
import com.calberel.appservicesmobiles.android.R

import kotlinx.android.synthetic.main.messages_section.view.*

class MessagesSectionView(context: Context, messageLabels: List<LabelViewModel>) : LinearLayout(context) {

    init {
        inflate(context, R.layout.messages_section, this)
        messageLabels.forEachIndexed { index, labelViewModel ->
            if (index > 0) {
                // Converts dp to pixels; at density 2.0 the separator is 350 by 4 pixels with
                // 20-pixel margins above and below.
                val scale = resources.displayMetrics.density

                val line = View(context).also {
                    val params = LayoutParams((175 * scale).toInt(), (2 * scale).toInt())
                    params.topMargin = (10 * scale).toInt()
                    params.bottomMargin = (10 * scale).toInt()
                    params.gravity = Gravity.CENTER
                    it.layoutParams = params
                    it.background = resources.getDrawable(R.drawable.form_separator, null)
                }

                message_section_labels.addView(line)
            }

            TextView(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                text = labelViewModel.text
                textSize = 15f
                typeface = ResourcesCompat.getFont(context, R.font.open_sans_semibold)
                // The qualified this is needed because inside apply, this refers to the TextView.
                this@MessagesSectionView.message_section_labels.addView(this)
            }
        }
    }
}
