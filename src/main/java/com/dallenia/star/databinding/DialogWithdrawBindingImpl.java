/*
 * Concrete dialog_withdraw binding that records pending changes as bits in mDirtyFlags and applies
 * them in executeBindings. setClick and invalidateAll set bits under the object's lock and request
 * a rebind. executeBindings takes and clears the mask under the same lock, then makes the current
 * click value tvOk's click listener.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymenex.luck.R;
import com.dallenia.star.dialog.WithdrawDialog2;

public class DialogWithdrawBindingImpl extends DialogWithdrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvContent is found by its id and placed in slot 2. Slot 0 holds the root and slot 1 holds
    // tvOk, which is not in this map.
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;
  public DialogWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that were used to locate these views during mapping.
    this.tvOk.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id setClick passes to notifyPropertyChanged. Any other id returns false and
    // changes nothing.
    if (2 == variableId) {
      setClick((WithdrawDialog2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable WithdrawDialog2 Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor passes 0 as the count of observable fields, so no
    // field is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WithdrawDialog2 click = mClick;
    // Runs when click changed (bit 0x1) or after invalidateAll (bit 0x2). For example, right after
    // construction the mask is 0x2, so the listener is applied even if click is still null.
    if ((dirtyFlags & 0x3L) != 0) {

      this.tvOk.setOnClickListener(click);
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
