/*
 * Declares the binding type for the chatbot_menu_block layout and exposes its three LinearLayouts,
 * question TextView and ImageView as final fields. The inflate overloads create the layout and the
 * bind overloads wrap an already inflated view, each using the chatbot_menu_block id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class ChatbotMenuBlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatbot;

  @NonNull
  public final LinearLayout chatbotMenuBlockItems;

  @NonNull
  public final TextView chatbotQuestionText;

  @NonNull
  public final LinearLayout chatbotSectionTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * The views are assigned once here by the concrete subclass and never reassigned, which the
   * final fields enforce.
   */
  protected ChatbotMenuBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatbot, LinearLayout chatbotMenuBlockItems, TextView chatbotQuestionText,
      LinearLayout chatbotSectionTitle, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatbot = chatbot;
    this.chatbotMenuBlockItems = chatbotMenuBlockItems;
    this.chatbotQuestionText = chatbotQuestionText;
    this.chatbotSectionTitle = chatbotSectionTitle;
    this.imageView = imageView;
  }

  @NonNull
  public static ChatbotMenuBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotMenuBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true, while a non-null root
    // still shapes its layout parameters.
    return ViewDataBinding.<ChatbotMenuBlockBinding>inflateInternal(inflater, R.layout.chatbot_menu_block, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotMenuBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotMenuBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller is responsible for attaching the returned binding's root
    // view.
    return ViewDataBinding.<ChatbotMenuBlockBinding>inflateInternal(inflater, R.layout.chatbot_menu_block, null, false, component);
  }

  public static ChatbotMenuBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatbotMenuBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against chatbot_menu_block and the result is cast to this type, so it must
    // come from that layout.
    return (ChatbotMenuBlockBinding)bind(component, view, R.layout.chatbot_menu_block);
  }
}
