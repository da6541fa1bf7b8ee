/*
 * Adapts a Section into a top-level Interaction of type ANSWER. The display order, label and child
 * interactions come from the section, and every other property is a fixed constant.
 */
package com.calberel.appservicesmobiles.android.chatbotinteraction.adapter

import com.calberel.servicesmobiles.core.service.entity.ActionData
import com.calberel.servicesmobiles.core.service.entity.Interaction
import com.calberel.servicesmobiles.core.service.entity.InteractionType
import com.calberel.servicesmobiles.core.service.entity.Section

class FirstConverstionalInteraction(private val section: Section) : Interaction {
    override fun isFromClaimSection(): Boolean? = false

    override fun level(): Int? = 0

    override fun displayOrder(): Int = section.displayOrder()

    override fun type() = InteractionType.ANSWER

    override fun label(): String = section.label()

    override fun icon(): String? = null

    /**
     * Children are passed through unchanged, so this node's sub-interactions are exactly the
     * section's.
     */
    override fun interactions(): List<Interaction>? = section.interactions()

    override fun actionData(): ActionData? = null

    override fun responsiveTarget(): Boolean = false

}
