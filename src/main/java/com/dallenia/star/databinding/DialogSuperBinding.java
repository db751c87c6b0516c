/*
 * Typed handle to the views of the dialog_super layout: ten of its views as final fields, plus one
 * bindable click variable of type WithdrawDialog. Callers get an instance from inflate, which
 * inflates the layout and builds the binding in one step, or from bind, which wraps a view tree
 * already inflated from that layout. A concrete subclass supplies setClick and the binding logic,
 * while this abstract type stores the views and the click value that getClick reads back.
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

import com.dallenia.star.R;
import com.dallenia.star.dialog.WithdrawDialog;

public abstract class DialogSuperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPack;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTimes;

  /**
   * Marked bindable so a change to it can be reported by its property id; getClick returns it as
   * stored.
   */
  @Bindable
  protected WithdrawDialog mClick;

  /**
   * Stores the views that the subclass has already located. _localFieldCount tells the parent
   * class how many observable fields it must track.
   */
  protected DialogSuperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose, ImageView ivLabel, ConstraintLayout layout2,
      ConstraintLayout layoutContent, LinearLayout layoutPack, LinearLayout layoutTime,
      ProgressBar progress, TextView tvOk, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivLabel = ivLabel;
    this.layout2 = layout2;
    this.layoutContent = layoutContent;
    this.layoutPack = layoutPack;
    this.layoutTime = layoutTime;
    this.progress = progress;
    this.tvOk = tvOk;
    this.tvTimes = tvTimes;
  }

  public abstract void setClick(@Nullable WithdrawDialog click);

  @Nullable
  public WithdrawDialog getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated tree is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of an inflated dialog_super layout; bind creates no new
   * views.
   */
  public static DialogSuperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperBinding>inflateInternal(inflater, R.layout.dialog_super, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuperBinding>inflateInternal(inflater, R.layout.dialog_super, null, false, component);
  }

  @Deprecated
  public static DialogSuperBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuperBinding)bind(component, view, R.layout.dialog_super);
  }
}
