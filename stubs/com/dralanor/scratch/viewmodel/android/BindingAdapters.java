// Stand-in for the maker's SCRATCH framework (not served): binding adapters of the view-model components.
package com.dralanor.scratch.viewmodel.android;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralanor.scratch.viewmodel.components.ComponentViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.textfield.TextFieldViewModel;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.progressbar.ProgressBarViewModel;

/**
 * The binding adapters the layouts use to show the SCRATCH components. A null view model, as
 * before the layout's variable is set, leaves the view as it is.
 */
public class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * The label's text and visibility.
     */
    public static void bindLabelViewModel(TextView view, LabelViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        bindVisibility(view, viewModel);
        TextViewBindingAdapter.setText(view, viewModel.getText());
    }

    /**
     * The button's title (when it has one), visibility, enabled state and tap action.
     */
    public static void bindButtonViewModel(TextView view, ButtonViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        bindVisibility(view, viewModel);
        view.setEnabled(!Boolean.FALSE.equals(viewModel.isEnabled()));
        if (viewModel.getTitle() != null) {
            TextViewBindingAdapter.setText(view, viewModel.getTitle());
        }
        BindingAdapterPropertyAndroid.bindTapAction(view, viewModel.getTap());
    }

    /**
     * The image, through the default {@link AndroidImageResourceMapper}, and its visibility; an
     * image the mapper does not know shows nothing.
     */
    public static void bindImageViewModel(ImageView view, ImageViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        bindVisibility(view, viewModel);
        int resId = AndroidImageResourceMapper.resolve(viewModel.getImageResource());
        if (resId != 0) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }

    public static void bindTextFieldViewModel(EditText view, TextFieldViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        new TextFieldBindingAdapter().bind(view, viewModel);
    }

    public static void bindProgressBar(ProgressBar view, ProgressBarViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        bindVisibility(view, viewModel);
    }

    private static void bindVisibility(android.view.View view, ComponentViewModel viewModel) {
        BindingAdapterPropertyAndroid.bindVisibility(view, Boolean.TRUE.equals(viewModel.isHidden()));
    }
}
