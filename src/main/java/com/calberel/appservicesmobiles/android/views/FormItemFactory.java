/*
 * Turns form item descriptors into Android views for a form fragment and wires each view back to
 * its descriptor. createViewFromFormItem picks a builder from the descriptor's runtime type. Most
 * builders create the widget, tag it with the item identifier and resolve label and placeholder
 * keys through the parent fragment's string lookup. Builders for interactive items attach
 * listeners that write the user's choices into the descriptor or report button clicks to the
 * parent. Every builder shares the parent fragment passed to the constructor, and the injected
 * string source is used only to build help popups.
 */
package com.calberel.appservicesmobiles.android.views;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.dralanor.circumflex.LocalizedStringSource;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.fragment.PopupFragment;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.appservicesmobiles.android.util.CurrencyFilter;
import com.calberel.appservicesmobiles.android.util.ShortDateFormatter;
import com.calberel.appservicesmobiles.android.util.UIUtils;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.fields.CurrencyFormMessage;
import com.calberel.servicesmobiles.core.fields.EmphasizedFormMessage;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldBoolSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldCurrencyText;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldLoading;
import com.calberel.servicesmobiles.core.fields.FieldNumericDecimalText;
import com.calberel.servicesmobiles.core.fields.FieldNumericText;
import com.calberel.servicesmobiles.core.fields.FieldPhoneNumberText;
import com.calberel.servicesmobiles.core.fields.FieldPostalCode;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldText;
import com.calberel.servicesmobiles.core.fields.FieldTreatment;
import com.calberel.servicesmobiles.core.fields.FormItem;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.fields.FormItemRowButton;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.fields.FormSectionHeader;
import com.calberel.servicesmobiles.core.fields.SeparatorFormItem;
import com.calberel.servicesmobiles.core.fields.SingleLineFormMessage;
import com.calberel.servicesmobiles.core.fields.SpacerFormItem;
import com.calberel.servicesmobiles.core.viewmodel.popup.HelpPopupViewModel;
import com.calberel.servicesmobiles.core.viewmodel.popup.PopupViewModelNavigationDelegate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FormItemFactory {

    /**
     * Package-private so FormItemFactory_ItchInjector can assign it; it is read only when a help
     * popup is built.
     */
    LocalizedStringSource localizedStringSource;

    /**
     * Supplies string lookups, the activity, the fragment manager and the button callback for
     * every created view.
     */
    private BaseFormFragment parent;

    public FormItemFactory(BaseFormFragment parent) {
        AndroidScope.get().inject(this);
        this.parent = parent;
    }

    /**
     * Returns null for any descriptor type not listed here, so callers must handle a missing view.
     * Branches are tried in order and the first instanceof match wins, which matters when one
     * descriptor type extends another.
     */
    public View createViewFromFormItem(FormItem itemDescriptor, LinearLayout parentView) throws NullPointerException {
        View result = null;

        if (itemDescriptor instanceof Field) {
            Field field = (Field) itemDescriptor;
            if (itemDescriptor instanceof FieldText) {
                result = createTextField((FieldText) field, parentView);
            } else if (itemDescriptor instanceof FieldBoolSingleSelection) {
                result = createSwitch((FieldBoolSingleSelection) field, parentView);
            } else if (itemDescriptor instanceof FieldSingleSelection) {
                result = createDropDown((FieldSingleSelection) field, parentView);
            } else if (itemDescriptor instanceof FieldDate) {
                result = createDateField((FieldDate) field, parentView);
            } else if (itemDescriptor instanceof FieldTreatment) {
                result = createTreatmentList((FieldTreatment) field, parentView);
            } else if (itemDescriptor instanceof FieldLoading) {
                result = createLoadingField((FieldLoading) field, parentView);
            }
            // Only field views receive the descriptor's enabled state. It is applied after the
            // builder returns, so it overrides anything the builder set.
            if (result != null) {
              result.setEnabled(field.isEnabled());
            }
        } else if (itemDescriptor instanceof FormMessage) {
            if (itemDescriptor instanceof SingleLineFormMessage) {
                result = createSingleMessageItem((FormMessage) itemDescriptor, parentView);
            } else if (itemDescriptor instanceof CurrencyFormMessage) {
                result = createCurrencyMessageItem((FormMessage) itemDescriptor, parentView);
            } else if (itemDescriptor instanceof EmphasizedFormMessage) {
                result = createEmphasizedMessageItem((EmphasizedFormMessage) itemDescriptor, parentView);
            } else {
                result = createMessageItem((FormMessage) itemDescriptor, parentView);
            }
        } else if (itemDescriptor instanceof FormSectionHeader) {
            result = createHeader((FormSectionHeader) itemDescriptor, parentView);
        } else if (itemDescriptor instanceof SeparatorFormItem) {
          result = createSeparator(parentView);
        } else if (itemDescriptor instanceof SpacerFormItem) {
            result = createSpacer(parentView);
        } else if (itemDescriptor instanceof FormItemButton) {
          result = createButton((FormItemButton)itemDescriptor, parentView);
        } else if (itemDescriptor instanceof FormItemRowButton) {
          result = createRowButton((FormItemRowButton)itemDescriptor, parentView);
        }

        return result;
    }

    /**
     * PRIMARY headers get the FormHeader layout and no help. Every other style gets a
     * SectionHeader with help text and a popup callback.
     */
    private View createHeader(final FormSectionHeader formItem, final LinearLayout layout) throws NullPointerException {
        SectionHeader header;
        if (formItem.getStyle() == FormSectionHeader.Style.PRIMARY) {
            header = new FormHeader(layout.getContext());
        } else {
            header = new SectionHeader(layout.getContext());
            header.setHelp(parent.getStringResourceByName(formItem.getHelpTitle()), parent.getStringResourceByName(formItem.getHelpContent()));
            // The callback captures strings that are already resolved, so the popup shows the text
            // as it was when the header was built.
            header.setShowHelpDialogCallback(generateHelpDialogCallback(parent.getStringResourceByName(formItem.getHelpTitle()), parent.getStringResourceByName(formItem.getHelpContent())));
        }

        header.setTag(formItem.getIdentifier());
        header.setTitle(parent.getStringResourceByName(formItem.getTitle()));
        header.setNotice(parent.getStringResourceByName(formItem.getNotice()));

      return header;
    }

    /**
     * Each run builds a fresh view model and PopupFragment and sets the fragment's dismiss as the
     * navigation delegate, so the view model can close its own popup. The cast tells the compiler
     * which functional interface the method reference implements.
     */
    private Runnable generateHelpDialogCallback(String helpTitle, String helpContent) {
        return () -> {
          HelpPopupViewModel helpPopupViewModel = new HelpPopupViewModel(localizedStringSource, helpTitle, helpContent);

          PopupFragment dialogFragment = new PopupFragment(helpPopupViewModel);
          helpPopupViewModel.setNavigationDelegate((PopupViewModelNavigationDelegate) dialogFragment::dismiss);
          // Shown through the parent's parent fragment manager under the tag "dialog".
          dialogFragment.show(parent.getParentFragmentManager(), "dialog");
        };
    }

    private View createSeparator(LinearLayout parentView) {
        return new SeparatorItem(parentView.getContext());
    }

    private View createSpacer(LinearLayout parentView) {
        return new SpacerItem(parentView.getContext());
    }

    /**
     * COMPACT selects the compact subclass; every other style gets the default MessageItem.
     */
    private View createMessageItem(final FormMessage formItem, final LinearLayout parentView) throws NullPointerException {
        MessageItem messageItem;
        if (formItem.getStyle() == FormMessage.Style.COMPACT) {
            messageItem = new CompactMessageItem(parentView.getContext());
        } else {
            messageItem = new MessageItem(parentView.getContext());
        }

        configureMessageItem(formItem, messageItem);

        return messageItem;
    }

    private View createSingleMessageItem(FormMessage formItem, LinearLayout parentView) {
        SingleLineMessageItem messageItem = new SingleLineMessageItem(parentView.getContext());
        configureMessageItem(formItem, messageItem);

        return messageItem;
    }

    private View createCurrencyMessageItem(FormMessage formItem, LinearLayout parentView) {
        CurrencyMessageItem messageItem = new CurrencyMessageItem(parentView.getContext());
        configureMessageItem(formItem, messageItem);

        return messageItem;
    }

    private View createEmphasizedMessageItem(EmphasizedFormMessage formItem, LinearLayout parentView) {
        EmphasizedMessageItem messageItem;

        // Only the LIGHT background selects the light variant. Any other value gets the standard
        // emphasized item.
        if (formItem.getBackgroundStyle() == EmphasizedFormMessage.BackgroundStyle.LIGHT) {
            messageItem = new LightEmphasizedMessageItem(parentView.getContext());
        } else {
            messageItem = new EmphasizedMessageItem(parentView.getContext());
        }

        configureMessageItem(formItem, messageItem);

        return messageItem;
    }

    /**
     * Shared by every message builder. The text is looked up as a string resource only when the
     * descriptor marks it as a resource name; otherwise it is shown verbatim.
     */
    private void configureMessageItem(final FormMessage formItem, MessageItem messageItem) {
        messageItem.setTag(formItem.getIdentifier());
        messageItem.setTitle(parent.getStringResourceByName(formItem.getTitle()));
        messageItem.setMessage(formItem.textContentIsResourceName() ? parent.getStringResourceByName(formItem.getText()) : formItem.getText());
        messageItem.setBackgroundEnabled(formItem.isBackgroundEnabled());
        messageItem.setSeparatorEnabled(formItem.isSeparatorEnabled());
    }

  /**
   * Builds a full-width button with its image hidden. A click reports the item identifier to the
   * parent with a null payload.
   */
  private View createButton(final FormItemButton formItem, LinearLayout layout) throws NullPointerException {
    SSQButton result = new SSQButton(layout.getContext());
    
    result.setTag(formItem.getIdentifier());
    result.setTitle(parent.getStringResourceByName(formItem.getTitle()));
    result.hideImage();
    
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The sizes are given in dp and converted to pixels: 15 for the sides and 10 for the top.
    int horizontalPadding = (int) UIUtils.convertDpToPixel(15);
    int verticalPadding = (int) UIUtils.convertDpToPixel(10);
    params.setMargins(horizontalPadding, verticalPadding, horizontalPadding, horizontalPadding);
    result.setLayoutParams(params);
    
    result.setEnabled(formItem.isEnabled());
    result.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        parent.onButtonEvent(formItem.getIdentifier(), null);
      }
    });
    
    return result;
  }

  /**
   * Same layout parameters, enabled state and click wiring as createButton, but builds an
   * SSQRowButton and has no image step.
   */
  private View createRowButton(final FormItemRowButton formItem, LinearLayout layout) {
    SSQRowButton result = new SSQRowButton(layout.getContext());

    result.setTag(formItem.getIdentifier());
    result.setTitle(parent.getStringResourceByName(formItem.getTitle()));

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    int horizontalPadding = (int) UIUtils.convertDpToPixel(15);
    int verticalPadding = (int) UIUtils.convertDpToPixel(10);
    params.setMargins(horizontalPadding, verticalPadding, horizontalPadding, horizontalPadding);
    result.setLayoutParams(params);

    result.setEnabled(formItem.isEnabled());
    result.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        parent.onButtonEvent(formItem.getIdentifier(), null);
      }
    });

    return result;
  }

    /**
     * The title is always the fixed treatment string. The placeholder is passed without resource
     * lookup, and the whole descriptor reaches the view through setViewData after setParent has
     * linked the view to the fragment.
     */
    private View createTreatmentList(final FieldTreatment field, LinearLayout layout) throws NullPointerException {
        TreatmentListField treatmentListField = new TreatmentListField(layout.getContext());
        treatmentListField.setParent(parent);
        treatmentListField.setTag(field.getIdentifier());
        treatmentListField.setTitle(parent.getString(R.string.treatment));
        treatmentListField.setPlaceholder(field.getPlaceholder());
        treatmentListField.setViewData(field);

        return treatmentListField;
    }

    /**
     * Builds a text field whose input type and mask depend on the FieldText subtype. Edits go back
     * to the descriptor through setTextEvent, and focus handling goes through setFocusEvent with
     * the parent and the containing layout.
     */
    private View createTextField(final FieldText field, final LinearLayout layout) throws NullPointerException {
        TextField textField = new TextField(layout.getContext());
        textField.setTag(field.getIdentifier());

        // With a label, the required flag is passed along with the title; without a label, it is
        // passed along with the placeholder.
        if(field.getLabel() != null) {
            textField.setPlaceholder(getFormattedString(field.getPlaceholder(), false));
            textField.setTitle(getFormattedString(field.getLabel(), field.isRequired()));
        } else {
            textField.setPlaceholder(getFormattedString(field.getPlaceholder(), field.isRequired()));
            textField.setTitle(getFormattedString(field.getLabel(), false));
        }

        textField.setTextEvent(field);
        textField.setFocusEvent(field, parent, layout);

        // Subtype checks run in order, and any FieldText not matched falls through to plain text
        // input.
        if (field instanceof FieldCurrencyText) {
            textField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            textField.setInputFilter(new CurrencyFilter());
        } else if (field instanceof FieldNumericDecimalText || field instanceof FieldNumericText) {
            textField.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (field.getMaxLength() > 0) {
                // new char[n] holds n NUL characters, and each one becomes '#', so a max length of
                // 5 gives the mask "#####". A max length of zero or less leaves the field without
                // a mask.
                String mask = new String(new char[field.getMaxLength()]).replaceAll("\0", "#");
                textField.setMask(mask);
            }
        } else if (field instanceof FieldPhoneNumberText) {
            textField.setInputType(InputType.TYPE_CLASS_PHONE);
            textField.setMask("###-###-####");
        } else if (field instanceof FieldPostalCode) {
            textField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            textField.setMask("?#? #?#");
            textField.setCapsOnly();
        } else {
            textField.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // The stored value is applied only after the input type, filter and mask are configured.
        textField.setValue(field.getTextValue());
        textField.formatValue(field);

        return textField;
    }

    /**
     * Placeholder and title follow the same label rule as text fields, and the dialog title comes
     * from the resolved label key.
     */
    private View createDropDown(final FieldSingleSelection field, LinearLayout layout) throws NullPointerException {
        final DropDownField dropDown = new DropDownField(layout.getContext());
        dropDown.setTag(field.getIdentifier());

        if (field.getLabel() != null) {
            dropDown.setPlaceHolder(getFormattedString(field.getPlaceholder(), false));
            dropDown.setTitle(getFormattedString(field.getLabel(), field.isRequired()));
        } else {
            dropDown.setPlaceHolder(parent.getStringResourceByName(field.getPlaceholder()));
            dropDown.setTitle( getFormattedString(field.getLabel(), false));
        }

        dropDown.setDialogTitle(parent.getStringResourceByName(field.getLabel()));

        // With no values list, the drop-down shows its texts but gets no click listener, so it
        // cannot open a chooser.
        if (field.getValues() != null) {
            int i = 0;
            String values[] = new String[field.getValues().size()];

            // Each option key is resolved in order, so a displayed index matches the descriptor's
            // index.
            for (String item : field.getValues()) {
                values[i] = parent.getStringResourceByName(item);
                i++;
            }

            dropDown.setItems(values, field.getSelectedIndex());
            dropDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder ab = dropDown.getAlertDialogBuilder(parent.getActivity(),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Choosing an option writes its index into the descriptor.
                                    field.setSelectedIndex(which);
                                }
                            });
                    // Optional fields get a clear button. It resets both the descriptor and the
                    // view to index -1 and restores the placeholder using the same label rule as
                    // above.
                    if(!field.isRequired()) {
                        ab.setNegativeButton(parent.getResources().getString(R.string.bouton_effacer),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        field.setSelectedIndex(-1);
                                        dropDown.setSelectedIndex(-1);
                                        if(field.getLabel() != null) {
                                            dropDown.setPlaceHolder(getFormattedString(field.getPlaceholder(), false));
                                        } else {
                                            dropDown.setPlaceHolder(parent.getStringResourceByName(field.getPlaceholder()));
                                        }
                                        dialog.dismiss();
                                    }
                                });
                    }
                    ab.show();
                }
            });
        }

        return dropDown;
    }

    /**
     * The listener is attached before the initial value is set, and every change is written back
     * to the descriptor's boolean.
     */
    private View createSwitch(final FieldBoolSingleSelection field, LinearLayout layout) throws NullPointerException {
        ToggleField toggle = new ToggleField(layout.getContext());

        toggle.setTag(field.getIdentifier());
        toggle.setTitle(parent.getStringResourceByName(field.getLabel()));
        toggle.setOnCheckedChangeEvent(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                field.setBoolValue(isChecked);
            }
        });
        toggle.setValue(field.getBoolValue());

        return toggle;
    }

    /**
     * Reuses DropDownField as the display for a date. A click opens a date picker seeded from the
     * stored date or today, and the chosen date is written to the descriptor and shown in short
     * date format.
     */
    private View createDateField(final FieldDate field, final LinearLayout layout) throws NullPointerException {
        final DropDownField datePicker = new DropDownField(layout.getContext());
        final DefaultDateFormatter dateFormatter = new ShortDateFormatter();

        datePicker.setTag(field.getIdentifier());

        if (field.getLabel() != null) {
            datePicker.setPlaceHolder(getFormattedString(field.getPlaceholder(), false));
            datePicker.setTitle(getFormattedString(field.getLabel(), field.isRequired()));
        } else {
            datePicker.setPlaceHolder(parent.getStringResourceByName(field.getPlaceholder()));
            datePicker.setTitle( getFormattedString(field.getLabel(), false));
        }

        // A stored date clears the placeholder and shows the formatted date.
        if (field.getDate() != null) {
            datePicker.setPlaceHolder(null);
            datePicker.setValue(dateFormatter.stringFromDate(field.getDate()));
        }

        datePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = java.util.Calendar.getInstance();
                // A new GregorianCalendar holds the current instant; setTime overwrites it only
                // when a date is already stored.
                final Calendar calendar = new GregorianCalendar();
                boolean dateHasBeenSet = field.getDate() != null;

                if (dateHasBeenSet) {
                    calendar.setTime(field.getDate());
                }

                SSQDatePickerDialog dialog = new SSQDatePickerDialog(layout.getContext(),
                        new DatePickerDialog.OnDateSetListener() {

                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {

                                Calendar newDate = Calendar.getInstance();
                                newDate.set(year, monthOfYear, dayOfMonth);
                                // set(year, month, day) changes only those fields, so the time of
                                // day is kept, either from the stored date or from the moment the
                                // dialog opened. Months are zero-based, so March arrives as 2.
                                calendar.set(year, monthOfYear, dayOfMonth);

                                field.setDate(calendar.getTime());
                                // The display update is posted to the UI thread through the
                                // parent's activity.
                                parent.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        datePicker.setValue(dateFormatter.stringFromDate(field.getDate()));
                                        datePicker.invalidate();
                                    }
                                });
                            }
                        }, (dateHasBeenSet ? calendar.get(java.util.Calendar.YEAR) : c.get(Calendar.YEAR)), (dateHasBeenSet ? calendar.get(Calendar.MONTH) : c.get(Calendar.MONTH)),
                        (dateHasBeenSet ? calendar.get(Calendar.DAY_OF_MONTH) : c.get(Calendar.DAY_OF_MONTH)));
                // Limits are applied in order, so when getIsMaxDateNow is true the current time
                // overrides any explicit max date.
                if (field.getMaxDate() != null) {
                    dialog.getDatePicker().setMaxDate(field.getMaxDate().getTime());
                }

                if (field.getIsMaxDateNow()) {
                    dialog.getDatePicker().setMaxDate(new Date().getTime());
                }

                if (field.getMinDate() != null) {
                    dialog.getDatePicker().setMinDate(field.getMinDate().getTime());
                }

                // Optional fields get a neutral clear button. It dismisses the dialog, sets the
                // stored date to null and restores the placeholder using the label rule above.
                if (!field.isRequired()) {
                    dialog.setButton(DialogInterface.BUTTON_NEUTRAL, parent.getResources().getString(R.string.bouton_effacer),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    field.setDate(null);
                                    if(field.getLabel() != null) {
                                        datePicker.setPlaceHolder(getFormattedString(field.getPlaceholder(), false));
                                    } else {
                                        datePicker.setPlaceHolder(parent.getStringResourceByName(field.getPlaceholder()));
                                    }
                                }
                            });
                }
                dialog.show();
            }
        });

        return datePicker;
    }

    /**
     * Only the tag is set; no other descriptor data reaches the loading view.
     */
    public View createLoadingField(FieldLoading field, LinearLayout layout) throws NullPointerException {
        final LoadingField loadingField = new LoadingField(layout.getContext());
        loadingField.setTag(field.getIdentifier());
        return loadingField;
    }

    /**
     * Returns the parent fragment's string for titleKey.
     */
    private String getFormattedString(String titleKey, boolean required) {
        String label = parent.getStringResourceByName(titleKey);

        return label;
    }
}
