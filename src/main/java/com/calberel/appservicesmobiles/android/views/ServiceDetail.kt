package com.calberel.appservicesmobiles.android.views

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.service.entity.Section

import kotlin.math.floor

class ServiceDetail(context: Context, section: Section) : LinearLayout(context) {

    init {
        View.inflate(context, R.layout.services_box, this)
        findViewById<TextView>(R.id.services_box_title).text = section.label()
        section.message()?.let{
            findViewById<TextView>(R.id.services_box_message).visibility = View.VISIBLE
            findViewById<TextView>(R.id.services_box_message).text = it.label()
        }
        //Check if the width of the list interactions items and view is ready and available to run the adjustment of every service detail item
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removed on the first pass, so items are added only once. Otherwise every later
                // layout would append another set.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Runs after layout, because the scroll view width is 0 before that.
                bindServiceDetailsItems(section)
            }
        })
    }


   private fun bindServiceDetailsItems(section: Section) {
        val serviceDetailInteractions = section.interactions()
        val defaultButtonWidth = resources.getDimension(R.dimen.service_item_width)

        //Check whether all the items fit in the screen width at their default width
         fun areAllServiceDetailItemsFittingInScreen(): Boolean {
            // An empty interaction list counts as fitting and adds nothing.
            return findViewById<HorizontalScrollView>(R.id.mobile_services_content).width >= ((serviceDetailInteractions.size) * defaultButtonWidth)
        }

        // Check if the items can fit in screen width
        if (areAllServiceDetailItemsFittingInScreen()) {//Item can fit, take the default width and place it
            serviceDetailInteractions.forEach {
                val itemView = ServiceDetailItem(context, it)
                findViewById<LinearLayout>(R.id.services_box_content_layout).addView(itemView)
            }
        } else {//Item can't fit (are bigger than screen width), check how many whole buttons can fit in screen and then split the remainder to all the buttons to fill the screen width with the items
            val numOfButtonsFullyFittingInScreenFloat = floor(findViewById<HorizontalScrollView>(R.id.mobile_services_content).width / defaultButtonWidth)
            // Sizes each item so that n and a half items span the scroll view exactly, leaving the
            // last visible item cut in half. Example: item width 100 and view width 380 give n = 3
            // and a width of 108.57, truncated to 108. A view width of 320 gives a width of 91.
            val addedButtonWidthDiffDevidedByPartialNumOfButtons = (defaultButtonWidth - ((numOfButtonsFullyFittingInScreenFloat * defaultButtonWidth) + (defaultButtonWidth / 2) - findViewById<HorizontalScrollView>(R.id.mobile_services_content).width).toDouble() / (numOfButtonsFullyFittingInScreenFloat + 0.5))
            serviceDetailInteractions.forEach {
                val itemView = ServiceDetailItem(context, it)
                findViewById<LinearLayout>(R.id.services_box_content_layout).addView(itemView)
                itemView.setWidth(addedButtonWidthDiffDevidedByPartialNumOfButtons.toInt())
            }
        }
    }
}
