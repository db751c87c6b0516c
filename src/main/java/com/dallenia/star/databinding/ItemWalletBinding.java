/*
 * Gives typed access to the cash and description text views of the item_wallet row. Both inflate
 * paths end in inflateInternal with R.layout.item_wallet, and the bind paths end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDesc;

  /**
   * Subclasses pass the views they found in the layout; the two fields never change afterwards.
   */
  protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCash, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCash = tvCash;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes the parent's layout parameters but is
    // left for the caller, such as a list adapter, to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, null, false, component);
  }

  public static ItemWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_wallet for the cast to hold.
    return (ItemWalletBinding)bind(component, view, R.layout.item_wallet);
  }
}
