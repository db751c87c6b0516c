/*
 * Typed handle to the fragment_chat layout: eleven views as final fields and three bindable
 * variables, a ChatFragment.ChatClickHandler, a View and a ChatViewModel. The static inflate
 * methods build the view tree and the binding together, and bind wraps a tree already inflated
 * from fragment_chat. Each variable has an abstract setter for a concrete subclass and a getter
 * that returns the stored field, so the getters only reflect values passed through those setters.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallenia.star.R;
import com.dallenia.star.baselib.ui.view.CommonTitleLayout;
import com.dallenia.star.state.ChatViewModel;
import com.dallenia.star.ui.page.ChatFragment;
import com.dallenia.star.ui.view.ClickPackView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout layoutCash;

  /**
   * Custom view type from the app's ui.view package; this class only stores the reference.
   */
  @NonNull
  public final ClickPackView layoutClickPack;

  @NonNull
  public final CommonTitleLayout layoutTitle;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWithdraw;

  @Bindable
  protected ChatFragment.ChatClickHandler mClick;

  /**
   * A plain View variable, separate from the root view that getRoot returns.
   */
  @Bindable
  protected View mView;

  /**
   * Returned by getVm; this class never assigns it itself.
   */
  @Bindable
  protected ChatViewModel mVm;

  /**
   * Stores the located views in the order the parameters list them. The parent constructor
   * receives the number of observable fields the subclass will watch.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, ConstraintLayout editLayout, ImageView ivTop, RelativeLayout layoutCash,
      ClickPackView layoutClickPack, CommonTitleLayout layoutTitle, LottieAnimationView lottie,
      RecyclerView recycler, TextView tvBalance, TextView tvSend, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.editLayout = editLayout;
    this.ivTop = ivTop;
    this.layoutCash = layoutCash;
    this.layoutClickPack = layoutClickPack;
    this.layoutTitle = layoutTitle;
    this.lottie = lottie;
    this.recycler = recycler;
    this.tvBalance = tvBalance;
    this.tvSend = tvSend;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setClick(@Nullable ChatFragment.ChatClickHandler click);

  @Nullable
  public ChatFragment.ChatClickHandler getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Despite its name, this returns the bound View variable, not the layout's root view; getRoot
   * gives the root.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable ChatViewModel vm);

  @Nullable
  public ChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root right away. False keeps the tree detached
    // but still uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_chat layout; bind does not inflate anything.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
