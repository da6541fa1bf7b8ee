/*
 * Binds TreatmentField's six views and wires its edit and delete buttons to onEditButton and
 * onDeleteButton, after the superclass binds the BaseField views. unbind undoes both steps: it
 * nulls the view fields, detaches the two click listeners and then clears the parent bindings.
 */
package com.calberel.appservicesmobiles.android.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calberel.appservicesmobiles.android.R;

public class TreatmentField_ViewBinding extends BaseField_ViewBinding {
  private TreatmentField target;

  /**
   * Holds the edit button so unbind can remove its click listener.
   */
  private View view7f0a0201;

  /**
   * Holds the delete button for the same reason.
   */
  private View view7f0a01ba;

  @UiThread
  public TreatmentField_ViewBinding(TreatmentField target) {
    this(target, target);
  }

  @UiThread
  public TreatmentField_ViewBinding(final TreatmentField target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details, "field 'detailsLayout'", TableLayout.class);
    target.editButtonsLayout = Utils.findRequiredViewAsType(source, R.id.edit_buttons_layout, "field 'editButtonsLayout'", LinearLayout.class);
    target.addPhotoTextView = Utils.findRequiredViewAsType(source, R.id.add_photo_button, "field 'addPhotoTextView'", TextView.class);
    target.photoSectionLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photoSectionLayout'", LinearLayout.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImageView'", ImageView.class);
    // The separator is bound as a plain View, so no type check is made.
    target.bottomSeparator = Utils.findRequiredView(source, R.id.bottom_separator, "field 'bottomSeparator'");
    view = Utils.findRequiredView(source, R.id.edit_button, "method 'onEditButton'");
    view7f0a0201 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap calls
    // onEditButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "method 'onDeleteButton'");
    view7f0a01ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButton();
      }
    });
  }

  @Override
  public void unbind() {
    TreatmentField target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsLayout = null;
    target.editButtonsLayout = null;
    target.addPhotoTextView = null;
    target.photoSectionLayout = null;
    target.photoImageView = null;
    target.bottomSeparator = null;

    // The listeners are cleared so the buttons no longer call into the unbound target.
    view7f0a0201.setOnClickListener(null);
    view7f0a0201 = null;
    view7f0a01ba.setOnClickListener(null);
    view7f0a01ba = null;

    super.unbind();
  }
}
