/*
 * Declares the typed binding for the fragment_security layout. It exposes no views and declares no
 * variables, so it offers only the static helpers that inflate or bind that layout. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * form that takes one. That form calls ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_security.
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

public abstract class FragmentSecurityBinding extends ViewDataBinding {

  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Holds no view fields, so the constructor only forwards the component, the root and the
    // observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup builds the binding for fragment_security; the result is
    // cast to this type.
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
