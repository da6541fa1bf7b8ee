package com.calberel.appservicesmobiles.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralanor.itch.core.ItchInjectable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.adapter.GenericViewModelAdapter;
import com.calberel.appservicesmobiles.android.databinding.ActivityAuditsBinding;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.audit.entity.AuditViewData;
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsItemViewModel;
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsNavigationDelegate;
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModel;
import com.calberel.servicesmobiles.core.viewmodel.audits.AuditsViewModelMeta;

import java.util.Collections;

import javax.annotation.Nonnull;

/**
 * Lists the audits waiting for supporting photos; tapping one opens it in {@link AuditActivity}.
 */
@ItchInjectable
public class AuditsActivity extends BaseActivity implements AuditsNavigationDelegate {

    AuditsViewModel auditsViewModel;

    private ActivityAuditsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_audits);
        // The binding hands the items to the adapter, so the adapter must be in place first.
        binding.auditsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.auditsRecyclerview.setAdapter(new GenericViewModelAdapter<AuditsItemViewModel>(R.layout.view_holder_audits_item));
        binding.setViewModel(auditsViewModel);

        // The view model holds the delegate weakly; this activity keeps it alive.
        auditsViewModel.setNavigationDelegate(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The title changes between one audit and many once the list arrives.
        auditsViewModel.observeOne(AuditsViewModelMeta.title)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(destroySubscriptionManager, this::setTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        auditsViewModel.attach();
    }

    @Override
    protected void onPause() {
        auditsViewModel.detach();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        auditsViewModel.cancel();
    }

    /**
     * Opens the audit for its claim, under the member's contract and the user it was fetched for.
     */
    @Override
    public void navigateToAudit(@Nonnull AuditViewData item) {
        startActivity(AuditActivity.getIntent(this,
                Collections.singletonList(item.getAuditInfo().getClaimResult()),
                item.getGscMember().getContract(),
                item.getXde()));
    }
}
