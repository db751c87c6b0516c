/*
 * Abstract binding for the fragment_logout_agreement layout, holding its CommonTitleLayout title
 * bar and the logout hint TextView as final fields. The static inflate and bind overloads all
 * resolve to R.layout.fragment_logout_agreement and cast the result to this type. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.baselib.ui.view.CommonTitleLayout;

abstract public class FragmentLogoutAgreementBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleLayout layoutTitle;

    @NonNull
    public final TextView tvLogoutHint;

  /**
   * Subclasses pass the title layout first and then the hint; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentLogoutAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleLayout layoutTitle, TextView tvLogoutHint
        ) {
    super(_bindingComponent, _root, _localFieldCount);
              this.layoutTitle = layoutTitle;
              this.tvLogoutHint = tvLogoutHint;
      }


  //bind methods
      public static @NonNull FragmentLogoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
          // Ends in the two-argument deprecated overload, which inflates with no parent and does
          // not attach.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }


      /**
       * With attachToRoot false, root only supplies layout params, and the caller must add the
       * returned root itself.
       */
      public static @NonNull FragmentLogoutAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static @NonNull FragmentLogoutAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
          return (FragmentLogoutAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logout_agreement, root, attachToRoot, bindingComponent);
      }

      @Deprecated
      public static @NonNull FragmentLogoutAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
          return (FragmentLogoutAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_logout_agreement, null, false, bindingComponent);
      }

      /**
       * view must be the root of an inflated fragment_logout_agreement tree for the layout-id
       * lookup to yield this binding.
       */
      public static FragmentLogoutAgreementBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }

      @Deprecated
      public static FragmentLogoutAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
          return (FragmentLogoutAgreementBinding)bind(bindingComponent, view, R.layout.fragment_logout_agreement);
      }


}
