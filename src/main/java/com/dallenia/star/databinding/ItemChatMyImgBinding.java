/*
 * Exposes two Fresco SimpleDraweeViews, an avatar and a cover, from the chat item layout
 * R.layout.item_chat_my_img, plus static factories to inflate or bind it. Overloads without a
 * component argument supply DataBindingUtil's default component. They then delegate to the
 * deprecated overloads, which call ViewDataBinding for this layout.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dallenia.star.R;

public abstract class ItemChatMyImgBinding extends ViewDataBinding {
  /**
   * Both fields are SimpleDraweeViews, so images are loaded through Fresco's methods such as
   * setImageURI.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivCover;

  /**
   * Views are positional: avatar first, then cover. Both share a type, so a swap would still
   * compile.
   */
  protected ItemChatMyImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivAvatar, SimpleDraweeView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemChatMyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view.
    return ViewDataBinding.<ItemChatMyImgBinding>inflateInternal(inflater, R.layout.item_chat_my_img, null, false, component);
  }

  @NonNull
  public static ItemChatMyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; with true, the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMyImgBinding>inflateInternal(inflater, R.layout.item_chat_my_img, root, attachToRoot, component);
  }

  public static ItemChatMyImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMyImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_chat_my_img.
    return (ItemChatMyImgBinding)bind(component, view, R.layout.item_chat_my_img);
  }
}
