/*
 * Renders one service interaction as a clickable tile. The label is shown or hidden depending on
 * whether it is null, and the icon name is resolved to a drawable by its resource name. A click
 * passes the interaction to the InteractionHandler taken from CoreScope. setWidth lets a parent
 * force a shared width on both the tile and its inner container.
 */
package com.calberel.appservicesmobiles.android.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.CoreScope
import com.calberel.servicesmobiles.core.controller.InteractionHandler
import com.calberel.servicesmobiles.core.service.entity.Interaction

@SuppressLint("ViewConstructor")
class ServiceDetailItem(context: Context, interaction: Interaction) : LinearLayout(context) {

    init {
        inflate(context, R.layout.services_box_item, this)
        // A null label removes the text view from the layout instead of leaving an empty line.
        if (interaction.label() != null) {
            findViewById<TextView>(R.id.service_box_item_label).text = interaction.label()
        } else {
            findViewById<TextView>(R.id.service_box_item_label).visibility = View.GONE
        }
        interaction.icon()?.let {
            findViewById<ImageView>(R.id.service_box_item_icon).setImageResource(imageIdentifier(it))
        }
        setOnClickListener {
            // The handler is looked up on each click, not once when the tile is built.
            CoreScope.get().get(InteractionHandler::class.java).handle(interaction)
        }
    }

    fun imageIdentifier(imageName: String) : Int {
        // Lowercasing follows the default locale before the name is used as a drawable resource
        // name.
        val drawableIdentifier = imageName.toLowerCase()
        val id = getResources().getIdentifier("@drawable/$drawableIdentifier", null, getContext().getPackageName())
        // getIdentifier returns 0 when no drawable has that name, so unknown icons fall back to
        // the placeholder.
        return if (id == 0) R.drawable.placeholder else id
    }

    //Set common adjusted width for all the items to fit the view in screen width
    fun setWidth(width: Int) {
         layoutParams = LinearLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
         // The inner container gets the same width and a wrap-content height.
         findViewById<ConstraintLayout>(R.id.item_container).layoutParams = LinearLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }
}
