// Stand-in for the maker's SCRATCH framework (not served): view model of a text the user edits.
package com.dralanor.scratch.viewmodel.components.control.textfield;

import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

/**
 * View model of a text the user edits.
 */
public interface TextFieldViewModel extends ControlViewModel {
    String getText();

    /**
     * The text the user entered.
     */
    void setText(String text);

    Color getTextColor();

    String getPlaceholderText();

    ImageResource getEndImage();

    ImageResource getStartImage();

    Integer getMaximumLength();

    TextFieldInputType getInputType();

    ReturnKeyType getReturnKeyType();

    Action getReturnKeyTapped();

    Action getFocusGained();

    Action getFocusLost();
}
