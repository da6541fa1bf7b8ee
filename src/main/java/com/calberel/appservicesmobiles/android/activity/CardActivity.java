package com.calberel.appservicesmobiles.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dralanor.itch.core.ItchInjectable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.databinding.ActivityCardBinding;
import com.calberel.appservicesmobiles.android.fragment.CardFragment;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.controller.CardController;

/**
 * Shows the member's insurance cards (health and car) in a {@link CardFragment}, opened on the card
 * the caller selected.
 */
@ItchInjectable
public class CardActivity extends BaseActivity {

    /**
     * Index of the card to show first, in the card controller's list order (health cards, then car
     * cards). Without it the first card is shown.
     */
    public static final String SELECTED_INDEX_EXTRA = "selectedIndex";

    private static final String CARD_FRAGMENT_TAG = "CardFragmentTag";

    CardController cardController;

    private ActivityCardBinding binding;
    /**
     * The card still to scroll to, or 0 once handled.
     */
    private int pendingSelectedIndex;

    public static Intent getIntent(Context context, int selectedIndex) {
        Intent intent = new Intent(context, CardActivity.class);
        intent.putExtra(SELECTED_INDEX_EXTRA, selectedIndex);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        // The back button and its frame both close the screen.
        binding.backButton.setOnClickListener(v -> finish());
        binding.backButtonFrame.setOnClickListener(v -> finish());

        // On recreation the fragment manager restores the fragment, and the swiper its position.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new CardFragment(), CARD_FRAGMENT_TAG)
                    .commit();
            pendingSelectedIndex = getIntent().getIntExtra(SELECTED_INDEX_EXTRA, 0);
        }
    }

    @Override
    protected void onStart() {
        // The fragment's view, and with it its subscription to the cards, exists after super.onStart.
        super.onStart();
        if (pendingSelectedIndex > 0) {
            scrollToSelectedCard(pendingSelectedIndex);
            pendingSelectedIndex = 0;
        }
    }

    /**
     * The swiper can only scroll once it holds the cards, so this waits for the first list long
     * enough to have the index. The fragment subscribed to the same list when its view was created,
     * and both are delivered on the UI thread in that order, so its cards are set first.
     */
    private void scrollToSelectedCard(final int selectedIndex) {
        cardController.getCardViewDataListObservable()
                .filter(cards -> cards != null && cards.size() > selectedIndex)
                .first()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(destroySubscriptionManager, cards -> {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(CARD_FRAGMENT_TAG);
                    if (fragment instanceof CardFragment) {
                        ((CardFragment) fragment).scrollToCardIndex(selectedIndex);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
