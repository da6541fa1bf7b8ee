/*
 * Holds typed references to the activity_authentication login screen: the header images, the
 * username and password inputs with their TextInputLayout wrappers, the submit button, the
 * lost-password link, and the footer animation and text. It also holds the AuthenticationViewModel
 * variable that the layout binds. All twelve view fields are final and filled once by the
 * constructor. The view model lives in mViewModel, which the subclass's setViewModel writes and
 * getViewModel reads. The static inflate and bind overloads resolve the default binding component
 * when none is given, and each uses the activity_authentication layout id.
 */
package com.calberel.appservicesmobiles.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.TripleTapView;
import com.calberel.servicesmobiles.core.authentication.AuthenticationViewModel;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TripleTapView authenticationContent;

  @NonNull
  public final LottieAnimationView authenticationFooterAnim;

  @NonNull
  public final TextView authenticationFooterText;

  @NonNull
  public final ImageView authenticationHeaderLogo;

  @NonNull
  public final ImageView authenticationHeaderPhoneCall;

  @NonNull
  public final ImageView authenticationHeaderViewCard;

  @NonNull
  public final TextInputEditText authenticationLoginBoxIdent;

  @NonNull
  public final TextView authenticationLoginBoxLostPasswordLink;

  /**
   * A plain EditText, unlike the TextInputEditText used for the identifier, so code that expects
   * the Material type applies only to authenticationLoginBoxIdent.
   */
  @NonNull
  public final EditText authenticationLoginBoxPassword;

  @NonNull
  public final Button authenticationLoginBoxSubmit;

  @NonNull
  public final TextInputLayout tilLoginPassword;

  @NonNull
  public final TextInputLayout tilLoginUser;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name. Several share a type (three ImageView, two
   * TextView, two TextInputLayout), so two swapped arguments would still compile but would bind
   * the wrong views.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TripleTapView authenticationContent,
      LottieAnimationView authenticationFooterAnim, TextView authenticationFooterText,
      ImageView authenticationHeaderLogo, ImageView authenticationHeaderPhoneCall,
      ImageView authenticationHeaderViewCard, TextInputEditText authenticationLoginBoxIdent,
      TextView authenticationLoginBoxLostPasswordLink, EditText authenticationLoginBoxPassword,
      Button authenticationLoginBoxSubmit, TextInputLayout tilLoginPassword,
      TextInputLayout tilLoginUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authenticationContent = authenticationContent;
    this.authenticationFooterAnim = authenticationFooterAnim;
    this.authenticationFooterText = authenticationFooterText;
    this.authenticationHeaderLogo = authenticationHeaderLogo;
    this.authenticationHeaderPhoneCall = authenticationHeaderPhoneCall;
    this.authenticationHeaderViewCard = authenticationHeaderViewCard;
    this.authenticationLoginBoxIdent = authenticationLoginBoxIdent;
    this.authenticationLoginBoxLostPasswordLink = authenticationLoginBoxLostPasswordLink;
    this.authenticationLoginBoxPassword = authenticationLoginBoxPassword;
    this.authenticationLoginBoxSubmit = authenticationLoginBoxSubmit;
    this.tilLoginPassword = tilLoginPassword;
    this.tilLoginUser = tilLoginUser;
  }

  /**
   * Implementations store the value in mViewModel for getViewModel to return. The field is never
   * written here.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view. With attachToRoot true, the view is also
    // added to root.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is returned detached.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_authentication.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
