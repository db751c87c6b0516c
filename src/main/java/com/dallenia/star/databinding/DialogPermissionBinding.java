/*
 * Abstract view binding for the dialog_permission layout. It exposes six views (close and cover
 * images, a RelativeLayout content area, and OK, subtitle and title labels) and two bindable
 * variables: a PermissionDialog click variable and its Builder. Static inflate and bind overloads
 * fill in the default component and resolve to the dialog_permission layout.
 * DialogPermissionBindingImpl implements the setters and turns the click variable into click
 * listeners.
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

import com.dallenia.star.R;
import com.dallenia.star.dialog.PermissionDialog;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass's executeBindings, which installs it as the OnClickListener on the close
   * icon, the root and the OK label.
   */
  @Bindable
  protected PermissionDialog mClick;

  /**
   * Only stored by the subclass's setter; the shown bindings never read it.
   */
  @Bindable
  protected PermissionDialog.Builder mBuilder;

  /**
   * Stores the views in parameter order. DialogPermissionBindingImpl passes them from fixed slots
   * of its mapped-view array, so the two orders must agree.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCover, RelativeLayout layoutContent, TextView tvOk,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.layoutContent = layoutContent;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the dialog, marks it dirty and requests a rebind in the subclass.
   */
  public abstract void setClick(@Nullable PermissionDialog click);

  @Nullable
  public PermissionDialog getClick() {
    return mClick;
  }

  public abstract void setBuilder(@Nullable PermissionDialog.Builder builder);

  @Nullable
  public PermissionDialog.Builder getBuilder() {
    return mBuilder;
  }

  /**
   * Delegates with DataBindingUtil's default component, so no custom binding component is
   * involved.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, which leaves attaching the root to the caller.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view hierarchy, using the default component.
   */
  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  /**
   * Casts the general ViewDataBinding returned for R.layout.dialog_permission to this type.
   */
  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
