/*
 * A form field that wraps a DropDown and keeps its own copy of the choices and the selected index.
 * setItems writes the chosen item into the inner DropDown's title. The dialog from
 * getAlertDialogBuilder feeds taps back through setItems. setError colours the inner title
 * according to whether an error is present, and the enabled state dims the field the same way
 * DropDown does.
 */
package com.calberel.appservicesmobiles.android.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class DropDownField extends BaseField {

    @BindView(R.id.dropdown)
    protected DropDown dropDown;

    protected String dialogTitle;
    protected CharSequence[] items;
    protected int selectedIndex;

    public DropDownField(final Context context) {
        super(context);

        commonInit(context, null);
    }
    public DropDownField(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        commonInit(context, attrs);
    }

    @Override
    public void commonInit(final Context context, final AttributeSet attrs) {
        inflate(context, R.layout.dropdown_field, this);
        ButterKnife.bind(this, this);

        // As in DropDown, only XML inflation supplies attrs; the title and clickable values go to
        // the inherited setTitle and setClickable.
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SSQ, 0, 0);
            try {
                // Indexes into the SSQ styleable: title and clickable
                final String title;
                title = ta.getString(6);

                final Boolean clickable = ta.getBoolean(0, false);

                setTitle(title);
                setClickable(clickable);

            } finally {
                ta.recycle();
            }
        }
    }

    public String getPlaceHolder() {
        return dropDown.getPlaceholder();
    }

    public void setPlaceHolder(String placeholder) {
        dropDown.setPlaceholder (placeholder);
    }

    /**
     * Only an index from 0 to length-1 updates the displayed value; -1 or an out-of-range index is
     * still stored but keeps the previous text. The field is enabled only with more than one item,
     * so a single item disables it.
     */
    public void setItems(final CharSequence[] items, final int selectedIndex) {
        this.items = items;
        this.selectedIndex = selectedIndex;

        if (selectedIndex >= 0 && selectedIndex < items.length)
        {
            setValue(items[selectedIndex].toString());
        }
        setEnabled(items.length > 1);
    }

    public void setDialogTitle(final String title) {
        dialogTitle = title;
    }

    /**
     * Unlike DropDown, the caller's listener runs before the tap is stored. During that callback,
     * selectedIndex and the shown value still hold the previous choice.
     */
    public AlertDialog.Builder getAlertDialogBuilder(Context context, final DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(dialogTitle);
        builder.setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(onClickListener != null) {
                    onClickListener.onClick(dialog, which);
                }

                setItems(items, which);
                dialog.dismiss();
            }
        });

        return builder;
    }

    @Override
    public void setError(final String errorString) {
        super.setError(errorString);

        // A non-empty error message turns the dropdown title to the error colour; a null or empty
        // one restores the primary colour.
        int id = (errorString != null && errorString.length() > 0) ? R.color.ssq_error : R.color.primary;
        dropDown.setTitleTextColor(id);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.75f);
    }

    /**
     * Reuses the stored items, so setItems must have been called first.
     */
    public void setSelectedIndex(final int selectedIndex) {
        setItems(this.items, selectedIndex);
    }

    public void setValue(final String titleValue) {
        dropDown.setTitle(titleValue);
    }
}
