/*
 * Declares the binding type for the chatbot_footer_block layout and exposes its finish Button and
 * up ImageButton as final fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;

public abstract class ChatbotFooterBlockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChatbotFinish;

  @NonNull
  public final ImageButton btnChatbotUp;

  /**
   * _localFieldCount is the number of observed slots the concrete subclass needs, and it is handed
   * unchanged to ViewDataBinding.
   */
  protected ChatbotFooterBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChatbotFinish, ImageButton btnChatbotUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatbotFinish = btnChatbotFinish;
    this.btnChatbotUp = btnChatbotUp;
  }

  @NonNull
  public static ChatbotFooterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and the inflated view is only added
    // to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotFooterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatbotFooterBlockBinding>inflateInternal(inflater, R.layout.chatbot_footer_block, root, attachToRoot, component);
  }

  @NonNull
  public static ChatbotFooterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatbotFooterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ChatbotFooterBlockBinding>inflateInternal(inflater, R.layout.chatbot_footer_block, null, false, component);
  }

  public static ChatbotFooterBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatbotFooterBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from chatbot_footer_block. The result is cast to this
    // type, so the view must come from that layout.
    return (ChatbotFooterBlockBinding)bind(component, view, R.layout.chatbot_footer_block);
  }
}
