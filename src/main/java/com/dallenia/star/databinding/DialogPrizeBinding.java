/*
 * Abstract view binding for the dialog_prize layout. It exposes seven views (an ad FrameLayout, a
 * ConstraintLayout background, a red-package image and accept, prize, subtitle and title labels)
 * and a single PrizeDialog click variable, with no builder variable. Static inflate and bind
 * overloads resolve to R.layout.dialog_prize with the default component. DialogPrizeBindingImpl
 * stores the click variable and applies it.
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
import com.dallenia.star.dialog.PrizeDialog;

public abstract class DialogPrizeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * DialogPrizeBindingImpl sets it as the OnClickListener of the accept label only.
   */
  @Bindable
  protected PrizeDialog mClick;

  /**
   * The subclass passes the views in this order from fixed slots of its mapped array, so the two
   * orders must stay aligned.
   */
  protected DialogPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ConstraintLayout clBg, ImageView ivRedPackage, TextView tvAccept,
      TextView tvPrize, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clBg = clBg;
    this.ivRedPackage = ivRedPackage;
    this.tvAccept = tvAccept;
    this.tvPrize = tvPrize;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the dialog, marks bit 0 dirty and requests a rebind in the subclass.
   */
  public abstract void setClick(@Nullable PrizeDialog click);

  @Nullable
  public PrizeDialog getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component and delegates to the deprecated overload that takes one.
   */
  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and does not attach the result.
   */
  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a binding for a view hierarchy that was already inflated.
   */
  public static DialogPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrizeBinding>inflateInternal(inflater, R.layout.dialog_prize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrizeBinding>inflateInternal(inflater, R.layout.dialog_prize, null, false, component);
  }

  @Deprecated
  public static DialogPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for R.layout.dialog_prize to this type.
    return (DialogPrizeBinding)bind(component, view, R.layout.dialog_prize);
  }
}
