/*
 * Abstract binding for the activity_wallet layout, with no variables and no view fields, only
 * static factories. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate R.layout.activity_wallet through
 * inflateInternal. bind wraps a view that already holds that layout.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {

  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root. With a null root the flag has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_wallet layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
