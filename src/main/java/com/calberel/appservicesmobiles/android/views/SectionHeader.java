/*
 * Section header that shows a title, an optional notice and an optional help button, and hides
 * itself when it has nothing to show. It is inflated through data binding so a view model can
 * drive it, while ButterKnife binds the same views for the setters. Each setter calls
 * updateVisibility, which recomputes the header's and the help button's visibility from the
 * current texts and help strings. The data binding is unbound when the view is detached from the
 * window.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.databinding.SectionHeaderBinding;
import com.calberel.servicesmobiles.core.viewmodel.components.SectionHeaderViewModel;

public class SectionHeader extends FrameLayout {

    private SectionHeaderBinding binding;

    @BindView(R.id.section_header_title_textview)
    protected TextView titleTextView;

    @BindView(R.id.section_header_notice_textview)
    protected TextView noticeTextView;

    @BindView(R.id.section_header_help_button)
    protected ImageButton sectionHeaderHelpButton;

    private Runnable showHelpDialogCallback;
    private String helpTitle;
    private String helpContent;


    public SectionHeader(Context context) {
        super(context);
        commonInit(context, null);
    }

    public SectionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        commonInit(context, attrs);
    }

    public SectionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        commonInit(context, attrs);
    }

    public void commonInit(Context context, AttributeSet attrs) {
        // attachToParent true adds the inflated root under this FrameLayout, and ButterKnife then
        // searches from that root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.section_header, this, true);
        ButterKnife.bind(this, binding.getRoot());

        commonLayout(context, attrs);
    }

    public void commonLayout(Context context, AttributeSet attrs) {
        setBackgroundColor(getResources().getColor(R.color.bg_header));

        // Without attributes updateVisibility is not run here, so the header keeps its default
        // visibility until a setter is called.
        if (attrs != null) {
            // Load attributes
            final TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.SSQ,
                    0,
                    0
            );

            try {
                final String titleString = a.getString(6);
                final String noticeString = a.getString(4);
                setTitle(titleString);
                setNotice(noticeString);
            } finally {
                a.recycle();
            }
        }
    }

    public void setViewModel(SectionHeaderViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void setTitle(String title) {
        titleTextView.setText(title);

        updateVisibility();
    }

    public String getTitle() {
        return titleTextView.getText().toString();
    }

    public void setNotice(String notice) {
        noticeTextView.setText(notice);

        updateVisibility();
    }

    public void setHelp(String title, String content) {
        // The help button is optional in the layout; without it the method returns before storing
        // the help strings.
        if(sectionHeaderHelpButton == null) {
            return;
        }
        helpTitle = title;
        helpContent = content;
        // The callback field is read at click time, so setShowHelpDialogCallback may be called
        // before or after setHelp.
        sectionHeaderHelpButton.setOnClickListener(v -> {
            if (showHelpDialogCallback != null) {
                showHelpDialogCallback.run();
            }
        });

        updateVisibility();
    }

    protected void updateVisibility() {
        // Example: an empty title with notice "Note" keeps the header visible, while two empty
        // texts hide it with GONE.
        if (titleTextView.getText() != null && titleTextView.getText().length() != 0 ||
            noticeTextView.getText() != null && noticeTextView.getText().length() != 0) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

        if(sectionHeaderHelpButton != null) {
            // Both help strings are needed: a title with null or empty content still hides the
            // button.
            sectionHeaderHelpButton.setVisibility(SCRATCHStringUtils.isNullOrEmpty(helpTitle) ||
                                                  SCRATCHStringUtils.isNullOrEmpty(helpContent) ? View.GONE : View.VISIBLE);
        }
    }

    public void setShowHelpDialogCallback(Runnable showHelpDialogCallback) {
        this.showHelpDialogCallback = showHelpDialogCallback;
    }
}
