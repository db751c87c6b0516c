/*
 * Concrete binding for dialog_prize. It maps eight views into an array, hands seven of them to the
 * parent, and keeps the root ConstraintLayout privately. Dirty state is a long bit set guarded by
 * synchronized(this): setClick and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the bits under the lock, then installs the PrizeDialog as the accept label's
 * click listener when a relevant bit is set.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.dialog.PrizeDialog;

public class DialogPrizeBindingImpl extends DialogPrizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Assigns slots 2 to 7 by view id; slots 0 and 1 (root and accept label) are found through their
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_bg, 2);
    sViewsWithIds.put(com.cymenex.luck.R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_red_package, 4);
    sViewsWithIds.put(R.id.tv_prize, 5);
    sViewsWithIds.put(R.id.tv_subtitle, 6);
    sViewsWithIds.put(R.id.ad_container, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // bit 0: click, bit 1: full invalidation
  private long mDirtyFlags = -1L;

  /**
   * Count 8 sizes the bindings array for slots 0 to 7.
   */
  public DialogPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must match the id table and tags. For example, slot 7 is the ad container
    // and slot 1 is the accept label.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[7]
      , (ConstraintLayout) bindings[2]
      , (ImageView) bindings[4]
      , (TextView) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags used to locate the two tagged views.
    this.mboundView0.setTag(null);
    this.tvAccept.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with bit 1, so the first binding pass attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks full invalidation and is covered by the 0x3 mask in executeBindings.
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
    // Only id 2, the click variable, is accepted; any other id reports false.
    if (2 == variableId) {
      setClick((PrizeDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable PrizeDialog Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 2 matches the variable id that setVariable routes to setClick.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and resetting the flags in one locked step keeps a concurrent setClick's bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    PrizeDialog clickCallback = mClick;

    // The 0x3 mask matches bit 0 (click changed) or bit 1 (invalidateAll). For example, 0x2 & 0x3
    // = 0x2, so the listener is applied.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvAccept.setOnClickListener(clickCallback);
    }
  }
}
