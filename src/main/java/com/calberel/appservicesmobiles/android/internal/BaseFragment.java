/*
 * Base fragment for the app's screens. It holds a single full-screen progress spinner and the
 * currently shown dialog, which is dismissed on pause. Subscriptions are cancelled through one
 * manager on pause and another on destroy. It also handles ButterKnife unbinding, navigation
 * through the parent fragment manager, string lookup through the host activity and SearchView
 * restyling. The host must be a BaseActivity whose application is an SSQApplication, because the
 * helpers cast to both.
 */
package com.calberel.appservicesmobiles.android.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.SSQApplication;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.util.SSQLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseFragment extends Fragment {
    /**
     * There is at most one spinner; startProgressDialog returns early while this is set.
     */
    private ProgressDialog spinner = null;
    protected SearchView searchView = null;
    protected MenuItem searchMenu = null;
    protected Dialog currentDialog;
    /**
     * Cancelled once in onDestroy and never replaced.
     */
    protected SCRATCHSubscriptionManager destroySubscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Cancelled on every onPause and then replaced with a fresh manager, so subscriptions made
     * after resuming are not added to a cancelled one.
     */
    protected SCRATCHSubscriptionManager pauseSubscriptionManager = new SCRATCHSubscriptionManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }

        SCRATCHCancelableUtil.safeCancel(pauseSubscriptionManager);
        pauseSubscriptionManager = new SCRATCHSubscriptionManager();

        super.onPause();
    }

    protected Unbinder unbinder;

    protected void bind(View view) {
        // The returned Unbinder is kept so that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the query and collapses the search action, so the search view comes back closed.
        if (searchMenu != null && searchView != null) {
            searchView.setQuery("", false);
            searchView.onActionViewCollapsed();
            searchMenu.collapseActionView();
        }
        hideSoftKeyboard();
        if (spinner != null) {
            // The spinner is dismissed and nulled here, so the next startProgressDialog creates a
            // new one.
            spinner.dismiss();
            spinner = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroySubscriptionManager.cancel();
        if (spinner != null) {
            spinner.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Restyles the framework SearchView by looking up its inner views through framework id names:
     * black text, light gray hint, a custom plate background, a clear submit area and the app's
     * search icon.
     */
    public void layoutSearchView() {
        if (searchView != null) {
            searchView.setSubmitButtonEnabled(false);
            searchView.setIconifiedByDefault(true);
            //Text / hint change
            int searchPlateId = getResources().getIdentifier("android:id/search_src_text", null, null);
            EditText searchPlate = searchView.findViewById(searchPlateId);
            searchPlate.setTextColor(Color.BLACK);
            searchPlate.setHintTextColor(Color.LTGRAY);
            //Background change
            int searchId = getResources().getIdentifier("android:id/search_plate", null, null);
            View searchLayout = searchView.findViewById(searchId);
            searchLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
            searchLayout.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.search_background));
            //Background change
            int submit = getResources().getIdentifier("android:id/submit_area", null, null);
            View submitLayout = searchView.findViewById(submit);
            submitLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
            //icon change / search icon
            int iconId = getResources().getIdentifier("android:id/search_button", null, null);
            ImageView imageView = searchView.findViewById(iconId);
            imageView.setImageResource(R.drawable.icn_search);

            int editid = getResources().getIdentifier("android:id/search_src_text", null, null);
            View editView = searchView.findViewById(editid);

            // use the search icon, scaled to the text size, as the hint
            try {
                // The hint becomes three spaces with the search icon spanned over the middle one
                // (index 1 to 2). The icon is sized to 1.25 times the text size; for example, 16px
                // text gives a 20px square icon. The hint is set by reflection, and any reflection
                // failure is printed and leaves the default hint in place.
                Class<?> sclass = Class.forName("android.widget.SearchView$SearchAutoComplete");
                SpannableStringBuilder stopHint = new SpannableStringBuilder("   ");
                stopHint.append("");
                Drawable searchIcon = imageView.getDrawable();
                Method moe = sclass.getMethod("getTextSize");
                Float textsize = (Float) (moe.invoke(editView));
                int textSize = (int) (textsize * 1.25);
                searchIcon.setBounds(0, 0, textSize, textSize);
                stopHint.setSpan(new ImageSpan(searchIcon), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Method me = sclass.getMethod("setHint", CharSequence.class);
                me.invoke(editView, stopHint);
            } catch (NoSuchMethodException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does nothing while a spinner already exists. It creates a non-cancelable, full-screen dialog
     * and swaps in the progress_dialog layout as its content only after show().
     */
    public void startProgressDialog() {
        if (spinner != null) {
            return;
        }
        spinner = new ProgressDialog(getActivity(), R.style.Authentication_ProgressDialog);
        spinner.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        spinner.setCancelable(false);
        spinner.show(); // Only need to execute once to create the ProgressDialog
        spinner.getWindow().setContentView(getActivity().getLayoutInflater().inflate(R.layout.progress_dialog, null));
    }

    /**
     * Can be called when no spinner is showing; afterwards the field is always null.
     */
    public void stopProgressDialog() {
        if (spinner != null) {
            spinner.dismiss();
        }
        spinner = null;
    }

    public SSQApplication getSSQApplication() {
        // Type cast the return value to your Application class
        return (SSQApplication) getActivity().getApplication();
    }

    /**
     * Resolves a message in three steps: the MADException lookup, then a string resource with that
     * name, then the generic fatal_error string. At each step a result equal to the input counts
     * as not found. For example, an input with no match in either lookup yields fatal_error.
     */
    public String getMadMessage(String eventData) {
        String message = MADException.get(getContext(), eventData);
        if (message.equals(eventData)) {
            message = getStringResourceByName(eventData);
        }

        if (message.equals(eventData)) {
            message = getString(R.string.fatal_error);
        }
        return message;
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected void addFragmentToStack(Fragment fragment, String enterTransition) {
        addFragment(fragment, enterTransition);
    }

    public void addFragmentToStack(Fragment fragment) {
        addFragment(fragment, null);
    }

    protected void setActionBarTitle(String title) {
        ActionBar actionBar = getBaseActivity().getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * The string passed along as the transition reaches replace as the fragment's tag. The
     * back-stack entry always has a null name, so the back key returns to the replaced fragment.
     */
    private void addFragment(Fragment fragment, String addToBackStack) {
        FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
        // Replace the fragment shown in the container
        fragmentTransaction.replace(R.id.container, fragment, addToBackStack);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * A null key gives an empty string without calling the activity.
     */
    public String getStringResourceByName(String key) {
        String result = "";
        if (key != null) {
            result = this.getBaseActivity().getStringResourceByName(key);
        }
        return result;
    }

    protected void hideSoftKeyboard() {
        // The keyboard is hidden only while the input method is accepting text. When nothing has
        // focus, a new unattached View supplies the window token.
        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isAcceptingText()) {
            View focusView = getBaseActivity().getCurrentFocus();
            if (focusView == null) {
                focusView = new View(getBaseActivity());
            }
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * When the fragment has no activity, getActivity returns null, the NullPointerException is
     * logged and the runnable never runs.
     */
    public void runOnUiThread(Runnable runnable) {
        try {
            getActivity().runOnUiThread(runnable);
        } catch (NullPointerException e) {
            SSQLog.e(getClass().getName(), e.toString());
        }
    }

    protected void updateLoadingState(boolean loadingState) {
        if (loadingState) {
            startProgressDialog();
        } else {
            stopProgressDialog();
        }
    }

    /**
     * The alert is only shown and remembered in currentDialog while the activity is not finishing.
     */
    protected void showError(String message) {
        final AlertDialog dialog = this.getSSQApplication().getAlertDialogFromMessage(getActivity(), null, message);
        if (!getActivity().isFinishing()) {
            dialog.show();
            currentDialog = dialog;
        }
    }
}
