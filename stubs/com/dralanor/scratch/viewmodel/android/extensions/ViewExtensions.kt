// Stand-in for the maker's SCRATCH framework (not served): view helpers for view-model values.
package com.dralanor.scratch.viewmodel.android.extensions

import android.view.View

/**
 * A hidden view is GONE, any other VISIBLE.
 */
fun View.setIsHidden(isHidden: Boolean) {
    visibility = if (isHidden) View.GONE else View.VISIBLE
}
