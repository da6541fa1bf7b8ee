/*
 * Keeps an EditText's content matching a regular expression. onTextChanged records where each edit
 * happened, and afterTextChanged either stores a matching result or replaces the whole text with
 * the last accepted one.
 */
package com.calberel.appservicesmobiles.android.views.pattern

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.util.regex.Pattern

class PatternTextWatcher(private val editText: EditText, patternString: String) : TextWatcher {
    private val pattern = Pattern.compile(patternString)
    /**
     * Begins empty, so a rejected first edit restores an empty field.
     */
    private var previousText = ""
    private var changedBefore = 0
    private var changedCount = 0
    private var changedStart = 0

    override fun afterTextChanged(editable: Editable) {
        if (pattern.matcher(editable).matches()) {
            previousText = editable.toString()
        } else {
            // Reject the change by restoring the last text that matched the pattern
            editText.setSelection((changedBefore + changedCount + changedStart).coerceAtMost(editable.length))
            editable.replace(0, editable.length, previousText)
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        changedBefore = before
        changedCount = count
        changedStart = start
    }
}
