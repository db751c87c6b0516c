/*
 * Base type for the web view screen layout. It holds the three views that have ids, the two
 * bindable variables, and static factories that inflate activity_webview or bind an existing view.
 * The setters are abstract so the implementation can mark its dirty flags and rebind, while the
 * getters read the protected fields directly.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.baselib.ui.view.HorizontalProgressView;
import com.dallenia.star.web.WebViewActivity;
import com.dallenia.star.web.WebViewModel;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalProgressView progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Holds the handler that the implementation calls when the toolbar is clicked; setClick stores
   * it here.
   */
  @Bindable
  protected WebViewActivity.ClickHandler mClick;

  /**
   * Holds the view model that supplies the title text and the page URL; setVm stores it here.
   */
  @Bindable
  protected WebViewModel mVm;

  protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalProgressView progress, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setClick(@Nullable WebViewActivity.ClickHandler click);

  @Nullable
  public WebViewActivity.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable WebViewModel vm);

  @Nullable
  public WebViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument use the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_webview and returns its binding. When attachToRoot is false, the root
    // argument only supplies layout parameters.
    return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static WebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_webview instead of inflating a new one.
    return (WebViewActivityBinding)bind(component, view, R.layout.activity_webview);
  }
}
