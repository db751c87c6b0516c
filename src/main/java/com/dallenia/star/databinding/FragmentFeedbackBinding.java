/*
 * Typed handle to the fragment_feedback layout: an input field, a title bar and a confirm text
 * view, plus one bindable variable holding a FeedbackFragment. inflate creates the views and the
 * binding together, while bind wraps a view tree already inflated from the same layout. The setter
 * is abstract, so a concrete subclass applies the value.
 */
package com.dallenia.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.baselib.ui.view.CommonTitleLayout;
import com.dallenia.star.ui.page.FeedbackFragment;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final CommonTitleLayout layoutTitle;

  @NonNull
  public final TextView tvOk;

  /**
   * Holds a FeedbackFragment, not an android View, despite its name.
   */
  @Bindable
  protected FeedbackFragment mView;

  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, CommonTitleLayout layoutTitle, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.layoutTitle = layoutTitle;
    this.tvOk = tvOk;
  }

  public abstract void setView(@Nullable FeedbackFragment view);

  /**
   * Returns the stored fragment, so callers get a FeedbackFragment rather than the root view;
   * getRoot gives the view.
   */
  @Nullable
  public FeedbackFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of a fragment_feedback layout and inflates nothing.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * The explicit component replaces the default one from DataBindingUtil for this binding.
   */
  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
