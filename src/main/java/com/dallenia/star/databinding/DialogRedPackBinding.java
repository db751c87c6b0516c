/*
 * Abstract view binding for the dialog_red_pack layout. It holds seven views (an ad FrameLayout,
 * close, icon and red-package images, a plain View background, a ConstraintLayout pack area and an
 * OK label). It also holds two bindable variables: a RedPackDialog click variable and its Builder.
 * Callers get instances from the static inflate and bind overloads, all of which reach
 * ViewDataBinding keyed by R.layout.dialog_red_pack with the default component unless one is
 * given. A concrete subclass supplies both setters.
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
import com.dallenia.star.dialog.RedPackDialog;

public abstract class DialogRedPackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRedPackage;

  /**
   * Typed as a plain View, so it offers only base View methods without a cast.
   */
  @NonNull
  public final View layoutBg;

  @NonNull
  public final ConstraintLayout layoutPack;

  @NonNull
  public final TextView tvOk;

  /**
   * Null until setClick in the subclass stores a dialog.
   */
  @Bindable
  protected RedPackDialog mClick;

  /**
   * Set through setBuilder; getBuilder returns whatever was last stored, or null.
   */
  @Bindable
  protected RedPackDialog.Builder mBuilder;

  /**
   * Three of the arguments are ImageViews, so the caller's argument order alone decides which
   * field holds which image.
   */
  protected DialogRedPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView ivClose, ImageView ivIcon, ImageView ivRedPackage,
      View layoutBg, ConstraintLayout layoutPack, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivRedPackage = ivRedPackage;
    this.layoutBg = layoutBg;
    this.layoutPack = layoutPack;
    this.tvOk = tvOk;
  }

  /**
   * Implemented by the subclass, which stores the value and may mark bindings dirty.
   */
  public abstract void setClick(@Nullable RedPackDialog click);

  @Nullable
  public RedPackDialog getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass; the base class only declares the setter and reads the field.
   */
  public abstract void setBuilder(@Nullable RedPackDialog.Builder builder);

  @Nullable
  public RedPackDialog.Builder getBuilder() {
    return mBuilder;
  }

  /**
   * Supplies the default binding component and forwards to the deprecated overload.
   */
  @NonNull
  public static DialogRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, leaving attachment to the caller.
   */
  @NonNull
  public static DialogRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static DialogRedPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRedPackBinding>inflateInternal(inflater, R.layout.dialog_red_pack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned root has no parent.
    return ViewDataBinding.<DialogRedPackBinding>inflateInternal(inflater, R.layout.dialog_red_pack, null, false, component);
  }

  @Deprecated
  public static DialogRedPackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result for R.layout.dialog_red_pack to this binding type.
    return (DialogRedPackBinding)bind(component, view, R.layout.dialog_red_pack);
  }
}
