/*
 * Shows a list of cards as a horizontal pager in which each card is as wide as the screen, and
 * snaps the scroll to whole pages. setCards builds one view per card. Health cards are inflated
 * and filled by hand, and car cards are data-bound to a view model from CardController. Each card
 * gets flip and share buttons, and its side is tracked in isFrontView under the same index as
 * items. Touch goes first to a GestureDetector that turns a fling into a one-page move. Any other
 * touch release snaps to the nearest page. Every page change updates activeItem and asks the
 * optional Controller to redraw its dot indicator.
 */
package com.calberel.appservicesmobiles.android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.androidquery.AQuery;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.Settings;
import com.calberel.appservicesmobiles.android.databinding.CarCardItemBinding;
import com.calberel.appservicesmobiles.android.fragment.CarCardDialogFragment;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.util.UIUtils;
import com.calberel.appservicesmobiles.android.widget.outline.RoundedOutlineRelativeLayout;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.card.entity.CarCardViewData;
import com.calberel.servicesmobiles.core.card.entity.CardType;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;
import com.calberel.servicesmobiles.core.card.entity.HealthCardViewData;
import com.calberel.servicesmobiles.core.controller.CardController;
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModel;
import com.calberel.servicesmobiles.core.viewmodel.card.CarCardViewModelDelegate;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Also acts as the car view model's delegate, so a car card model can ask this view to open the
 * card dialog.
 */
public class CardSwiper extends HorizontalScrollView implements CarCardViewModelDelegate {

    /**
     * Injected fields stay null until initialize runs AndroidScope.get().inject(this).
     */
    @Inject
    Analytics analytics;

    @Inject
    CardController cardController;

    protected LayoutInflater inflater;
    protected Controller controller;
    /**
     * One root view per card, indexed like cards. Card types other than HEALTH and CAR leave their
     * slot null.
     */
    protected ViewGroup[] items = new RelativeLayout[0];
    protected List<CardViewData> cards;
    /**
     * Index of the page currently shown. It is used both for scroll offsets (activeItem * width)
     * and for the dot indicator.
     */
    protected int activeItem = 0;
    protected GestureDetector detector;
    /**
     * Parallel to items: true while that card shows its front. It is reset to all true on every
     * setCards.
     */
    protected boolean[] isFrontView = new boolean[0];

    protected CardFlipAnimation cardFlipAnimation;

    @Inject
    CardToBitmap cardToBitmap;

    @Inject
    CardSharer cardSharer;
    protected BaseActivity baseActivity;

    /**
     * cardFlipAnimation and baseActivity are set before initialize, so they are already available
     * when injection and inflater setup run.
     */
    public CardSwiper(final Context context, final BaseActivity baseActivity, final Bundle savedInstanceState) {
        super(context);
        this.cardFlipAnimation = CardFlipAnimation.newInstance();
        this.baseActivity = baseActivity;
        initialize(savedInstanceState);
    }

    /**
     * Must run before setCards, because setCards inflates through this.inflater.
     */
    protected void initialize(final Bundle savedInstanceState) {
        AndroidScope.get().inject(this);

        this.inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.setHorizontalFadingEdgeEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
    }

    /**
     * Set the controller before calling setCards, or the dot indicator is neither sized nor drawn
     * for the new cards.
     */
    public void setController(final Controller controller) {
        this.controller = controller;
    }

    /**
     * Replaces all pages. The touch listener and gesture detector are only installed here, so
     * swiping does nothing until cards are set. activeItem is not reset, so a new list keeps the
     * previous page index.
     */
    public void setCards(final List<CardViewData> cards) {
        removeAllViews();
        this.cards = cards;

        // create the wrapper
        final LinearLayout wrapper = (LinearLayout) this.inflater.inflate(R.layout.card_wrapper, null);
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // inflate the items
        this.items = new ViewGroup[cards.size()];
        this.isFrontView = new boolean[cards.size()];
        // Every card starts front side up, which matches the back views being made INVISIBLE when
        // they are created.
        Arrays.fill(this.isFrontView, true);
        for (int i = 0; i < cards.size(); i++) {
            createCardView(wrapper, i, cards.get(i));
        }

        // creates the currently active step
        if (this.controller != null) {
            this.controller.setSteps(this.items.length);
            this.controller.drawSteps(this.activeItem);
        }

        // add the components
        this.addView(wrapper);

        // bind the touch events
        this.setOnTouchListener(new OnTouchListener());
        this.detector = new GestureDetector(this.getContext(), new GestureListener());
    }

