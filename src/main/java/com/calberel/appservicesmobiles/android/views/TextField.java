/*
 * A form row around a MaskedEditText that keeps a FieldText model in step with what the user
 * types. setTextEvent pushes each edit into the field. setFocusEvent validates and reformats when
 * focus leaves. setError colours the text by whether an error is shown. Filters are shared state:
 * setCapsOnly, setInputFilter and formatValue each replace the whole filter array, and formatValue
 * puts back the filter saved by setInputFilter.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.appservicesmobiles.android.util.CurrencyFilter;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldText;
import com.calberel.servicesmobiles.core.fields.FormError;
import com.calberel.servicesmobiles.core.fields.FormNumericError;

public class TextField extends BaseField
{
    @BindView(R.id.textField)
    protected MaskedEditText textField;

    /**
     * Holds the last filter passed to setInputFilter, which formatValue reinstates after
     * reformatting; setCapsOnly leaves it unchanged.
     */
    protected InputFilter filter;
    protected TextWatcher textWatcher;

    public TextField(Context context)
    {
        super(context);
        commonInit(context, null);
    }

    public TextField(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        commonInit(context, attrs);
    }


    @Override
    public void commonInit(Context context, AttributeSet attrs)
    {
        ButterKnife.bind(this, inflate(context, R.layout.text_field, this));
    }

    public void setTextEvent(final FieldText field)
    {
        // Each call adds a new watcher without removing earlier ones, and only the newest is kept
        // in textWatcher.
        textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s){}
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                String value = s.toString();
                // For currency fields with non-empty text, the model receives what
                // cleanStringCurrency returns followed by "$". Other fields, and empty text, pass
                // through unchanged.
                if(field instanceof FieldCurrencyText && SCRATCHStringUtils.isNotEmpty(value)) {
                    textField.removeTextChangedListener(textWatcher);
                    value = CurrencyFilter.cleanStringCurrency(value) + "$";
                    textField.addTextChangedListener(textWatcher);
                }
                field.setTextValue(value);
            }
        };
        textField.addTextChangedListener(textWatcher);
    }

    public void setFocusEvent(final FieldText field, final BaseFormFragment parent, final LinearLayout layout) {
        textField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                // Work happens only when focus is lost; gaining focus does nothing.
                if(!focus) {
                    FormError error = field.validate();
                    // An error whose code is null counts as no error and clears the shown message.
                    if (error != null && error.getCode() != null) {
                        if (error instanceof FormNumericError) {
                            int value = ((FormNumericError) error).getValue();
                            String baseMessage = parent.getStringResourceByName(error.getCode());
                            // For a FormNumericError the resource named by the code is a format
                            // string that receives the error's value, so a template containing %d
                            // with value 5 shows 5 in that spot.
                            String message = String.format(baseMessage, value);

                            setError(message);
                        } else {
                            String message = parent.getStringResourceByName(error.getCode());
                            setError(message);
                        }
                    } else {
                        clearError();
                    }
                    // Validation runs on the model before the text is reformatted; the two
                    // invalidate calls redraw this row and its containing layout.
                    formatValue(field);
                    invalidate();
                    layout.invalidate();
                }
            }
        });
    }

    public void setPlaceholder(String placeholder)
    {
        textField.setHint(placeholder);
    }
    public String getPlaceholder() { return textField.getHint().toString(); }

    public void setValue(String value)
    {
        textField.setText(value);
    }
    public String getValue() { return textField.getText().toString(); }

    @Override
    public void setError(String errorMessage)
    {
        super.setError(errorMessage);
        // A null or empty message selects the primary colour, and any other text selects the error
        // colour.
        int errorColorId = errorMessage != null && errorMessage.length() > 0 ? R.color.ssq_error : R.color.primary;
        textField.setTextColor(getResources().getColor(errorColorId));
    }

    public void setCapsOnly()
    {
        // Replaces every existing filter, including one set by setInputFilter.
        textField.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
    }

    public void setInputType(int inputType)
    {
        textField.setInputType(inputType);
    }

    public void setMask(String mask) {
        textField.setMask(mask);
    }

    public void setInputFilter(InputFilter filter) {
        this.filter = filter;
        textField.setFilters(new InputFilter[] { filter });
    }

    /**
     * Non-currency fields and empty text are left untouched. Double.parseDouble throws
     * NumberFormatException if the cleaned text is not a number.
     */
    public void formatValue(Field field) {
        if(field instanceof FieldCurrencyText) {
            String textValue = textField.getText().toString();
            if(textValue != null && textValue.length() > 0) {
                // Filters are cleared while the formatted text is set so they cannot alter it,
                // then the saved filter goes back. setText also fires the text watcher, which
                // pushes the new text into the model.
                textField.setFilters(new InputFilter[]{});
                Double value = Double.parseDouble(CurrencyFilter.cleanStringCurrency(textValue));
                String formatValue = CurrencyFilter.getFormatter().format(value);
                textField.setText(formatValue);
                textField.setFilters(new InputFilter[] { filter });
            }
        }
    }
}
