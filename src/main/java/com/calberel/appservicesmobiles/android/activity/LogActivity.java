package com.calberel.appservicesmobiles.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.LocalizedStringBindingAdapter;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.util.SSQLog;
import com.calberel.servicesmobiles.core.LocalizedString;

/**
 * QA panel screen showing the app's kept log lines, oldest first, as they were when it opened.
 */
public class LogActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);

        // Binding needs the layout set above, since the toolbar is looked up in it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(LocalizedStringBindingAdapter.convertLocalizedString(LocalizedString.LOGS));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView logText = findViewById(R.id.log_text);
        logText.setText(TextUtils.join("\n", SSQLog.getEntries()));
    }
}
