package com.calberel.appservicesmobiles.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.review.ReviewManager;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.factory.ReviewRequestFactory;
import com.calberel.appservicesmobiles.android.fragment.ClaimDashboardFragment;
import com.calberel.appservicesmobiles.android.fragment.MoreFragment;
import com.calberel.appservicesmobiles.android.fragment.ServiceFragment;
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountsFragment;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.killswitch.KillswitchControllerImpl;
import com.calberel.servicesmobiles.core.controller.ClaimController;
import com.calberel.servicesmobiles.core.controller.RatingController;
import com.calberel.servicesmobiles.core.controller.ServicesController;
import com.calberel.servicesmobiles.core.healthaccount.HealthAccountController;
import com.calberel.servicesmobiles.core.killswitch.KillswitchController;

/**
 * The home screen after login: a tab bar over the services, claims, health accounts and more
 * screens. A tab shows only while the member's menus offer it; "more" always shows.
 */
public class MainActivity extends BaseActivity {

    /**
     * ServiceFragment starts ChatbotActivity from this activity with this request code.
     */
    private static final int CHATBOT_REQUEST_CODE = 1;
    private static final String REDIRECT_TO_CLAIM_SECTION_EXTRA = "activityRedirectToClaimSection";

    HealthAccountController healthAccountController;
    ClaimController claimController;
    ServicesController servicesController;
    KillswitchController killswitchController;
    RatingController ratingController;
    ReviewRequestFactory reviewRequestFactory;

    private BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The hosted fragments set their titles through the support action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        navigation = findViewById(R.id.main_navigation);
        navigation.setOnNavigationItemSelectedListener(item -> showTab(item.getItemId()));

        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            navigation.setSelectedItemId(R.id.navigation_services);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((KillswitchControllerImpl) killswitchController).engage(this);

        subscribeToTabVisibility(servicesController.getServicesTabObservable(), R.id.navigation_services);
        subscribeToTabVisibility(claimController.getClaimTabObservable(), R.id.navigation_claims);
        subscribeToTabVisibility(healthAccountController.getHealthAccountTabObservable(), R.id.navigation_health_accounts);

        // Asks for a rating once enough claims were sent; the controller stops asking once done.
        ratingController.getRatingAppObservable()
                .first()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(pauseSubscriptionManager, successfulClaimCount -> requestReview());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chatbot's audit dialog asks, through "view", to show the claims section.
        if (requestCode == CHATBOT_REQUEST_CODE && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra(REDIRECT_TO_CLAIM_SECTION_EXTRA, false)) {
            navigation.setSelectedItemId(R.id.navigation_claims);
        }
    }

    /**
     * The audit dialog's "view" on this screen (e.g. "Make a claim" on the services tab with an
     * audit pending) selects the claims section, as the chatbot's answer does, instead of closing
     * the app.
     */
    @Override
    protected void showClaimSection(Intent redirect) {
        navigation.setSelectedItemId(R.id.navigation_claims);
    }

    /**
     * The spinner of an interaction that waits (e.g. for the audits before a claim). Actions may
     * arrive on any thread.
     */
    @Override
    public void startContextualProgressDialog() {
        runOnUiThread(this::startProgressDialog);
    }

    @Override
    public void stopContextualProgressDialog() {
        runOnUiThread(this::stopProgressDialog);
    }

    private void subscribeToTabVisibility(SCRATCHObservable<Boolean> tabObservable, int itemId) {
        tabObservable
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(pauseSubscriptionManager, isVisible -> setTabVisible(itemId, Boolean.TRUE.equals(isVisible)));
    }

    /**
     * When the selected tab goes away, the first tab still shown is selected instead.
     */
    private void setTabVisible(int itemId, boolean isVisible) {
        Menu menu = navigation.getMenu();
        MenuItem item = menu.findItem(itemId);
        if (item.isVisible() == isVisible) {
            return;
        }
        item.setVisible(isVisible);
        if (!isVisible && navigation.getSelectedItemId() == itemId) {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    navigation.setSelectedItemId(menu.getItem(i).getItemId());
                    return;
                }
            }
        }
    }

    /**
     * Shows the root screen of a tab, dropping the screens stacked over the previous one.
     */
    private boolean showTab(int itemId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        fragmentManager.beginTransaction()
                .replace(R.id.container, createTabFragment(itemId))
                .commit();
        return true;
    }

    private Fragment createTabFragment(int itemId) {
        if (itemId == R.id.navigation_claims) {
            return new ClaimDashboardFragment();
        } else if (itemId == R.id.navigation_health_accounts) {
            return new HealthAccountsFragment();
        } else if (itemId == R.id.navigation_more) {
            return new MoreFragment();
        }
        return new ServiceFragment();
    }

    /**
     * Runs the store's review flow; the rating counts as done once the flow has run.
     */
    private void requestReview() {
        ReviewManager reviewManager = reviewRequestFactory.createReviewManager(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful() && !isFinishing()) {
                reviewManager.launchReviewFlow(this, request.getResult())
                        .addOnCompleteListener(flow -> ratingController.ratingDoneSuccessfully());
            }
        });
    }
}
