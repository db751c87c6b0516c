/*
 * Typed handle to the views of the dialog_super_result layout: five views as final fields and one
 * bindable click variable of type SuperResultDialog. The static inflate methods create the views
 * and the binding together, while bind attaches a binding to a view tree already built from that
 * layout. setClick is left to a concrete subclass, and getClick only returns the stored value.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.dialog.SuperResultDialog;

public abstract class DialogSuperResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutBg;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Starts as null and is the value getClick returns; this class never assigns it itself.
   */
  @Bindable
  protected SuperResultDialog mClick;

  protected DialogSuperResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, View layoutBg, TextView tvCash, TextView tvOk, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.layoutBg = layoutBg;
    this.tvCash = tvCash;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setClick(@Nullable SuperResultDialog click);

  @Nullable
  public SuperResultDialog getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSuperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent: the result is attached to nothing and must be added to a window or
   * container by the caller.
   */
  @NonNull
  public static DialogSuperResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSuperResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSuperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSuperResultBinding>inflateInternal(inflater, R.layout.dialog_super_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSuperResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSuperResultBinding>inflateInternal(inflater, R.layout.dialog_super_result, null, false, component);
  }

  /**
   * Passing an explicit component lets binding adapters come from that component instead of the
   * default one held by DataBindingUtil.
   */
  @Deprecated
  public static DialogSuperResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSuperResultBinding)bind(component, view, R.layout.dialog_super_result);
  }
}
