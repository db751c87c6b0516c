/*
 * Abstract data-binding class for common_dialog_layout. It keeps the layout's five views as final
 * fields and holds two bindable variables: the CommonBuilder that supplies the dialog's data and
 * the CommonDialog that handles clicks. The implementation that DataBinderMapperImpl creates
 * provides the concrete setters. Every static inflate and bind helper passes
 * R.layout.common_dialog_layout, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.dallenia.star.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.baselib.R;
import com.dallenia.star.baselib.dialog.CommonDialog;

public abstract class CommonDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getBuilder. The abstract setBuilder stores it and updates the bound views.
   */
  @Bindable
  protected CommonDialog.CommonBuilder mBuilder;

  @Bindable
  protected CommonDialog mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are the views the
   * subclass has already found in the layout.
   */
  protected CommonDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setBuilder(@Nullable CommonDialog.CommonBuilder builder);

  @Nullable
  public CommonDialog.CommonBuilder getBuilder() {
    return mBuilder;
  }

  public abstract void setClick(@Nullable CommonDialog click);

  @Nullable
  public CommonDialog getClick() {
    return mClick;
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogLayoutBinding>inflateInternal(inflater, R.layout.common_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the XML root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<CommonDialogLayoutBinding>inflateInternal(inflater, R.layout.common_dialog_layout, null, false, component);
  }

  @Deprecated
  public static CommonDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mappers. The mapper in this library throws if the view has no
    // tag or a tag other than layout/common_dialog_layout_0.
    return (CommonDialogLayoutBinding)bind(component, view, R.layout.common_dialog_layout);
  }
}
