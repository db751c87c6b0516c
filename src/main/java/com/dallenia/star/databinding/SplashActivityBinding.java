/*
 * Binds activity_splash, whose only exposed view is the FrameLayout held as splashAdContainer. The
 * short inflate overloads and the one-argument bind supply DataBindingUtil.getDefaultComponent()
 * to the component overloads, which go through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_splash. SplashActivity does not use these inflate methods; it gets its binding
 * from DataBindingUtil.setContentView, which inflates the layout as the window content.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;

/**
 * Typed references to the views of activity_splash. No layout variables are declared.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout splashAdContainer;

  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout splashAdContainer
        ) {
    // _localFieldCount is passed through to ViewDataBinding unchanged; the container is set once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
              this.splashAdContainer = splashAdContainer;
      }


  //bind methods
      public static @NonNull SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }

      public static @NonNull SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          // With a parent and attachToRoot false, the layout gets the parent's layout parameters
          // but stays detached.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static @NonNull SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
          return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
      }

      @Deprecated
      public static @NonNull SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
          return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
      }

      public static SplashActivityBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static SplashActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
          // The view must be the root of an inflated activity_splash for the cast to hold.
          return (SplashActivityBinding)bind(bindingComponent, view, R.layout.activity_splash);
      }
}
