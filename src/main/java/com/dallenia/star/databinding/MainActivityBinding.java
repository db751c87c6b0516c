/*
 * Gives the main activity typed access to navHostMain, the FragmentContainerView of activity_main.
 * The two- and three-argument inflate overloads and the one-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and reach the component overloads. Those overloads inflate
 * or bind R.layout.activity_main through ViewDataBinding.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dallenia.star.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostMain;

  /**
   * A subclass passes the container it found; the field is fixed from then on.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostMain = navHostMain;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root of activity_main is inflated detached, and its layout parameters
    // from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main, otherwise the cast does not hold.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main);
  }
}
