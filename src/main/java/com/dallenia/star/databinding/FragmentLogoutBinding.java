/*
 * Abstract binding for the fragment_logout layout. It holds ten views as final fields, including
 * three plain Views named hintF, hintS and hintT, plus a bindable LogoutFragment.ClickProxy. The
 * static inflate and bind overloads all reach R.layout.fragment_logout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. Only setClick is abstract, so
 * storing a new proxy is left to the concrete subclass.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.baselib.ui.view.CommonTitleLayout;
import com.dallenia.star.baselib.ui.view.UrlSpanTextView;
import com.dallenia.star.ui.page.LogoutFragment;

abstract public class FragmentLogoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLogout;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final View hintF;

    @NonNull
    public final View hintS;

    @NonNull
    public final View hintT;

    @NonNull
    public final ImageView ivAlert;

    @NonNull
    public final CommonTitleLayout layoutTitle;

    @NonNull
    public final LinearLayout llHint;

    @NonNull
    public final TextView tvLogoutHint;

    @NonNull
    public final UrlSpanTextView tvUrl;

    @Bindable
    protected LogoutFragment.ClickProxy mClick;

  /**
   * The views arrive in alphabetical order of their field names, matching the assignments below.
   * Swapping two arguments of the same type, such as the hint Views, would still compile but bind
   * the wrong widget.
   */
  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLogout, CheckBox cbAgree, View hintF, View hintS, View hintT, ImageView ivAlert
        , CommonTitleLayout layoutTitle, LinearLayout llHint, TextView tvLogoutHint
        , UrlSpanTextView tvUrl
        ) {
    super(_bindingComponent, _root, _localFieldCount);
              this.btnLogout = btnLogout;
              this.cbAgree = cbAgree;
              this.hintF = hintF;
              this.hintS = hintS;
              this.hintT = hintT;
              this.ivAlert = ivAlert;
              this.layoutTitle = layoutTitle;
              this.llHint = llHint;
              this.tvLogoutHint = tvLogoutHint;
              this.tvUrl = tvUrl;
      }


  //bind methods
      public static @NonNull FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
          // No parent and no attaching, so the caller must add the returned root to a container.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }


      /**
       * attachToRoot true adds the tree to root; false uses root only to build layout params.
       */
      public static @NonNull FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static @NonNull FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
          return (FragmentLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, bindingComponent);
      }

      @Deprecated
      public static @NonNull FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
          return (FragmentLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logout, null, false, bindingComponent);
      }

      /**
       * The view must be the root of an inflated fragment_logout tree for the layout-id lookup to
       * produce this binding.
       */
      public static FragmentLogoutBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
          return (FragmentLogoutBinding)bind(bindingComponent, view, R.layout.fragment_logout);
      }

    @Nullable
    public LogoutFragment.ClickProxy getClick() {
        return mClick;
    }

    /**
     * The subclass supplies how the proxy is stored; getClick reads it back from mClick.
     */
    public abstract void setClick(@Nullable LogoutFragment.ClickProxy click);
}