    /**
     * Each builder adds its card to wrapper and stores it in items[i]. The default branch does
     * neither.
     */
    private void createCardView(LinearLayout wrapper, int i, CardViewData card) {
        switch (card.getType()) {
            case HEALTH:
                createHealthCardView(wrapper, i, (HealthCardViewData) card);
                break;
            case CAR:
                createCarCardView(wrapper, i, card);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a health card. The back shows the CAN layout or the AXA/INT layout depending on the
     * verso type. With any other verso type, neither back layout is set up here.
     */
    private void createHealthCardView(LinearLayout wrapper, int i, HealthCardViewData card) {
        // inflate the item
        final RelativeLayout item = this.getCardView(card);

        // make the item fill the screen width
        final DisplayMetrics screenMetrics = Resources.getSystem().getDisplayMetrics();
        // The width comes from the system display metrics, so each card is exactly one screen
        // wide. This matches the page math in the touch handlers when the swiper fills the screen.
        final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, (int) UIUtils.convertDpToPixel(25));
        // getCardView inflates with a null parent, which drops the XML root's layout attributes.
        // That is why the params are set explicitly here.
        item.setLayoutParams(lp);


        String versoType = card.getVersoType();
        RelativeLayout front = item.findViewById(R.id.card_item_front);
        final RelativeLayout back = item.findViewById(R.id.card_item_back);
        RelativeLayout canBack = back.findViewById(R.id.card_item_back_can);
        RelativeLayout axaBack = back.findViewById(R.id.card_item_back_axa);
        if (Settings.CARD_JSON_BACK_TYPE_CAN.equals(versoType)) {
            setupCardBackSideCan(canBack, true);
        } else if (Settings.CARD_JSON_BACK_TYPE_AXA.equals(versoType) || Settings.CARD_JSON_BACK_TYPE_INT.equals(versoType)) {
            setupCardBackSideAxa(axaBack, true);
        }
        back.setVisibility(View.INVISIBLE);

        RelativeLayout cardWrapper = item.findViewById(R.id.card_item_wrapper);
        // Inflated against cardWrapper so its layout params type fits, but with attachToRoot
        // false. It is added below, after setActionButtons has given it RelativeLayout params.
        final View actionsRes = this.inflater.inflate(R.layout.card_actions_layout, cardWrapper, false);

        setActionButtons(cardWrapper, actionsRes, front, back, false, i, card);
        if (cardWrapper != null) {
            // On screens whose smallest width is at least 600dp, both faces are turned a quarter
            // turn. setActionButtonsPosition uses the same threshold for larger margins.
            if (getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                front.setRotation(90);
                back.setRotation(90);
            }
            cardWrapper.addView(actionsRes);
        }

        wrapper.addView(item);
        this.items[i] = item;
    }

    /**
     * The car layout already contains the actions view, so it is looked up by id rather than
     * inflated. Layout params go on the inner cardWrapper, and the binding root is what joins the
     * wrapper. items keeps cardWrapper, not the root.
     */
    private void createCarCardView(LinearLayout wrapper, int i, CardViewData card) {
        // Passing this makes the swiper the model's delegate, which routes
        // showNextEffectiveCarCard back here.
        CarCardViewModel carCardViewModel = cardController.createCarCardViewModel((CarCardViewData) card, this);
        CarCardItemBinding carCardItemBinding = DataBindingUtil.inflate(this.inflater, R.layout.car_card_item, wrapper, false);
        carCardItemBinding.setViewModel(carCardViewModel);

        RoundedOutlineRelativeLayout front = carCardItemBinding.cardItemFront;
        RelativeLayout back = carCardItemBinding.cardBackLayout.cardItemBack;
        back.setVisibility(View.INVISIBLE);

        ConstraintLayout cardWrapper = carCardItemBinding.cardItemWrapper;
        final DisplayMetrics screenMetrics = Resources.getSystem().getDisplayMetrics();
        final ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(screenMetrics.widthPixels, LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 0, 0, (int) UIUtils.convertDpToPixel(25));
        cardWrapper.setLayoutParams(lp);
        setActionButtons(cardWrapper, cardWrapper.findViewById(R.id.card_actions_layout), front, back, false, i, card);

        wrapper.addView(carCardItemBinding.getRoot());
        this.items[i] = cardWrapper;
    }


    /**
     * Public so a caller can build a health card view outside the pager. The result has no layout
     * params of its own.
     */
    public RelativeLayout getCardView(final HealthCardViewData cardInfo) {
        final RelativeLayout cardView = (RelativeLayout) this.inflater.inflate(R.layout.health_card_item, null);
        return (RelativeLayout) feedItem(cardInfo, cardView, false);
    }

    /**
     * isInModal only chooses between the dialog and inline text sizes from Settings. The z1, z5
     * and z6 fields use the header color and size, and the name in z7 uses the content color and
     * size.
     */
    private View feedItem(final HealthCardViewData cardInfo, final View item, final boolean isInModal) {
        int textColorDegHeader = getContext().getResources().getColor(R.color.activity_card_item_header_text);
        int textColor = getContext().getResources().getColor(R.color.activity_card_item_content_text);
        int textSizeDegHeader = isInModal ? Settings.CARD_ITEM_DIALOG_HEADER_TEXT_SIZE : Settings.CARD_ITEM_HEADER_TEXT_SIZE;
        int textSize = isInModal ? Settings.CARD_ITEM_DIALOG_CONTENT_TEXT_SIZE : Settings.CARD_ITEM_CONTENT_TEXT_SIZE;

        final ImageView itemContentLogo = item.findViewById(R.id.card_item_content_logo);
        // The logo may be applied later on the UI thread, so this does not wait for the image.
        fetchImageAndApply(cardInfo, item);
        final int esiLogoVisibility = cardInfo.isShowESILogo() ? View.VISIBLE : View.GONE;
        itemContentLogo.setVisibility(esiLogoVisibility);

        final VerticalTextView z1 = item.findViewById(R.id.card_item_z1);
        z1.setText(cardInfo.getZ1Field()).setColor(textColorDegHeader).setSizeDp(textSizeDegHeader);

        final VerticalTextView z5 = item.findViewById(R.id.card_item_z5);
        z5.setText(cardInfo.getZ5Field()).setColor(textColorDegHeader).setSizeDp(textSizeDegHeader);

        final VerticalTextView z6 = item.findViewById(R.id.card_item_z6);
        z6.setText(cardInfo.getZ6Field()).setColor(textColorDegHeader).setSizeDp(textSizeDegHeader);

        final VerticalTextView z7 = item.findViewById(R.id.card_item_z7);
        z7.setText(cardInfo.getName()).setColor(textColor).setSizeDp(textSize);

        return item;
    }

    private void setActionButtons(final ViewGroup rootLayout, final View actionsRes, final RelativeLayout pFront,
                                  final RelativeLayout pBack, final boolean pIsForDialog, final int index, final CardViewData cardInfo) {
        setActionButtonsPosition(pIsForDialog, actionsRes, cardInfo);
        // A health card can flip only if it has a non-blank verso type. Car cards can always flip.
        // The same flag is passed to the sharer.
        final boolean flipAllowed = cardInfo.getType() == CardType.HEALTH ? SCRATCHStringUtils.isNotBlank(((HealthCardViewData) cardInfo).getVersoType()) : true;
        final ImageView flipImage = actionsRes.findViewById(R.id.card_actions_flip);
        if (!flipAllowed) {
            flipImage.setVisibility(View.GONE);
        }
        // The click reads isFrontView[index] before toggling it. A card on its front rotates from
        // 0 to -90 and a card on its back from 0 to 90. The XOR at the end records the new side.
        // The buttons are hidden here and not shown again by this listener.
        flipImage.setOnClickListener(view -> {
            actionsRes.setVisibility(View.INVISIBLE);
            applyRotation(0, CardSwiper.this.isFrontView[index] ? -90 : 90,
                    pFront, pBack, actionsRes, CardSwiper.this.isFrontView[index], Settings.CARD_FLIP_ANIMATION_DURATION);
            // In dialog mode, the card in the pager is turned to the same side so that it matches
            // the dialog. Both calls in this class pass false.
            if (pIsForDialog) {
                this.items[activeItem].setVisibility(VISIBLE);
                adjustCurrentCardSide(this.items[activeItem], isFrontView[index]);
            }
            CardSwiper.this.isFrontView[index] ^= true;
        });

        // The buttons are hidden while shareCard runs on rootLayout, which contains them, and
        // shown again once it returns.
        actionsRes.findViewById(R.id.card_actions_share).setOnClickListener(v -> {
            actionsRes.setVisibility(View.INVISIBLE);
            cardSharer.shareCard(getContext(), cardInfo.getType(), rootLayout, flipAllowed);
            actionsRes.setVisibility(View.VISIBLE);
        });

        actionsRes.setVisibility(View.VISIBLE);
    }

    /**
     * Only health cards get explicit placement: aligned to the top-left of the front face, with a
     * 20dp top margin and a -30dp left margin. At a smallest width of 600dp or more these become
     * 90dp and -90dp. Every card type leaves this method with the buttons INVISIBLE, and
     * setActionButtons makes them visible at its end.
     */
    private void setActionButtonsPosition(final boolean pIsForDialog, final View actionsRes, final CardViewData card) {
        switch (card.getType()) {
            case HEALTH:
                final RelativeLayout.LayoutParams layoutParamsActions = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                layoutParamsActions.addRule(RelativeLayout.ALIGN_TOP, pIsForDialog ? R.id.card_item_dialog_front : R.id.card_item_front);
                layoutParamsActions.addRule(RelativeLayout.ALIGN_LEFT, pIsForDialog ? R.id.card_item_dialog_front : R.id.card_item_front);
                Configuration configuration = getResources().getConfiguration();
                int bottomPadding = (int) UIUtils.convertDpToPixel(20);
                int leftPadding = (int) UIUtils.convertDpToPixel(-30);
                if (configuration.smallestScreenWidthDp >= 600) {
                    bottomPadding = (int) UIUtils.convertDpToPixel(90);
                    leftPadding = (int) UIUtils.convertDpToPixel(-90);
                }
                layoutParamsActions.topMargin = bottomPadding;
                layoutParamsActions.leftMargin = leftPadding;
                actionsRes.setLayoutParams(layoutParamsActions);
                break;
            default:
        }
        actionsRes.setVisibility(View.INVISIBLE);
    }

    /**
     * Delegates to CardFlipAnimation, which gets both faces and the toggle view so it can switch
     * sides.
     */
    private void applyRotation(final float start, final float end,
                               final RelativeLayout pFront, final RelativeLayout pBack, final View pToggle,
                               final boolean pIsFrontView, final long pDuration) {
        this.cardFlipAnimation.applyRotation(start, end, pFront, pBack, pToggle, pIsFrontView, pDuration);
    }

    /**
     * Passes a zero duration and no toggle view, so the pager card changes side without visible
     * animation and without touching its buttons. It assumes the card has views with the
     * card_item_front and card_item_back ids.
     */
    private void adjustCurrentCardSide(final ViewGroup pCurrentCard, final boolean pIsFrontView) {
        applyRotation(0, pIsFrontView ? -90 : 90,
                (RelativeLayout) pCurrentCard.findViewById(R.id.card_item_front),
                (RelativeLayout) pCurrentCard.findViewById(R.id.card_item_back), null, pIsFrontView, 0l);
    }

    /**
     * pSmallVersion picks 8dp or 10dp for the smaller lines. Both callers pass true. Lines whose
     * size is not set here keep their layout size.
     */
    private void setupCardBackSideCan(final RelativeLayout pBack, final boolean pSmallVersion) {
        pBack.setVisibility(View.VISIBLE);
        final int textSize = pSmallVersion ? 8 : 10;
        VerticalTextView textBack1 = pBack.findViewById(R.id.card_item_back_text_1);
        textBack1.setText(this.getContext().getString(R.string.carte_dos_1));
        textBack1.setFont(Settings.CARD_ITEM_FONT_BOLD);
        VerticalTextView textBack21 = pBack.findViewById(R.id.card_item_back_text_2_1);
        textBack21.setText(this.getContext().getString(R.string.card_back_text_2_1));
        textBack21.setSizeDp(textSize);
        VerticalTextView textBack22 = pBack.findViewById(R.id.card_item_back_text_2_2);
        textBack22.setText(this.getContext().getString(R.string.card_back_text_2_2));
        textBack22.setSizeDp(textSize);
        VerticalTextView textBack23 = pBack.findViewById(R.id.card_item_back_text_2_3);
        // This line is deliberately set to an empty string rather than a resource.
        textBack23.setText("");
        textBack23.setSizeDp(textSize);
        VerticalTextView textBack3 = pBack.findViewById(R.id.card_item_back_text_3);
        textBack3.setText(this.getContext().getString(R.string.carte_dos_3));
        VerticalTextView textBack4 = pBack.findViewById(R.id.card_item_back_text_4);
        textBack4.setText(this.getContext().getString(R.string.carte_dos_4));
        VerticalTextView textBack5 = pBack.findViewById(R.id.card_item_back_text_5);
        textBack5.setText(this.getContext().getString(R.string.carte_dos_5));
        VerticalTextView textBack6 = pBack.findViewById(R.id.card_item_back_text_6);
        textBack6.setText(this.getContext().getString(R.string.carte_dos_6));
        textBack6.setFont(Settings.CARD_ITEM_FONT_BOLD);
        VerticalTextView textBack7 = pBack.findViewById(R.id.card_item_back_text_7);
        textBack7.setText(this.getContext().getString(R.string.carte_dos_7));
        textBack7.setSizeDp(textSize);
    }

    /**
     * Same scheme as the CAN back, but sizes are 11dp (small) or 14dp, and they apply to every
     * line. The last line is also green and bold.
     */
    private void setupCardBackSideAxa(final RelativeLayout pBack, final boolean pSmallVersion) {
        pBack.setVisibility(View.VISIBLE);

        final int textSize = pSmallVersion ? 11 : 14;

        final VerticalTextView textBack1 = pBack.findViewById(R.id.card_item_back_text_1);
        textBack1.setText(this.getContext().getString(R.string.carte_dos_1));
        textBack1.setFont(Settings.CARD_ITEM_FONT_BOLD);
        textBack1.setSizeDp(textSize);

        final VerticalTextView textAxaBack1_1 = pBack.findViewById(R.id.activity_card_back_text_axa_1_1);
        textAxaBack1_1.setText(this.getContext().getString(R.string.carte_dos_2_axa));
        textAxaBack1_1.setSizeDp(textSize);

        final VerticalTextView textAxaBack1_2 = pBack.findViewById(R.id.activity_card_back_text_axa_1_2);
        textAxaBack1_2.setText(this.getContext().getString(R.string.card_back_text_axa_1_2));
        textAxaBack1_2.setSizeDp(textSize);

        final VerticalTextView textAxaBack2 = pBack.findViewById(R.id.activity_card_back_text_axa_2);
        textAxaBack2.setText(this.getContext().getString(R.string.card_back_text_axa_2));
        textAxaBack2.setSizeDp(textSize);

        final VerticalTextView textAxaBack3 = pBack.findViewById(R.id.activity_card_back_text_axa_3);
        textAxaBack3.setText(this.getContext().getString(R.string.carte_dos_4_axa));
        textAxaBack3.setSizeDp(textSize);

        final VerticalTextView textAxaBack4 = pBack.findViewById(R.id.activity_card_back_text_axa_4);
        textAxaBack4.setText(this.getContext().getString(R.string.card_back_text_axa_4));
        textAxaBack4.setSizeDp(textSize);

        final VerticalTextView textAxaBack5 = pBack.findViewById(R.id.activity_card_back_text_axa_5);
        textAxaBack5.setText(this.getContext().getString(R.string.carte_dos_6_axa));
        textAxaBack5.setSizeDp(textSize);

        final VerticalTextView textAxaBack6 = pBack.findViewById(R.id.activity_card_back_text_axa_6);
        textAxaBack6.setText(this.getContext().getString(R.string.carte_dos_7_axa));
        textAxaBack6.setSizeDp(textSize);

        final VerticalTextView textAxaBack7 = pBack.findViewById(R.id.activity_card_back_text_axa_7);
        textAxaBack7.setText(this.getContext().getString(R.string.card_back_text_axa_7));
        textAxaBack7.setSizeDp(textSize);

        final VerticalTextView textAxaBack8 = pBack.findViewById(R.id.activity_card_back_text_axa_8);
        textAxaBack8.setText(this.getContext().getString(R.string.carte_dos_8_axa));
        textAxaBack8.setSizeDp(textSize);
        textAxaBack8.setColor(getResources().getColor(R.color.green))
                .setFont(Settings.CARD_ITEM_FONT_BOLD);
    }

    /**
     * A null logo from the controller leaves the logo view as the layout defines it. Otherwise the
     * bytes are decoded here, and the image is set from a runnable posted to the activity's UI
     * thread, turned -90 degrees to fit the card's vertical layout.
     */
    protected void fetchImageAndApply(final HealthCardViewData cardInfoDecorator, final View item) {
        final byte[] logo = cardController.getCardLogo(cardInfoDecorator);
        if (logo != null) {
            final AQuery aq = new AQuery(item);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(logo, 0, logo.length);
            baseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    aq.id(R.id.card_item_logo).image(rotate(bitmap, -90));
                }
            });
        }
    }

    /**
     * Rotates about the bitmap's center with filtering. A zero angle or a null bitmap returns the
     * input as it is.
     */
    private Bitmap rotate(Bitmap sourceBitmap, int pDegManualRotation) {
        if (pDegManualRotation != 0 && sourceBitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(pDegManualRotation, (float) sourceBitmap.getWidth() / 2, (float) sourceBitmap.getHeight() / 2);
            Bitmap rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
                    sourceBitmap.getHeight(), matrix, true);

            // createBitmap can return the source itself. The source is recycled only when a new
            // bitmap was made, so the returned bitmap is never a recycled one.
            if (sourceBitmap != rotatedBitmap) {
                sourceBitmap.recycle();
                sourceBitmap = rotatedBitmap;
            }
        }
        return sourceBitmap;
    }

    /**
     * Delegate callback: opens the car card dialog with the model and the shared CardSharer.
     */
    @Override
    public void showNextEffectiveCarCard(CarCardViewModel carCardViewModel) {
        CarCardDialogFragment.display(
                baseActivity.getSupportFragmentManager(),
                carCardViewModel,
                cardSharer
        );
    }

    /**
     * Indexes past the end are ignored. The scroll waits for the next global layout because the
     * measured width is 0 until layout has happened. For example, index 2 with a 1080px width
     * scrolls to 2160.
     */
    public void scrollToItem(final int index) {
        if (index >= this.items.length) {
            return;
        }

        final ViewTreeObserver viewTreeObserver = this.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                final int width = CardSwiper.this.getMeasuredWidth();
                CardSwiper.this.activeItem = index;
                final int scrollTo = index * width;
                CardSwiper.this.smoothScrollTo(scrollTo, 0);
                if (CardSwiper.this.controller != null) {
                    CardSwiper.this.controller.drawSteps(CardSwiper.this.activeItem);
                }
                // Removed after the first layout so the jump happens once, not on every later
                // layout pass.
                CardSwiper.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Page indicator: a row with one dot per step, where the current step uses the primary color
     * and the others the separator color.
     */
    public static class Controller extends LinearLayout {
        protected int steps = 1;

        public Controller(final Context context) {
            super(context);
            this.initialize();
        }

        public Controller(final Context context, final AttributeSet attrs) {
            super(context, attrs);
            this.initialize();
        }

        /**
         * Draws only when there is more than one step. steps is 1 during construction.
         */
        protected void initialize() {
            if (1 < this.steps) {
                this.drawSteps(0);
            }
        }

        public void setSteps(final int steps) {
            this.steps = steps;
        }

        /**
         * Rebuilds all dots on each call. A current index outside 0..steps-1 leaves every dot in
         * the separator color.
         */
        public void drawSteps(final int current) {
            this.removeAllViewsInLayout();

            for (int i = 0; i < steps; i++) {
                if (current == i) {
                    this.addView(new Dot(this.getContext(),
                            String.format("#%06X", (0xFFFFFF & this.getContext().getResources().getColor(R.color.primary)))));
                } else {
                    this.addView(new Dot(this.getContext(),
                            String.format("#%06X", (0xFFFFFF & this.getContext().getResources().getColor(R.color.separator)))));
                }
            }
        }

        class Dot extends View {
            private ShapeDrawable shape = null;
            private String color = null;

            public Dot(final Context context) {
                super(context);
                this.initialize();
            }

            public Dot(final Context context, final String hexCode) {
                super(context);
                this.color = hexCode;
                this.initialize();
            }

            /**
             * The dot is 6dp rounded to pixels: at density 2.0, (int)(12 + 0.5) = 12px. The view
             * is 24 x 14px (12 * 1.2 = 14.4, truncated). The oval is drawn in the top-left 12px
             * square, so the extra width and height leave space between dots.
             */
            protected void initialize() {
                this.shape = new ShapeDrawable(new OvalShape());
                // Relies on color having been set. The hex-code constructor sets it before
                // initialize.
                this.shape.getPaint().setColor(Color.parseColor(this.color));
                this.shape.getPaint().setAntiAlias(true);
                this.shape.getPaint().setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.SOLID));

                final float scale = this.getContext().getResources().getDisplayMetrics().density;
                final int size = (int) (6 * scale + 0.5f);

                this.shape.setBounds(0, 0, size + 0, size + 0);
                this.setLayoutParams(new LinearLayout.LayoutParams(size * 2, (int) (size * 1.2f)));
            }

            @Override
            protected void onDraw(final Canvas canvas) {
                this.shape.draw(canvas);
            }
        }
    }

    /**
     * The gesture detector gets the first look. If it handled a fling, the event is consumed and
     * the snap below is skipped.
     */
    public class OnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(final View view, final MotionEvent motionEvent) {
            if (CardSwiper.this.detector.onTouchEvent(motionEvent)) {
                return true;
            }

            if (MotionEvent.ACTION_UP == motionEvent.getAction() || MotionEvent.ACTION_CANCEL == motionEvent.getAction()) {
                final int scrollX = CardSwiper.this.getScrollX();
                final int width = view.getMeasuredWidth();

                // Snaps to the nearest page by rounding half a page. With width 1080: scrollX 600
                // gives (600 + 540) / 1080 = 1, so it scrolls to 1080. scrollX 500 gives 1040 /
                // 1080 = 0, so it goes back to 0.
                CardSwiper.this.activeItem = (scrollX + (width / 2)) / width;
                final int scrollTo = CardSwiper.this.activeItem * width;
                if (CardSwiper.this.controller != null) {
                    CardSwiper.this.controller.drawSteps(CardSwiper.this.activeItem);
                }
                CardSwiper.this.smoothScrollTo(scrollTo, 0);

                return true;
            }

            // With a single card, every other event is consumed, so the scroll view never sees the
            // move and the card stays put. With several cards, returning false lets the scroll
            // view follow the finger.
            return 1 == CardSwiper.this.items.length;
        }
    }

    /**
     * A fling moves at most one page from activeItem, whatever the distance or speed.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            final int width = CardSwiper.this.getMeasuredWidth();

            if (e1 == null || e2 == null) {
                return false;
            }

            // Gestures that drift too far vertically are not treated as page swipes.
            if (Math.abs(e1.getY() - e2.getY()) > Settings.CARD_SWIPER_OPTION_MAX_OFF_PATH) {
                return false;
            }

            // Finger moved left far and fast enough: go to the next page, staying on the last one
            // if already there. For example, with 3 cards, activeItem 2 stays 2.
            if (e1.getX() - e2.getX() > Settings.CARD_SWIPER_OPTION_MIN_DISTANCE && Math.abs(velocityX) > Settings.CARD_SWIPER_OPTION_VELOCITY_THRESHOLD) {
                CardSwiper.this.activeItem = CardSwiper.this.activeItem < CardSwiper.this.items.length - 1 ? CardSwiper.this.activeItem + 1 : CardSwiper.this.items.length - 1;
                if (CardSwiper.this.controller != null) {
                    CardSwiper.this.controller.drawSteps(CardSwiper.this.activeItem);
                }
                final int scrollTo = CardSwiper.this.activeItem * width;
                CardSwiper.this.smoothScrollTo(scrollTo, 0);
                return true;
            } else if (e2.getX() - e1.getX() > Settings.CARD_SWIPER_OPTION_MIN_DISTANCE && Math.abs(velocityX) > Settings.CARD_SWIPER_OPTION_VELOCITY_THRESHOLD) {
                CardSwiper.this.activeItem = CardSwiper.this.activeItem > 0 ? CardSwiper.this.activeItem - 1 : 0;
                if (CardSwiper.this.controller != null) {
                    CardSwiper.this.controller.drawSteps(CardSwiper.this.activeItem);
                }
                final int scrollTo = CardSwiper.this.activeItem * width;
                CardSwiper.this.smoothScrollTo(scrollTo, 0);
                return true;
            }

            return false;
        }
    }
}
