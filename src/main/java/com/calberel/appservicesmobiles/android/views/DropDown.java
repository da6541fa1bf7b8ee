/*
 * A single-choice picker shown as a title line with an image; its choices open in a dialog built
 * by getAlertDialogBuilder. setItems stores the choices, the selected index and an optional
 * placeholder, then updates the title. It enables the view only when there is more than one
 * choice. A pick in the dialog runs back through setItems before the caller's listener. The
 * disabled state is shown by dimming the view.
 */
package com.calberel.appservicesmobiles.android.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;

public class DropDown extends RelativeLayout {

    @BindView(R.id.drop_down_textview)
    protected TextView titleTextView;

    @BindView(R.id.drop_down_image)
    protected ImageView imageView;

    /**
     * Dialog state. items and selectedIndex feed the dialog, and placeholder is reused when a
     * dialog pick re-runs setItems.
     */
    protected String dialogTitle;
    protected CharSequence[] items;
    protected int selectedIndex;
    protected String placeholder = null;

    public DropDown(Context context) {
        super(context);

        commonInit(context, null);
    }

    public DropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public DropDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    public void commonInit(final Context context, final AttributeSet attrs) {
        inflate(context, R.layout.drop_down, this);
        ButterKnife.bind(this, this);

        // Full parent width and content height, equal top and bottom padding from global_padding,
        // and the underline selector as background.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        int verticalPadding = (int) getResources().getDimension(R.dimen.global_padding);
        this.setPadding(0, verticalPadding, 0, verticalPadding);
        this.setBackground(AppCompatResources.getDrawable(context, R.drawable.edit_text_underline_selector));

        // Only XML inflation supplies attrs; programmatic construction keeps the layout's own
        // title and the default clickability.
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SSQ, 0, 0);
            try {
                // Indexes into the SSQ styleable: title and clickable
                final String title = ta.getString(6);
                final boolean clickable = ta.getBoolean(0, false);

                setTitle(title);
                setClickable(clickable);
            } finally {
                // Recycling in finally returns the TypedArray even when a read throws.
                ta.recycle();
            }
        }
    }

    public void setTitle(final String title) {
        titleTextView.setText(title);
    }

    public String getTitle() {
        return titleTextView.getText().toString();
    }

    public void setTitleTextColor(int id) {
        titleTextView.setTextColor(getResources().getColor(id));
    }

    public void setItems(final CharSequence[] items, final int selectedIndex) {
        setItems(items, selectedIndex, null);
    }

    /**
     * Title rules: index -1 with a placeholder shows the placeholder, and any index from 0 shows
     * that item. Index -1 with no placeholder, or any index below -1, leaves the current title. An
     * index past the end throws ArrayIndexOutOfBoundsException. Example: three items with index 1
     * show the second item and enable the view, while a single item disables it whatever the
     * index.
     */
    public void setItems(final CharSequence[] items, final int selectedIndex, final String placeholder) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.placeholder = placeholder;

        if(selectedIndex == -1 && placeholder != null) {
            setTitle(placeholder);
        } else if(selectedIndex > -1) {
            setTitle(items[selectedIndex].toString());
        }

        setEnabled(items.length > 1);
    }

    public void setDialogTitle(final String title) {
        dialogTitle = title;
    }

    /**
     * The dialog preselects selectedIndex, and -1 selects nothing. A tap stores the choice,
     * updates the title, dismisses the dialog and then notifies the listener, so the listener
     * already sees the new index. The builder is returned without being shown.
     */
    public AlertDialog.Builder getAlertDialogBuilder(Context context, final DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(dialogTitle);
        builder.setSingleChoiceItems(items, selectedIndex, (dialog, which) -> {
            setItems(items, which, placeholder);

            dialog.dismiss();
            if(onClickListener != null) {
                onClickListener.onClick(dialog, which);
            }
        });

        return builder;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Dims to 75% opacity when disabled and restores full opacity when enabled.
        setAlpha(enabled ? 1f : 0.75f);
    }

    /**
     * Boxed from the int field, so the result is never null.
     */
    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Sets the text view's hint, which is separate from the placeholder stored by setItems; that
     * placeholder replaces the title text instead.
     */
    public void setPlaceholder(String placeholder) {
        titleTextView.setHint(placeholder);
    }

    public String getPlaceholder() {
        return titleTextView.getHint().toString();
    }
}
