/*
 * Exposes an avatar SimpleDraweeView and a content TextView from the chat text item layout
 * R.layout.item_chat_my_text, plus static factories to inflate or bind it. Overloads without a
 * component argument supply DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which call ViewDataBinding for this layout.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dallenia.star.R;

public abstract class ItemChatMyTextBinding extends ViewDataBinding {
  /**
   * A Fresco SimpleDraweeView, so the avatar is loaded with its methods such as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvContent;

  /**
   * Views are positional: avatar, then the content text.
   */
  protected ItemChatMyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivAvatar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemChatMyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view.
    return ViewDataBinding.<ItemChatMyTextBinding>inflateInternal(inflater, R.layout.item_chat_my_text, null, false, component);
  }

  @NonNull
  public static ItemChatMyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; with true, the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMyTextBinding>inflateInternal(inflater, R.layout.item_chat_my_text, root, attachToRoot, component);
  }

  public static ItemChatMyTextBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_chat_my_text.
    return (ItemChatMyTextBinding)bind(component, view, R.layout.item_chat_my_text);
  }
}
