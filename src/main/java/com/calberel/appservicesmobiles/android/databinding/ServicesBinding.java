/*
 * Declares the typed binding for the services layout. It exposes seven views as public fields,
 * among them the announcement view, the chatbot, messages and services sections, a progress view
 * and a header view, and holds the bound announcement view model. setAnnouncementViewModel is left
 * to a concrete subclass. The static inflate and bind factories hand R.layout.services to
 * ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.AnnouncementView;
import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel;

public abstract class ServicesBinding extends ViewDataBinding {
  @NonNull
  public final AnnouncementView announcement;

  @NonNull
  public final LinearLayout chatbotService;

  @NonNull
  public final LinearLayout messagesSection;

  /**
   * Typed as plain View, so callers get no layout-specific methods on it; the same applies to
   * servicesHeader.
   */
  @NonNull
  public final View progressDialog;

  @NonNull
  public final LinearLayout servicesContentLayout;

  @NonNull
  public final View servicesHeader;

  @NonNull
  public final LinearLayout servicesSection;

  /**
   * The one bindable variable here; getAnnouncementViewModel returns it, and it stays null until
   * the subclass setter stores a model.
   */
  @Bindable
  protected AnnouncementViewModel mAnnouncementViewModel;

  /**
   * The seven views must be passed in exactly this order, which the subclass fills from its
   * binding array.
   */
  protected ServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnnouncementView announcement, LinearLayout chatbotService, LinearLayout messagesSection,
      View progressDialog, LinearLayout servicesContentLayout, View servicesHeader,
      LinearLayout servicesSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcement = announcement;
    this.chatbotService = chatbotService;
    this.messagesSection = messagesSection;
    this.progressDialog = progressDialog;
    this.servicesContentLayout = servicesContentLayout;
    this.servicesHeader = servicesHeader;
    this.servicesSection = servicesSection;
  }

  public abstract void setAnnouncementViewModel(@Nullable AnnouncementViewModel announcementViewModel);

  @Nullable
  public AnnouncementViewModel getAnnouncementViewModel() {
    return mAnnouncementViewModel;
  }

  @NonNull
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding through inflateInternal with this layout; with attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServicesBinding>inflateInternal(inflater, R.layout.services, root, attachToRoot, component);
  }

  @NonNull
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServicesBinding>inflateInternal(inflater, R.layout.services, null, false, component);
  }

  @NonNull
  public static ServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the services layout.
   */
  @NonNull
  @Deprecated
  public static ServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServicesBinding)bind(component, view, R.layout.services);
  }
}
