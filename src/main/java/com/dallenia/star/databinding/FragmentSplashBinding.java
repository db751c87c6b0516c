/*
 * Gives fragment_splash typed inflate and bind factories. The inflate(LayoutInflater) and
 * three-argument inflate overloads, and the single-argument bind, insert
 * DataBindingUtil.getDefaultComponent(). They then forward to the deprecated overloads that take
 * an explicit component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_splash and return the result typed as this class.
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

/**
 * Binding of fragment_splash: no bound views, no layout variables.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {

  /**
   * Passes the observed-field count straight to ViewDataBinding; this layout has none to watch.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  //bind methods
      public static @NonNull FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

      public static @NonNull FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          // Follows LayoutInflater rules: with attachToRoot true the view is added to root,
          // otherwise root only supplies layout params.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static @NonNull FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
          return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
      }

      @Deprecated
      public static @NonNull FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
          // No parent and no attaching, so the root's layout params are not resolved against a
          // container.
          return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, bindingComponent);
      }

      public static FragmentSplashBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
          // The cast holds only when view is the root of an inflated fragment_splash; the layout
          // id tells bind which binding class to build.
          return (FragmentSplashBinding)bind(bindingComponent, view, R.layout.fragment_splash);
      }
}
