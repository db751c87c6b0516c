/*
 * Gives item_chat_other_pack typed inflate and bind factories, with its views set once by a
 * subclass through the protected constructor. The non-deprecated overloads insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_chat_other_pack and return the result
 * typed or cast to this class. The public fields are final, so each binding keeps the same views
 * for its lifetime.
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

/**
 * Holds the avatar, text and name views of R.layout.item_chat_other_pack.
 */
public abstract class ItemChatOtherPackBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views already resolved from the inflated tree and only stores them; the field count
   * goes straight to ViewDataBinding.
   */
  protected ItemChatOtherPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivAvatar, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemChatOtherPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatOtherPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root's layout params unresolved against any
    // container.
    return ViewDataBinding.<ItemChatOtherPackBinding>inflateInternal(inflater, R.layout.item_chat_other_pack, null, false, component);
  }

  @NonNull
  public static ItemChatOtherPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params; with true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatOtherPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this layout ends here or in the two-argument variant above.
    return ViewDataBinding.<ItemChatOtherPackBinding>inflateInternal(inflater, R.layout.item_chat_other_pack, root, attachToRoot, component);
  }

  public static ItemChatOtherPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatOtherPackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_chat_other_pack.
    return (ItemChatOtherPackBinding)bind(component, view, R.layout.item_chat_other_pack);
  }
}
