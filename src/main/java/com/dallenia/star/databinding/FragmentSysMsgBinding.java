/*
 * Exposes the six id-tagged views of fragment_sys_msg as final public fields and holds two
 * bindable layout variables, a View and a SysMsgFragment.SysMsgClickAction. A subclass supplies
 * the views through the protected constructor and implements setView and setClick. The getters
 * here return the stored mView and mClick. The inflate and bind helpers add the default
 * DataBindingComponent when none is given and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_sys_msg, typing or casting the result to this class.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.star.R;
import com.dallenia.star.baselib.ui.view.CommonTitleLayout;
import com.dallenia.star.ui.page.SysMsgFragment;

public abstract class FragmentSysMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout layoutCash;

  @NonNull
  public final CommonTitleLayout layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvWithdraw;

  @Bindable
  protected View mView;

  /**
   * Stays null until a subclass assigns it, so getClick can return null.
   */
  @Bindable
  protected SysMsgFragment.SysMsgClickAction mClick;

  /**
   * The views come already resolved from the inflated tree; they are only stored, so each field
   * keeps the same view for the binding's lifetime.
   */
  protected FragmentSysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, RelativeLayout layoutCash, CommonTitleLayout layoutTitle,
      RecyclerView recycler, TextView tvBalance, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.layoutCash = layoutCash;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.tvBalance = tvBalance;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable SysMsgFragment.SysMsgClickAction click);

  @Nullable
  public SysMsgFragment.SysMsgClickAction getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSysMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument variant, both using
    // R.layout.fragment_sys_msg.
    return ViewDataBinding.<FragmentSysMsgBinding>inflateInternal(inflater, R.layout.fragment_sys_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentSysMsgBinding>inflateInternal(inflater, R.layout.fragment_sys_msg, null, false, component);
  }

  @Deprecated
  public static FragmentSysMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated fragment_sys_msg.
    return (FragmentSysMsgBinding)bind(component, view, R.layout.fragment_sys_msg);
  }
}
