// Stand-in for the maker's SCRATCH framework (not served): binds a text field view model to an EditText.
package com.dralanor.scratch.viewmodel.android;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.textfield.ReturnKeyType;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldInputType;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Pushes a text field's values into an EditText (text, hint, input type, length, return key,
 * images, color, visibility, enabled) and the user's input back: each edit sets the view model's
 * text, and focus changes and the return key perform the view model's actions.
 */
public class TextFieldBindingAdapter implements ControlBindingAdapter<EditText, TextFieldViewModel> {
    /**
     * The one watcher of each bound EditText; a rebind hands it the new view model.
     */
    private static final Map<EditText, TextChangeWatcher> WATCHERS = new WeakHashMap<>();

    @Override
    public void bind(EditText view, final TextFieldViewModel viewModel) {
        ControlBindingAdapter.super.bind(view, viewModel);

        int inputType = inputTypeOf(viewModel.getInputType());
        if (view.getInputType() != inputType) {
            view.setInputType(inputType);
        }
        view.setImeOptions(imeActionOf(viewModel.getReturnKeyType()));
        if (viewModel.getPlaceholderText() != null) {
            view.setHint(viewModel.getPlaceholderText());
        }
        if (viewModel.getTextColor() != null) {
            view.setTextColor(viewModel.getTextColor().getArgb());
        }
        bindMaximumLength(view, viewModel.getMaximumLength());
        if (viewModel.getStartImage() != null || viewModel.getEndImage() != null) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    AndroidImageResourceMapper.resolve(viewModel.getStartImage()), 0,
                    AndroidImageResourceMapper.resolve(viewModel.getEndImage()), 0);
        }

        TextViewBindingAdapter.setText(view, viewModel.getText());
        bindTextChanges(view, viewModel);

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                perform(hasFocus ? viewModel.getFocusGained() : viewModel.getFocusLost());
            }
        });
        view.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Action action = viewModel.getReturnKeyTapped();
                if (action == null) {
                    return false;
                }
                action.perform();
                return true;
            }
        });
    }

    private static void bindTextChanges(EditText view, TextFieldViewModel viewModel) {
        TextChangeWatcher watcher;
        synchronized (WATCHERS) {
            watcher = WATCHERS.get(view);
            if (watcher == null) {
                watcher = new TextChangeWatcher();
                WATCHERS.put(view, watcher);
                view.addTextChangedListener(watcher);
            }
        }
        watcher.viewModel = viewModel;
    }

    private static void bindMaximumLength(EditText view, Integer maximumLength) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : view.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        if (maximumLength != null) {
            filters.add(new InputFilter.LengthFilter(maximumLength));
        }
        view.setFilters(filters.toArray(new InputFilter[0]));
    }

    private static void perform(Action action) {
        if (action != null) {
            action.perform();
        }
    }

    /**
     * The Android input type of a text field input type; plain text when none.
     */
    protected int inputTypeOf(TextFieldInputType inputType) {
        if (inputType == null) {
            return InputType.TYPE_CLASS_TEXT;
        }
        switch (inputType) {
            case PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case EMAIL:
            case EMAIL_USERNAME:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case NUMBER:
                return InputType.TYPE_CLASS_NUMBER;
            case NUMBER_AND_DECIMALS:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
            case NUMBER_PASSWORD:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            case PERSON_NAME:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            case TEXT_CAP_WORDS:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
            case TEXT_ALL_CAPS:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            case USERNAME:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            case DEFAULT:
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    private static int imeActionOf(ReturnKeyType returnKeyType) {
        if (returnKeyType == null) {
            return EditorInfo.IME_ACTION_UNSPECIFIED;
        }
        switch (returnKeyType) {
            case NEXT:
                return EditorInfo.IME_ACTION_NEXT;
            case DONE:
                return EditorInfo.IME_ACTION_DONE;
            case GO:
                return EditorInfo.IME_ACTION_GO;
            case SEARCH:
                return EditorInfo.IME_ACTION_SEARCH;
            case SEND:
                return EditorInfo.IME_ACTION_SEND;
            case DEFAULT:
            default:
                return EditorInfo.IME_ACTION_UNSPECIFIED;
        }
    }

    /**
     * Sets the text the user typed on the bound view model.
     */
    private static final class TextChangeWatcher implements TextWatcher {
        TextFieldViewModel viewModel;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            TextFieldViewModel current = viewModel;
            String text = s.toString();
            if (current != null && !Objects.equals(current.getText(), text)
                    && !(current.getText() == null && text.isEmpty())) {
                current.setText(text);
            }
        }
    }
}
