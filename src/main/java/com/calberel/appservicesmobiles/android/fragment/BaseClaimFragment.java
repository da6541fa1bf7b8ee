/*
 * Drives the intro step of the claim flow, with subclasses supplying showClaimFragment. onCreate
 * injects credentialStorage and onViewCreated reads the profile from the arguments.
 * configureContent, which subclasses call, looks up a saved claim for the stored username and
 * fills the two intro texts. It then offers a warning dialog and wires the button to
 * showClaimFragment. A found claim triggers showClaimFragment at once, without waiting for the
 * button. The dialog is skipped once a shared preference records that its checkbox was ticked and
 * confirmed.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.database.ClaimTable;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.appservicesmobiles.android.model.Claim;
import com.calberel.appservicesmobiles.android.util.SSQLog;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

import org.json.JSONException;

public abstract class BaseClaimFragment extends BaseFragment {
    protected static final String PROFILE_EXTRA = "profileExtra";
    public final static boolean DEBUG = true;
    /**
     * A new table is opened on each configureContent call and closed at its end.
     */
    protected ClaimTable table = null;
    protected AuthenticationProfile profile;
    protected int step = 0;
    public static final String PREFS_NAME = "dontShowAlert";
    public CheckBox dontShowAgain;

    /**
     * Package-private so the generated injector can assign it; it stays null until onCreate has
     * run the injection.
     */
    CredentialStorage credentialStorage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before configureContent, which reads credentialStorage.
        AndroidScope.get().inject(this);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Expects the arguments to hold a profile under PROFILE_EXTRA, which the subclasses'
        // factory methods set.
        profile = (AuthenticationProfile) getArguments().getSerializable(PROFILE_EXTRA);
    }

    protected void configureContent() {

        try {
            table = new ClaimTable(getActivity());

            Claim claim = null;
            try {
                // If SQLite fails, claim stays null, so the user remains on this screen instead of
                // being sent on.
                claim = table.getClaim(credentialStorage.getSavedUsername());
            } catch (SQLiteException e) {
                SSQLog.exec("", e);
                table.close();
            }

            TextView text1 = getView().findViewById(R.id.claim_step_0_content_text_1);
            TextView text2 = getView().findViewById(R.id.claim_step_0_content_text_2);

            // The message is split after its first sentence across the two text views
            String text = MADException.get(getContext(), "mad00003");
            // "Abc. Def" gives pos 3, so text1 gets "Abc." and text2 gets "Def", dropping the
            // space. For "Abc.", pos+2 is 5, which is clamped to length 4, so text2 gets "".
            int pos = text.indexOf(".");
            if (pos == -1) {
                text1.setText(text);
            } else {
                text1.setText(text.substring(0, pos + 1));
                text2.setText(text.substring(Math.min(pos + 2, text.length()), text.length()));
            }
            Button btn = getView().findViewById(R.id.claim_step_0_btn);

            createMaximumClaimAlertDialog();
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showClaimFragment();
                }

            });

            if (claim != null)
                showClaimFragment();

        } catch (JSONException e) {
            // If MADException.get throws here, the code below it is skipped, so neither the dialog
            // nor the button listener is set up.
            SSQLog.exec("", e);
        }

        table.close();
    }

    protected abstract void showClaimFragment();

    /**
     * dontShowAgain keeps the inflated checkbox so the Ok handler can read it. A missing
     * preference defaults to "NOT checked", so the dialog shows on first use. Any casing of
     * "checked" suppresses it.
     */
    protected void createMaximumClaimAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        AlertDialog dialog;

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View checkBoxLayout = inflater.inflate(R.layout.alert_checkbox, null);

        dontShowAgain = checkBoxLayout.findViewById(R.id.skip);
        builder.setView(checkBoxLayout);

        builder.setTitle("Attention");
        builder.setMessage(getString(R.string.claim_alert_text));

        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        String checkBoxResult = "NOT checked";
                        if (dontShowAgain.isChecked())
                            checkBoxResult = "checked";
                        // Mode 0 is private mode. commit writes synchronously, so the choice is
                        // stored before the next call reads it.
                        SharedPreferences settings = getActivity().getSharedPreferences(PREFS_NAME, 0);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("skipMessage", checkBoxResult);
                        editor.commit();

                    }
                });

        SharedPreferences settings = getActivity().getSharedPreferences(PREFS_NAME, 0);
        String skipMessage = settings.getString("skipMessage", "NOT checked");

        if (!skipMessage.equalsIgnoreCase("checked")) {
            dialog = builder.show();
            currentDialog = dialog;
        }
    }

}
