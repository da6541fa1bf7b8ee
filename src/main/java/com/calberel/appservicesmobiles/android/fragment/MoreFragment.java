/*
 * Drives the more tab from a MoreViewModel that onCreate injects and gives this fragment as
 * navigation delegate. The binding gets the view model, and a subscription on the sections
 * property rebuilds the section and item views on the UI thread each time it emits. The view model
 * is attached on resume, detached on pause and cancelled on destroy, while the subscription and
 * the binding are released in onDestroyView. Navigation callbacks from the view model open the
 * card, contact, dependents or web browser screens, or show an alert dialog.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.dialog.DialogViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.activity.CardActivity;
import com.calberel.appservicesmobiles.android.activity.ContactUsActivity;
import com.calberel.appservicesmobiles.android.activity.DependentsActivity;
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity;
import com.calberel.appservicesmobiles.android.databinding.MoreLayoutBinding;
import com.calberel.appservicesmobiles.android.databinding.MoreSectionItemViewBinding;
import com.calberel.appservicesmobiles.android.databinding.MoreSectionViewBinding;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.servicesmobiles.core.card.entity.CardViewData;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreItemViewModel;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreNavigationDelegate;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreSectionViewModel;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModel;
import com.calberel.servicesmobiles.core.viewmodel.more.MoreViewModelMeta;

import java.util.List;

/**
 * The "more" tab: welcome text, the account, cards, optional links and about sections of the
 * more view model, and the contact button. It is the view model's navigation delegate.
 */
public class MoreFragment extends BaseFragment implements MoreNavigationDelegate {

    /**
     * Injected in onCreate; package-private so MoreFragment_ItchInjector can assign it.
     */
    MoreViewModel moreViewModel;

    /**
     * Non-null only between onCreateView and onDestroyView. showSections returns early when it is
     * null.
     */
    private MoreLayoutBinding binding;
    /**
     * Holds the sections subscription for the current view. It is replaced in onViewCreated and
     * cancelled in onDestroyView.
     */
    private SCRATCHSubscriptionManager viewSubscriptionManager = new SCRATCHSubscriptionManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, or setNavigationDelegate would be called on a null view
        // model.
        AndroidScope.get().inject(this);
        moreViewModel.setNavigationDelegate(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MoreLayoutBinding.inflate(inflater, container, false);
        // Binding expressions in the layout read from this view model.
        binding.setViewModel(moreViewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every emission rebuilds all the sections, so a new list replaces the views shown.
        viewSubscriptionManager.cancel();
        // With the cancel just above, each view has only one sections subscription. When the view
        // is recreated, the old one ends before a new manager takes its place, so two
        // subscriptions never rebuild the same container.
        viewSubscriptionManager = new SCRATCHSubscriptionManager();
        // observeOn moves delivery to the UI thread, because showSections touches views.
        moreViewModel.observeOne(MoreViewModelMeta.sections)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(viewSubscriptionManager, this::showSections);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaching refreshes the cards each time the tab is shown.
        moreViewModel.attach();
    }

    @Override
    public void onPause() {
        // Pairs with attach in onResume, so the view model is attached only while the tab is in
        // the foreground.
        moreViewModel.detach();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before the binding is dropped, so no late emission rebuilds sections on a view
        // that is going away.
        viewSubscriptionManager.cancel();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel is kept for onDestroy, while detach in onPause lets the same view model be
        // attached again on the next resume.
        moreViewModel.cancel();
    }

    /**
     * One section view per section, one item view per item; the separator of a section's last
     * item is hidden.
     */
    private void showSections(List<MoreSectionViewModel> sections) {
        if (binding == null) {
            return;
        }
        // Old section views are removed before the null check, so a null list leaves the container
        // empty.
        binding.moreSections.removeAllViews();
        if (sections == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MoreSectionViewModel section : sections) {
            // Passing true attaches each section to moreSections at once, in list order.
            MoreSectionViewBinding sectionBinding = MoreSectionViewBinding.inflate(inflater, binding.moreSections, true);
            sectionBinding.setViewModel(section);
            // Uses the view's lifecycle, so data observed by the section binding stops updating
            // once the view is destroyed.
            sectionBinding.setLifecycleOwner(getViewLifecycleOwner());

            // getItems must not return null, since the loop calls size on it. An empty list gives
            // a section with no items.
            List<MoreItemViewModel> items = section.getItems();
            for (int i = 0; i < items.size(); i++) {
                MoreSectionItemViewBinding itemBinding = MoreSectionItemViewBinding.inflate(inflater, sectionBinding.moreSectionContainer, true);
                itemBinding.setViewModel(items.get(i));
                itemBinding.setLifecycleOwner(getViewLifecycleOwner());
                // For three items, the first two show their separator and the third is GONE, which
                // also removes the space it would take.
                itemBinding.moreSectionItemSeparator.setVisibility(i < items.size() - 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void navigateToCards(List<CardViewData> cardViewData, int selectedIndex) {
        startActivity(CardActivity.getIntent(getContext(), selectedIndex));
    }

    /**
     * An alert with the dialog's title and message, a confirm button, and a cancel button when the
     * cancel button has a title. Each button performs its tap action, if any.
     */
    @Override
    public void presentDialog(@NonNull DialogViewModel dialogViewModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(textOf(dialogViewModel.titleLabel()))
                .setMessage(textOf(dialogViewModel.messageLabel()));

        final ButtonViewModel confirmButton = dialogViewModel.confirmButton();
        if (confirmButton != null) {
            // Unlike the cancel button, the confirm button is added whenever it is present, with
            // no check on its title.
            builder.setPositiveButton(confirmButton.getTitle(), (dialog, which) -> perform(confirmButton.getTap()));
        }
        final ButtonViewModel cancelButton = dialogViewModel.cancelButton();
        // A cancel button without a title is left out, so the dialog shows only the confirm
        // action.
        if (cancelButton != null && cancelButton.getTitle() != null) {
            builder.setNegativeButton(cancelButton.getTitle(), (dialog, which) -> perform(cancelButton.getTap()));
        }

        // Skipped while the activity is finishing, since a dialog shown on a finishing activity
        // can fail to attach its window.
        if (!getActivity().isFinishing()) {
            currentDialog = builder.create();
            currentDialog.show();
        }
    }

    private static String textOf(LabelViewModel label) {
        // A null label gives a null title or message, which the builder accepts and leaves empty.
        return label == null ? null : label.getText();
    }

    private static void perform(Action action) {
        // A button without a tap action only closes the dialog.
        if (action != null) {
            action.perform();
        }
    }

    @Override
    public void navigateToPrivacyPage(String url) {
        // The privacy, terms, profile and dialogue pages all open the same web browser screen with
        // the URL the view model supplies.
        startActivity(WebBrowserActivity.Companion.getIntentWithUrl(getContext(), url));
    }

    @Override
    public void navigateToTermsPage(String url) {
        startActivity(WebBrowserActivity.Companion.getIntentWithUrl(getContext(), url));
    }

    @Override
    public void navigateToViewProfile(String url) {
        startActivity(WebBrowserActivity.Companion.getIntentWithUrl(getContext(), url));
    }

    @Override
    public void navigateToContactUs() {
        // The contact and dependents screens are started with no extras.
        startActivity(new Intent(getContext(), ContactUsActivity.class));
    }

    @Override
    public void navigateToDialoguePage(String url) {
        startActivity(WebBrowserActivity.Companion.getIntentWithUrl(getContext(), url));
    }

    @Override
    public void navigateToDependents() {
        startActivity(new Intent(getContext(), DependentsActivity.class));
    }
}
