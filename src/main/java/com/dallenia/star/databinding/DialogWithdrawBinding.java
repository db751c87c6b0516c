/*
 * Typed handle to the dialog_withdraw layout, with two text views and one bindable WithdrawDialog2
 * click variable. DialogWithdrawBindingImpl below is the concrete form: it sets the click variable
 * as tvOk's click listener, while tvContent is exposed only as a view reference. Every static
 * inflate and bind method resolves to the same layout resource.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.dialog.WithdrawDialog2;

public abstract class DialogWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * DialogWithdrawBindingImpl.executeBindings reads this field when it applies the listener.
   * Assigning it without setClick sets no dirty bit, so tvOk is not updated.
   */
  @Bindable
  protected WithdrawDialog2 mClick;

  protected DialogWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  /**
   * DialogWithdrawBindingImpl implements this by marking the binding dirty and scheduling a
   * rebind, not by touching tvOk at once.
   */
  public abstract void setClick(@Nullable WithdrawDialog2 click);

  @Nullable
  public WithdrawDialog2 getClick() {
    return mClick;
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawBinding>inflateInternal(inflater, R.layout.dialog_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawBinding>inflateInternal(inflater, R.layout.dialog_withdraw, null, false, component);
  }

  @Deprecated
  public static DialogWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawBinding)bind(component, view, R.layout.dialog_withdraw);
  }
}
