/*
 * Exposes the three text views of the cash item layout, R.layout.item_cash, and the static
 * factories that inflate or bind it. Each overload without a component argument supplies
 * DataBindingUtil's default component. It then delegates to the deprecated overload that takes
 * one, which calls ViewDataBinding for this layout.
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

public abstract class ItemCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are positional: tvCash, tvDesc, then tvTime. Swapping these same-typed arguments would
   * still compile.
   */
  protected ItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCash, TextView tvDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCash = tvCash;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ItemCashBinding>inflateInternal(inflater, R.layout.item_cash, null, false, component);
  }

  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; with true, the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashBinding>inflateInternal(inflater, R.layout.item_cash, root, attachToRoot, component);
  }

  public static ItemCashBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_cash.
    return (ItemCashBinding)bind(component, view, R.layout.item_cash);
  }
}
