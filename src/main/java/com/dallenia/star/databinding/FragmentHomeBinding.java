/*
 * Typed handle to the fragment_home layout: twenty views as final fields and three bindable
 * variables, a HomeFragment.HomeClickActions, a View and a HomeViewModel. Apart from the title,
 * top, banner, balance and withdraw views, the views come in three parallel sets named city,
 * family and sys, each with a container, an icon, a title text and a content text; only city and
 * family have a red-dot text. inflate builds the tree and the binding together, bind wraps an
 * existing tree, and a concrete subclass implements the three setters.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.state.HomeViewModel;
import com.dallenia.star.ui.page.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivFamily;

  @NonNull
  public final ImageView ivSys;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutFamily;

  @NonNull
  public final ConstraintLayout layoutSys;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Red-dot texts exist only for city and family; the sys set has no counterpart.
   */
  @NonNull
  public final TextView redDotCity;

  @NonNull
  public final TextView redDotFamily;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityContent;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyContent;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvSysContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  @Bindable
  protected HomeFragment.HomeClickActions mClick;

  /**
   * A View variable, distinct from the layout root that getRoot returns.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected HomeViewModel mVm;

  /**
   * Assigns the twenty views in the order the parameters list them. Swapping two parameters of the
   * same type would still compile but bind the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivCity, ImageView ivFamily, ImageView ivSys, ImageView ivTop,
      ConstraintLayout layoutCity, ConstraintLayout layoutFamily, ConstraintLayout layoutSys,
      ConstraintLayout layoutTitle, TextView redDotCity, TextView redDotFamily, TextView tvBalance,
      TextView tvCity, TextView tvCityContent, TextView tvFamily, TextView tvFamilyContent,
      TextView tvSys, TextView tvSysContent, TextView tvTitle, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivCity = ivCity;
    this.ivFamily = ivFamily;
    this.ivSys = ivSys;
    this.ivTop = ivTop;
    this.layoutCity = layoutCity;
    this.layoutFamily = layoutFamily;
    this.layoutSys = layoutSys;
    this.layoutTitle = layoutTitle;
    this.redDotCity = redDotCity;
    this.redDotFamily = redDotFamily;
    this.tvBalance = tvBalance;
    this.tvCity = tvCity;
    this.tvCityContent = tvCityContent;
    this.tvFamily = tvFamily;
    this.tvFamilyContent = tvFamilyContent;
    this.tvSys = tvSys;
    this.tvSysContent = tvSysContent;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setClick(@Nullable HomeFragment.HomeClickActions click);

  @Nullable
  public HomeFragment.HomeClickActions getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the View variable, not the layout root.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  /**
   * Returns the stored view model. This class never assigns it, so it changes only through setVm.
   */
  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree stays detached but takes layout parameters from root; with
    // root null it gets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing fragment_home root without inflating anything.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds with the given component instead of the default one from DataBindingUtil.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
