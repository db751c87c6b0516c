/*
 * Abstract binding for the fragment_login layout, exposing its checkbox, loading spinner, done
 * TextView and link TextView as final fields set once by the constructor. Each static factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_login. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent().
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.baselib.ui.load.SpinKitView;
import com.dallenia.star.baselib.ui.view.UrlSpanTextView;

abstract public class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final SpinKitView loading;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final UrlSpanTextView tvUrl;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable slots a
   * subclass may register; the view arguments must come from the matching layout.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgree, SpinKitView loading, TextView tvDone, UrlSpanTextView tvUrl
        ) {
    super(_bindingComponent, _root, _localFieldCount);
              this.cbAgree = cbAgree;
              this.loading = loading;
              this.tvDone = tvDone;
              this.tvUrl = tvUrl;
      }


  //bind methods
      public static @NonNull FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent and without attaching, so the returned root gets no layout
          // params from a parent until the caller adds it somewhere.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }


      /**
       * With attachToRoot true the new tree is added to root; with false, root is used only to
       * build layout params.
       */
      public static @NonNull FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static @NonNull FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
          // The cast assumes that the binding built for R.layout.fragment_login is a
          // FragmentLoginBinding.
          return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
      }

      @Deprecated
      public static @NonNull FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
          return (FragmentLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
      }

      /**
       * The view must be the root of an inflated fragment_login tree, since the layout id is what
       * selects the binding.
       */
      public static FragmentLoginBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
          return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
      }


}
