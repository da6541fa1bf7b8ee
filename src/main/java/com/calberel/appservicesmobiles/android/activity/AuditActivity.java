/*
 * Screen that hosts an AuditFragment for a list of claim results, a contract string and an "xde"
 * string, all passed in through Intent extras. The static getIntent builder writes each claim
 * result under an indexed key, and onCreate reads those keys back in order before creating the
 * fragment. Back and the close menu action both end the activity, and the close action clears the
 * fragment's photos and returns RESULT_OK.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.fragment.AuditFragment;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;

import java.util.ArrayList;
import java.util.List;

public class AuditActivity extends BaseActivity {

    private static final String CLAIM_RESULT_BUNDLE_KEY = "claimResultBundleKey";
    private static final String CONTRACT_BUNDLE_KEY = "contractBundleKey";
    private static final String XDE_BUNDLE_KEY = "xdeBundleKey";

    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Each list element is stored as its own extra, for example three results go under
     * claimResultBundleKey0, claimResultBundleKey1 and claimResultBundleKey2.
     */
    public static Intent getIntent(Context context, List<ClaimResult> claimResults, String contract, String xde) {
        Intent intent = new Intent(context, AuditActivity.class);
        intent.putExtra(CONTRACT_BUNDLE_KEY, contract);
        intent.putExtra(XDE_BUNDLE_KEY, xde);
        for(int i = 0 ; i < claimResults.size(); i++){
            ClaimResult claimResult = claimResults.get(i);
            intent.putExtra(CLAIM_RESULT_BUNDLE_KEY + i, claimResult);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_claim_v2);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        String contract = getIntent().getStringExtra(CONTRACT_BUNDLE_KEY);
        String xde = getIntent().getStringExtra(XDE_BUNDLE_KEY);
        List<ClaimResult> claimResult = new ArrayList<>();
        boolean clainResultsOpen = true;
        int i = 0;
        // Reads indexed extras until the first missing key, so with three stored results the read
        // at index 3 returns null and ends the loop. A null element in the original list would cut
        // off every entry after it.
        while(clainResultsOpen){
            ClaimResult result = (ClaimResult) getIntent().getSerializableExtra(CLAIM_RESULT_BUNDLE_KEY + i);
            if(result != null){
                claimResult.add(result);
                i++;
            }
            clainResultsOpen = result != null;
        }

        // On recreation the fragment manager restores the existing fragment, so a new
        // AuditFragment is only added on first creation.
        if (savedInstanceState == null) {
            AuditFragment fragment = AuditFragment.newInstance(claimResult, null, contract, xde, true);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, fragment, "AuditFragmentTag");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // When the result fragment tagged "AuditResultFragmentTag" is showing, Back closes the
        // whole activity instead of taking the default back action.
        if (isAuditConfirmationVisible()) {
            finish();

        } else {
            super.onBackPressed();
        }
    }

    private boolean isAuditConfirmationVisible() {
        return getSupportFragmentManager().findFragmentByTag("AuditResultFragmentTag") != null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.audit_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_close:
                // Looks the fragment up by the tag given to it in onCreate.
                AuditFragment auditFragment = (AuditFragment) getSupportFragmentManager().findFragmentByTag("AuditFragmentTag");
                if (auditFragment != null) {
                    // Photos are removed before the activity finishes with RESULT_OK.
                    auditFragment.removeAllPhotos();
                }
                setResult(Activity.RESULT_OK);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
