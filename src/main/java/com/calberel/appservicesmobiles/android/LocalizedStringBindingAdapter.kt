/*
 * Lets data binding turn a LocalizedStringKey into display text through a shared source that must
 * be assigned before any conversion.
 */
package com.calberel.appservicesmobiles.android

import androidx.databinding.BindingConversion
import com.dralanor.circumflex.LocalizedStringKey
import com.dralanor.circumflex.LocalizedStringSource
import kotlin.jvm.JvmStatic

object LocalizedStringBindingAdapter {

    @JvmStatic
    var source: LocalizedStringSource? = null

    @BindingConversion
    @JvmStatic
    fun convertLocalizedString(key: LocalizedStringKey?): String {
        // This check comes before the key test, so even a null key throws while source is unset.
        // Once a source is set, a null key gives an empty string.
        val source = source ?: throw IllegalStateException("Source not defined.")
        return if (key == null) "" else source.get(key)
    }
}
