/*
 * Builds an Android form screen from the items a BaseFormController supplies and keeps the views
 * in step with that controller. A controller must be set with setFormController before
 * onCreateView runs. onCreateView binds the layout, shows the spinner and asks the controller to
 * perform its required operations. The controller answers through the callback methods here; on
 * success the views are built once, added to the layout and filled with values. Every later
 * refresh, error display or error clear finds a view again by the tag equal to its item's
 * identifier. Submitting validates all fields and either shows the errors or hands over to the
 * subclass through onNextFragment.
 */
package com.calberel.appservicesmobiles.android.internal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dralanor.circumflex.LocalizedStringSource;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.util.ShortDateFormatter;
import com.calberel.appservicesmobiles.android.util.UIUtils;
import com.calberel.appservicesmobiles.android.views.BaseField;
import com.calberel.appservicesmobiles.android.views.DropDownField;
import com.calberel.appservicesmobiles.android.views.FormHeader;
import com.calberel.appservicesmobiles.android.views.FormItemFactory;
import com.calberel.appservicesmobiles.android.views.SSQButton;
import com.calberel.appservicesmobiles.android.views.SectionHeader;
import com.calberel.appservicesmobiles.android.views.TextField;
import com.calberel.appservicesmobiles.android.views.ToggleField;
import com.calberel.appservicesmobiles.android.views.TreatmentListField;
import com.calberel.servicesmobiles.core.controller.forms.BaseFormController;
import com.calberel.servicesmobiles.core.controller.forms.FormConfirmCallback;
import com.calberel.servicesmobiles.core.controller.forms.FormControllerCallback;
import com.calberel.servicesmobiles.core.controller.forms.FormRetryCallback;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldBoolSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldDate;
import com.calberel.servicesmobiles.core.fields.FieldSingleSelection;
import com.calberel.servicesmobiles.core.fields.FieldText;
import com.calberel.servicesmobiles.core.fields.FormError;
import com.calberel.servicesmobiles.core.fields.FormItem;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.fields.FormNumericError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseFormFragment extends BaseFragment
        implements FormControllerCallback {
    /**
     * Every lifecycle step here dereferences this, so it must be assigned through
     * setFormController before the view is created.
     */
    protected BaseFormController formController;
    /**
     * Assigned by bind in onCreateView and set back to null in onDestroyView, which is why
     * onRequiredOperationsCompleted and removeFormLayoutViews check it for null.
     */
    @BindView(R.id.formLayout)
    protected LinearLayout layout;

    /**
     * Holds the views built by createFormItems, in controller order. They stay in this list after
     * they are detached from the layout, and onDestroyView empties it.
     */
    protected List<View> viewItems = new ArrayList<>();

    private final FormItemFactory formItemFactory = new FormItemFactory(this);
    /**
     * Package-private so that BaseFormFragment_ItchInjector, in the same package, can assign it.
     */
    LocalizedStringSource localizedStringSource;

    public BaseFormFragment() {
    }

    public void setFormController(BaseFormController formController) {
        this.formController = formController;

        // Registers this fragment as the controller's callback, so the results of
        // performRequiredOperations and any field changes come back to the methods below.
        formController.setFormCallback(this);
    }

    /**
     * Create and bind the form fragment to the Xml layout
     *
     * @param inflater           layout inflater
     * @param container          container of this view
     * @param savedInstanceState saved data instance
     * @return view created
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params from the container are applied to the
        // root view.
        View view = inflater.inflate(R.layout.base_form, null);

        // This must run before anything touches layout, because it is the step that assigns layout
        // from R.id.formLayout.
        bind(view);

        // The spinner stays up until onRequiredOperationsCompleted or onRequiredOperationsFailed
        // stops it.
        startProgressDialog();
        formController.performRequiredOperations();

        return view;
    }

    /**
     * Reloads the controller's fields and refreshes their views
     */
    public void reloadAllFields() {
        // The controller reloads its values first, so the refresh that follows pushes the reloaded
        // data into the views.
        formController.reloadFields();
        refreshAllFields();
    }

    /**
     * Copies each item's current state into the view tagged with its identifier and skips items
     * that have no such view. Visibility is set last, after the value updates.
     */
    public void refreshAllFields() {
        layout.invalidate();
        List<FormItem> fields = formController.getFormItems();
        DefaultDateFormatter dateFormatter = new ShortDateFormatter();
        for (FormItem item : fields) {
            View view = layout.findViewWithTag(item.getIdentifier());
            if (view != null) {
                if (view instanceof ToggleField) {
                    // A ToggleField view is taken to belong to a FieldBoolSingleSelection item;
                    // with any other item type this cast throws ClassCastException.
                    FieldBoolSingleSelection fieldBool = (FieldBoolSingleSelection) item;
                    ((ToggleField) view).setValue(fieldBool.getBoolValue());
                }

                // Hidden items become GONE rather than INVISIBLE, so they take no space in the
                // vertical LinearLayout.
                int visibility = item.isHidden() ? View.GONE : View.VISIBLE;

                if (view instanceof TreatmentListField) {
                    ((TreatmentListField) view).refresh();
                    // Once the list has at least one entry, any error left on it from an earlier
                    // validation is removed.
                    if (((TreatmentListField) view).getContentSize() > 0) {
                        ((TreatmentListField) view).setError(null);
                    }
                }

                if (item instanceof FormItemButton) {
                    FormItemButton button = (FormItemButton) item;
                    view.setEnabled(button.isEnabled());
                    if (view instanceof SSQButton) {
                        SSQButton buttonField = (SSQButton) view;
                        // A null title resolves to an empty string. The view's title is set only
                        // when it differs from the localized text.
                        String title = getStringResourceByName(button.getTitle());
                        if (!buttonField.getTitle().equals(title)) {
                            buttonField.setTitle(title);
                        }
                    }
                }

                if (item instanceof FieldDate && view instanceof DropDownField) {
                    Date value = ((FieldDate) item).getDate();
                    // A null date leaves the drop-down showing its previous text.
                    if (value != null) {
                        ((DropDownField) view).setValue(dateFormatter.stringFromDate(value));
                    }
                }

                if (item instanceof FieldSingleSelection && view instanceof DropDownField) {
                    ((DropDownField) view).setSelectedIndex(((FieldSingleSelection) item).getSelectedIndex());
                }

                if (item instanceof FieldText && view instanceof TextField) {
                    ((TextField) view).setValue(((FieldText) item).getTextValue());
                }

                view.setVisibility(visibility);
                view.invalidate();
            }
        }
    }

    /**
     * Builds one view per form item through the factory, in controller order. Items for which the
     * factory returns null are skipped and do not change isFirst or the header tracking. The views
     * are only collected into viewItems here; onRequiredOperationsCompleted adds them to the
     * layout.
     */
    public void createFormItems() {
        List<FormItem> fields = formController.getFormItems();
        try {
            boolean isFirst = true;
            boolean lastViewWasFormHeader = false;

            for (FormItem item : fields) {

                View curView = formItemFactory.createViewFromFormItem(item, layout);

                if (curView != null) {
                    // The margins depend on whether this is the first view built and whether the
                    // view before it was a FormHeader.
                    applyMargins(isFirst, lastViewWasFormHeader, item, curView);
                    lastViewWasFormHeader = curView instanceof FormHeader;

                    viewItems.add(curView);

                    isFirst = false;
                }


            }
        } catch (NullPointerException npe) {
            // A NullPointerException while the views are being built abandons the form: its views
            // are removed and the back stack is popped.
            navigateBack();
        }
    }

    @Override
    /**
     * Callback from form controller
     */
    public void showFormErrors() {
        showAllErrors();
    }

    /**
     * Clears all error displayed on the form
     */
    public void clearFormErrors() {
        // Walks getFields rather than getFormItems. Only views that are BaseField instances have
        // their error cleared; every tagged view is invalidated.
        List<Field> fields = formController.getFields();
        for (Field field : fields) {
            View view = layout.findViewWithTag(field.getIdentifier());
            if (view != null) {
                if (view instanceof BaseField) {
                    ((BaseField) view).clearError();
                }

                view.invalidate();
            }
        }
    }

    /**
     * Messages, buttons and the first view keep whatever layout params the factory gave them.
     * Every other view gets full width, wrapped height, no side margins, a 5dp bottom margin and a
     * 5dp top margin. The top margin is 0dp for a FormHeader or SectionHeader and for the view
     * right after a FormHeader. For example, a TextField that follows a FormHeader gets a top
     * margin of 0dp and a bottom margin of 5dp.
     */
    private void applyMargins(boolean isFirst, boolean lastViewWasFormHeader, FormItem item, View curView) {
        int sideMargin = 0;
        int verticalMargin = 5;

        if (item instanceof FormMessage ||
                item instanceof FormItemButton ||
                isFirst) {
            return;
        }

        if (curView instanceof FormHeader || curView instanceof SectionHeader || lastViewWasFormHeader) {
            verticalMargin = 0;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both dp values go through UIUtils.convertDpToPixel before they are handed to setMargins.
        params.setMargins(sideMargin, (int) UIUtils.convertDpToPixel(verticalMargin), sideMargin, (int) UIUtils.convertDpToPixel(5));
        curView.setLayoutParams(params);
    }

    /**
     * Reached only through onButtonEvent with the submit identifier. A form with errors shows them
     * inline and also shows an untitled alert; a valid form moves on.
     */
    private void onSubmitForm() {

        if (formController.hasErrors()) {
            showAllErrors();
            AlertDialog dialog = this.getSSQApplication().getAlertDialogFromMessage(getBaseActivity(), null, getStringResourceByName("errors_in_form"));
            dialog.show();
        } else {
            onNextFragment();
        }
    }

    /**
     * Subclasses decide where to go after a submit that passes validation.
     */
    abstract public void onNextFragment();

    /**
     * Validates every field that has a tagged view. A BaseField view with an error gets the
     * localized message, and one without an error has its error cleared. Focus then goes to the
     * first field with an error, in field order.
     */
    private void showAllErrors() {
        View firstFieldWithError = null;
        List<Field> fields = formController.getFields();
        for (Field field : fields) {
            View view = layout.findViewWithTag(field.getIdentifier());
            if (view != null) {
                // validate runs for every tagged field, but the result is only used when the view
                // is a BaseField.
                FormError error = field.validate();
                if (view instanceof BaseField) {
                    BaseField cell = ((BaseField) view);

                    if (error != null) {
                        String errorMessage;

                        if (error instanceof FormNumericError) {
                            // The localized text for the error code is used as a format string
                            // with the error's value as its one argument. For example, a resource
                            // of "max %s" with value 3 gives "max 3".
                            errorMessage = String.format(getStringResourceByName(error.getCode()), ((FormNumericError) error).getValue());
                        } else {
                            errorMessage = getStringResourceByName(error.getCode());
                        }

                        cell.setError(errorMessage);
                        if (firstFieldWithError == null) {
                            firstFieldWithError = view;
                        }
                    } else {
                        cell.clearError();
                    }
                }

                view.invalidate();
            }
        }
        if (firstFieldWithError != null) {
            firstFieldWithError.requestFocus();
        }
    }

    @Override
    public void onFieldsChanged() {
        refreshAllFields();
    }

    @Override
    public void onConfirmationAlert(final String title, final String message, final FormConfirmCallback formAlertCallback) {
        // The callback may arrive off the main thread, and dialogs must be shown on the UI thread,
        // so the work is posted through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both title and message are looked up as string resource names. The cancel action
                // is empty, so cancelling only closes the dialog.
                AlertDialog dialog = getSSQApplication().getConfirmCancelDialogFromMessage(getBaseActivity(), getStringResourceByName(title), getStringResourceByName(message), formAlertCallback, new Runnable() {
                    @Override
                    public void run() {
                        //When cancelled, we do nothing
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onRetryAlert(final String title, final String message, final FormRetryCallback formAlertCallback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = getSSQApplication().getRetryCancelDialogFromMessage(getBaseActivity(), getStringResourceByName(title), getStringResourceByName(message), formAlertCallback, new Runnable() {
                    @Override
                    public void run() {
                        // Cancelling a retry ends the loading state and leaves the form by popping
                        // the back stack. getFragmentManager returns null when the fragment is
                        // detached.
                        stopProgressDialog();

                        if (getFragmentManager() != null) {
                            getFragmentManager().popBackStack();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onGeneralAlert(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog dialog = getSSQApplication().getAlertDialogFromMessage(getBaseActivity(), getStringResourceByName(title), getStringResourceByName(message));
                dialog.show();
            }
        });
    }

    @Override
    synchronized public void onRequiredOperationsCompleted() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // layout is null after onDestroyView, so a result that arrives once the view is
                // gone is ignored.
                if (layout == null) {
                    return;
                }
                // Views are built only when the list is empty. Every stored view is then added to
                // the current layout.
                if(viewItems.isEmpty()) {
                    createFormItems();
                }

                for(View item : viewItems) {
                    layout.addView(item);
                }
                // The values are filled in after the views are attached, because refreshAllFields
                // finds each view by its tag inside layout.
                reloadAllFields();
                stopProgressDialog();
            }
        });
    }


    @Override
    public void onRequiredOperationsFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopProgressDialog();
                AlertDialog dialog = getSSQApplication().getAlertDialogFromMessage(getBaseActivity(), "Error", "Required Operations has failed.");
                dialog.show();

                // Keeping the dialog in currentDialog lets onPause dismiss it.
                currentDialog = dialog;
            }
        });
    }

    /**
     * Only the submit identifier triggers anything; any other control name is ignored.
     */
    public void onButtonEvent(String controlName, Object source) {
        if(controlName.equals("button_submit_identifier")) {
            onSubmitForm();
        }
    }

    public void navigateToFragment(BaseFragment fragment) {
        navigateToFragment(fragment, null);
    }

    public void navigateToFragment(BaseFragment fragment, String transition) {
        // The form views are detached from the layout before the fragment replacement is
        // committed.
        removeFormLayoutViews();
        addFragmentToStack(fragment, transition);
    }

    public void navigateBack() {
        removeFormLayoutViews();
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        // The views are detached, the list is emptied and layout is cleared before
        // super.onDestroyView unbinds the view bindings.
        removeFormLayoutViews();
        viewItems.clear();
        layout = null;
        super.onDestroyView();
    }

    /**
     * When layout is already null, this falls back to finding formLayout in the fragment's root
     * view. With no root view it does nothing.
     */
    protected void removeFormLayoutViews() {
        if (layout != null) {
            layout.removeAllViews();
        } else {
            if (getView() != null) {
                ViewGroup layout = getView().findViewById(R.id.formLayout);
                if (layout != null) {
                    layout.removeAllViews();
                }
            }
        }
    }
}
