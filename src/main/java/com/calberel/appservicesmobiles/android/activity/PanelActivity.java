/*
 * Shows a panel with a toolbar and three buttons. Two of them save a build configuration name,
 * "qa" or "production", to the default shared preferences and then end the app's process; the
 * third opens LogActivity. ButterKnife binding runs after setContentView so the toolbar view
 * exists before it becomes the support action bar.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.views.SSQButton;

public class PanelActivity extends BaseActivity {

    /**
     * Key in the default shared preferences; from this screen its value is set to either "qa" or
     * "production".
     */
    public static final String BUILD_CONFIG = "BUILD_CONFIG_OVERRIDE";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        // Bind our buttons
        SSQButton qaButton = findViewById(R.id.qa_button);
        qaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qaButtonClicked();
            }
        });

        SSQButton prodButton = findViewById(R.id.production_button);
        prodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prodButtonClicked();
            }
        });
        SSQButton logButton = findViewById(R.id.log_button);
        logButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logButtonClicked();
            }
        });
    }

    protected void qaButtonClicked() {
        // commit() writes to disk synchronously, so the value is stored before closeApplication
        // kills the process; apply() writes in the background and that write could be lost.
        PreferenceManager.getDefaultSharedPreferences(getSSQApplication()).edit().putString(BUILD_CONFIG, "qa").commit();
        closeApplication();
    }

    protected void prodButtonClicked() {
        PreferenceManager.getDefaultSharedPreferences(getSSQApplication()).edit().putString(BUILD_CONFIG, "production").commit();
        closeApplication();
    }

    protected void logButtonClicked() {
        startActivity(new Intent(this, LogActivity.class));
    }

    /**
     * Ends the app's own process by its pid, so nothing after this call in the click handler runs.
     */
    private void closeApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
