/*
 * Declares the view handles for the prize screen (a wheel view, a linear layout, two text views,
 * two image views and two spacers) plus one bindable variable holding the fragment itself.
 * Subclasses implement setView to store that variable and schedule a rebind, and getView returns
 * whatever was last stored, possibly null. The inflate and bind overloads all resolve to the
 * fragment_prize layout, supplying the default binding component when none is passed.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.ui.page.PrizeFragment;
import com.widget.wheellib.view.WheelSurfView;

public abstract class FragmentPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final Space spTop;

  @NonNull
  public final Space spWheel;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final WheelSurfView wheelView;

  @Bindable
  protected PrizeFragment mView;

  /**
   * Each view argument is stored once in a final field; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected FragmentPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivTop, LinearLayout llStart, Space spTop, Space spWheel,
      TextView tvPrize, TextView tvTimes, WheelSurfView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.llStart = llStart;
    this.spTop = spTop;
    this.spWheel = spWheel;
    this.tvPrize = tvPrize;
    this.tvTimes = tvTimes;
    this.wheelView = wheelView;
  }

  public abstract void setView(@Nullable PrizeFragment view);

  /**
   * Returns the stored fragment reference, not a view; null before setView.
   */
  @Nullable
  public PrizeFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrizeBinding>inflateInternal(inflater, R.layout.fragment_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the root view itself.
    return ViewDataBinding.<FragmentPrizeBinding>inflateInternal(inflater, R.layout.fragment_prize, null, false, component);
  }

  public static FragmentPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_prize.
    return (FragmentPrizeBinding)bind(component, view, R.layout.fragment_prize);
  }
}
