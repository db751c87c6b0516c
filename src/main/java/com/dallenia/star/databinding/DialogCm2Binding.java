/*
 * Abstract binding for the dialog_cm2 layout. It has two image views, a content ConstraintLayout,
 * three text views and one bindable click variable of type ConfirmDialog. The constructor receives
 * all six views already looked up and stores them in final fields. setClick is left to a concrete
 * subclass, while getClick returns whatever it stored, or null before any call. The inflate and
 * bind factories load R.layout.dialog_cm2, and those without a component pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.dialog.ConfirmDialog;

public abstract class DialogCm2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setClick can assign it directly.
   */
  @Bindable
  protected ConfirmDialog mClick;

  /**
   * The parameter order must match what the concrete subclass passes from its bindings array.
   * Swapping two TextView arguments still compiles but fills the wrong fields.
   */
  protected DialogCm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, ImageView ivCover, ConstraintLayout layoutContent, TextView tvContent,
      TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.ivCover = ivCover;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable ConfirmDialog click);

  @Nullable
  public ConfirmDialog getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout parameters from the XML are not applied, and the result
    // is not attached.
    return ViewDataBinding.<DialogCm2Binding>inflateInternal(inflater, R.layout.dialog_cm2, null, false, component);
  }

  @NonNull
  public static DialogCm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root. With a null root the flag has no
    // effect.
    return ViewDataBinding.<DialogCm2Binding>inflateInternal(inflater, R.layout.dialog_cm2, root, attachToRoot, component);
  }

  public static DialogCm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCm2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_cm2 layout.
    return (DialogCm2Binding)bind(component, view, R.layout.dialog_cm2);
  }
}
