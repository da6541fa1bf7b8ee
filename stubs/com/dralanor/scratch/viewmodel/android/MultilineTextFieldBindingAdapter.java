// Stand-in for the maker's SCRATCH framework (not served): binds a text field to a multiline EditText.
package com.dralanor.scratch.viewmodel.android;

import android.text.InputType;

import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;

/**
 * A text field binding whose EditText takes several lines.
 */
public class MultilineTextFieldBindingAdapter extends TextFieldBindingAdapter {
    @Override
    protected int inputTypeOf(TextFieldInputType inputType) {
        return super.inputTypeOf(inputType) | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }
}
