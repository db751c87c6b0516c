/*
 * Declares the wallet fragment layout's views as final public fields, plus static factories that
 * give a binding for R.layout.fragment_wallet. inflate creates a new view tree; bind wraps a view
 * that already exists. Both paths go through ViewDataBinding and return a FragmentWalletBinding.
 * The click action lives in a protected @Bindable field: getClick reads it here, and the setter is
 * left abstract.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.star.R;
import com.dallenia.star.baselib.ui.view.CommonTitleLayout;
import com.dallenia.star.ui.page.WalletFragment;
import com.dallenia.star.ui.view.SuperPackView;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @Bindable
  protected WalletFragment.WalletClickAction mClick;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPack;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final CommonTitleLayout layoutTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SuperPackView timerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Views are positional. Swapping two TextView arguments would still compile but would bind the
   * wrong views to the fields.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivBg, ConstraintLayout layoutContent, LinearLayout layoutPack,
      LinearLayout layoutTime, CommonTitleLayout layoutTitle, ProgressBar progress,
      RecyclerView recycler, SuperPackView timerView, TextView tvBalance, TextView tvCash,
      TextView tvContent, TextView tvExplain, TextView tvName, TextView tvOk, TextView tvRecord,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBg = ivBg;
    this.layoutContent = layoutContent;
    this.layoutPack = layoutPack;
    this.layoutTime = layoutTime;
    this.layoutTitle = layoutTitle;
    this.progress = progress;
    this.recycler = recycler;
    this.timerView = timerView;
    this.tvBalance = tvBalance;
    this.tvCash = tvCash;
    this.tvContent = tvContent;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvRecord = tvRecord;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new action is stored and whether it triggers a
   * rebind.
   */
  public abstract void setClick(@Nullable WalletFragment.WalletClickAction Click);

  @Nullable
  public WalletFragment.WalletClickAction getClick() {
    // Null until a value has been stored in mClick.
    return mClick;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view is inflated detached, so the caller must add
    // getRoot() to its container.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the layout root take that parent's layout params. With attachToRoot
    // true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_wallet.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
