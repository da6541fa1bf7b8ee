package com.calberel.appservicesmobiles.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dralanor.itch.core.ItchInjectable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.databinding.ContactUsBinding;
import com.calberel.appservicesmobiles.android.databinding.ContactUsSectionBinding;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsSectionViewModel;
import com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModel;
import com.calberel.servicesmobiles.core.viewmodel.contactus.ContactUsViewModelMeta;

import java.util.List;

/**
 * The insurer's phone numbers, one section each. A phone button goes through the interaction
 * handler, which this activity then receives as a resumed BaseActivity.
 */
@ItchInjectable
public class ContactUsActivity extends BaseActivity {

    ContactUsViewModel contactUsViewModel;

    private ContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.contact_us);
        binding.setViewModel(contactUsViewModel);

        // The close button and its frame both close the screen.
        binding.contactUsCloseButton.setOnClickListener(v -> finish());
        binding.contactUsCloseButtonFrame.setOnClickListener(v -> finish());

        contactUsViewModel.observeOne(ContactUsViewModelMeta.sections)
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(destroySubscriptionManager, this::showSections);
    }

    @Override
    protected void onResume() {
        super.onResume();
        contactUsViewModel.attach();
    }

    @Override
    protected void onPause() {
        contactUsViewModel.detach();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
        contactUsViewModel.cancel();
    }

    /**
     * Every emission replaces the sections shown, in list order.
     */
    private void showSections(List<ContactUsSectionViewModel> sections) {
        binding.contactUsFirstSection.removeAllViews();
        if (sections == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ContactUsSectionViewModel section : sections) {
            ContactUsSectionBinding sectionBinding = ContactUsSectionBinding.inflate(inflater, binding.contactUsFirstSection, true);
            sectionBinding.setViewModel(section);
        }
    }
}
