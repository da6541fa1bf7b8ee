/*
 * Extends the multiline text binding so that the editor action matching the field's imeOptions, or
 * a hardware Enter key press, runs the view model's returnKeyTapped action.
 */
package com.calberel.appservicesmobiles.android

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

import com.dralanor.scratch.viewmodel.android.MultilineTextFieldBindingAdapter
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel

class FixedMultilineTextFieldViewModel : MultilineTextFieldBindingAdapter() {

    override fun bind(view: EditText, viewModel: TextFieldViewModel) {
        super.bind(view, viewModel)
        view.setOnEditorActionListener(TextView.OnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == view.imeOptions || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                viewModel.returnKeyTapped?.perform()
            }
            false
        })
    }
}
