/*
 * Exposes an avatar and a cover SimpleDraweeView and a name TextView from the chat image item
 * layout R.layout.item_chat_other_img, plus static factories to inflate or bind it. Overloads
 * without a component argument supply DataBindingUtil's default component. They then delegate to
 * the deprecated overloads, which call ViewDataBinding for this layout.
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

public abstract class ItemChatOtherImgBinding extends ViewDataBinding {
  /**
   * Both image fields are Fresco SimpleDraweeViews, so images are loaded with their methods such
   * as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvName;

  /**
   * Views are positional: avatar, cover, then name. The two image views share a type, so swapping
   * them would still compile.
   */
  protected ItemChatOtherImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivAvatar, SimpleDraweeView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChatOtherImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatOtherImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root view.
    return ViewDataBinding.<ItemChatOtherImgBinding>inflateInternal(inflater, R.layout.item_chat_other_img, null, false, component);
  }

  @NonNull
  public static ItemChatOtherImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; with true, the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatOtherImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatOtherImgBinding>inflateInternal(inflater, R.layout.item_chat_other_img, root, attachToRoot, component);
  }

  public static ItemChatOtherImgBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatOtherImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_chat_other_img.
    return (ItemChatOtherImgBinding)bind(component, view, R.layout.item_chat_other_img);
  }
}
