/*
 * Declares the view handles for the profile screen and its two bindable variables: a view model
 * supplying avatar, id and name, and a handler for five settings rows. Subclasses implement setVm
 * and setClick so that storing a variable also marks and schedules a rebind. The getters just
 * return the stored reference and may return null. The static inflate and bind overloads all
 * resolve to the fragment_mine layout, using the default binding component when none is given.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dallenia.star.R;
import com.dallenia.star.state.MineViewModel;
import com.dallenia.star.ui.page.MineFragment;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Typed as plain View; the binding only attaches click listeners to these rows.
   */
  @NonNull
  public final View setAgreement;

  @NonNull
  public final View setFeedback;

  @NonNull
  public final View setPrivacy;

  @NonNull
  public final View setVer;

  @NonNull
  public final View setWallet;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected MineViewModel mVm;

  @Bindable
  protected MineFragment.MineClickHandler mClick;

  /**
   * _localFieldCount is how many observable fields the subclass watches through registration
   * slots.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivAvatar, ConstraintLayout layoutTitle, View setAgreement, View setFeedback,
      View setPrivacy, View setVer, View setWallet, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutTitle = layoutTitle;
    this.setAgreement = setAgreement;
    this.setFeedback = setFeedback;
    this.setPrivacy = setPrivacy;
    this.setVer = setVer;
    this.setWallet = setWallet;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MineFragment.MineClickHandler click);

  @Nullable
  public MineFragment.MineClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
