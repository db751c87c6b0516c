/*
 * Abstract view binding for the dialog_cm layout. It holds final references to ten views (two
 * EditTexts, two ImageViews, a ConstraintLayout and five TextViews) and two bindable variables: an
 * IdCardDialog kept as the click variable, and its Builder. Callers get an instance from the
 * static inflate or bind methods, and each of them ends in a ViewDataBinding call keyed by
 * R.layout.dialog_cm. A concrete subclass supplies setClick and setBuilder, and the getters read
 * back whatever those setters stored.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.dialog.IdCardDialog;

public abstract class DialogCmBinding extends ViewDataBinding {
  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the abstract setClick; stays null until a subclass stores a value.
   */
  @Bindable
  protected IdCardDialog mClick;

  @Bindable
  protected IdCardDialog.Builder mBuilder;

  /**
   * The view arguments are assigned in parameter order, so the caller must keep that order.
   * Several share a type, so a swap would still compile but would wire the wrong view.
   */
  protected DialogCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etId, EditText etName, ImageView icClose, ImageView ivCover,
      ConstraintLayout layoutContent, TextView tvCancel, TextView tvId, TextView tvName,
      TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etId = etId;
    this.etName = etName;
    this.icClose = icClose;
    this.ivCover = ivCover;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mClick and may schedule a
   * rebind.
   */
  public abstract void setClick(@Nullable IdCardDialog click);

  @Nullable
  public IdCardDialog getClick() {
    return mClick;
  }

  public abstract void setBuilder(@Nullable IdCardDialog.Builder builder);

  @Nullable
  public IdCardDialog.Builder getBuilder() {
    return mBuilder;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
   * form.
   */
  @NonNull
  public static DialogCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so parent layout params are not applied to the
   * root view.
   */
  @NonNull
  public static DialogCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default binding
   * component.
   */
  public static DialogCmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCmBinding>inflateInternal(inflater, R.layout.dialog_cm, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, so the caller attaches the
   * returned root view.
   */
  @Deprecated
  @NonNull
  public static DialogCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCmBinding>inflateInternal(inflater, R.layout.dialog_cm, null, false, component);
  }

  /**
   * The base bind returns a ViewDataBinding, which is cast here to this type.
   */
  @Deprecated
  public static DialogCmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCmBinding)bind(component, view, R.layout.dialog_cm);
  }
}
