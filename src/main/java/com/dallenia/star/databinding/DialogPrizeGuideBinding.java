/*
 * Abstract view binding for the dialog_prize_guide layout. It holds five views (an ad FrameLayout,
 * close and cover images, a ConstraintLayout pack area and an OK label) and one PrizeGuideDialog
 * click variable. The static inflate and bind overloads supply DataBindingUtil's default component
 * and resolve to R.layout.dialog_prize_guide. A concrete subclass implements setClick, and the
 * getter reads back whatever that setter stored.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.dialog.PrizeGuideDialog;

public abstract class DialogPrizeGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutPack;

  @NonNull
  public final TextView tvOk;

  /**
   * Null until the subclass's setClick stores a dialog.
   */
  @Bindable
  protected PrizeGuideDialog mClick;

  /**
   * Assigns the views in parameter order. A concrete subclass must pass them in this same order,
   * because two are ImageViews and swapping them would still compile.
   */
  protected DialogPrizeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView ivClose, ImageView ivCover,
      ConstraintLayout layoutPack, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.layoutPack = layoutPack;
    this.tvOk = tvOk;
  }

  /**
   * Subclasses store the value in mClick and may request a rebind.
   */
  public abstract void setClick(@Nullable PrizeGuideDialog click);

  @Nullable
  public PrizeGuideDialog getClick() {
    return mClick;
  }

  /**
   * Passes DataBindingUtil's default component on to the deprecated four-argument overload.
   */
  @NonNull
  public static DialogPrizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and no attachment, so the caller places the root view.
   */
  @NonNull
  public static DialogPrizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing hierarchy instead of inflating one.
   */
  public static DialogPrizeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrizeGuideBinding>inflateInternal(inflater, R.layout.dialog_prize_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPrizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal receives null and false here, matching the no-parent overload above.
    return ViewDataBinding.<DialogPrizeGuideBinding>inflateInternal(inflater, R.layout.dialog_prize_guide, null, false, component);
  }

  @Deprecated
  public static DialogPrizeGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for R.layout.dialog_prize_guide.
    return (DialogPrizeGuideBinding)bind(component, view, R.layout.dialog_prize_guide);
  }
}
