/*
 * Binds the red-pack dialog layout. The constructor resolves eight views: four tagged ones and
 * four found by id. The setters record a click target and a builder, raise a dirty bit and request
 * a rebind. executeBindings then takes and clears the bits under the lock. It reattaches the click
 * target to three views when the click bit or the full-refresh bit is set. Setter threads and the
 * binding pass share the flags, so every read-and-clear happens inside synchronized(this).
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
import com.dallenia.star.dialog.RedPackDialog;

/**
 * Binding for dialog_red_pack: the dialog itself is the click listener of layoutBg, tvOk and
 * ivClose; the builder is only held.
 */
public class DialogRedPackBindingImpl extends DialogRedPackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 4 to 7 hold views reached by id only. Slots 0 to 3 are filled by mapBindings from the
    // layout's tagged views, which the constructor casts and untags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_pack, 4);
    sViewsWithIds.put(R.id.iv_red_package, 5);
    sViewsWithIds.put(R.id.iv_icon, 6);
    sViewsWithIds.put(R.id.ad_container, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /* dirty flags
      0x1L: click
      0x2L: builder
      0x4L: all bindings
  */
  private long mDirtyFlags = -1L;

  public DialogRedPackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the length of the bindings array, one slot for each index 0 to 7 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[7]
      , (ImageView) bindings[3]
      , (ImageView) bindings[6]
      , (ImageView) bindings[5]
      , (View) bindings[1]
      , (ConstraintLayout) bindings[4]
      , (TextView) bindings[2]
      );
    // The layout's binding tags are not needed once the views are mapped, so they are cleared.
    this.ivClose.setTag(null);
    this.layoutBg.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOk.setTag(null);
    setRootTag(root);
    // Marks a full refresh, so the first binding pass attaches the listeners even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: 0x4 alone makes executeBindings treat the pass as a full
        // refresh.
        mDirtyFlags = 0x4L;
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
    // Ids 2 and 1 are click and builder. A value of the wrong type throws ClassCastException at
    // the cast, and any other id returns false so the caller knows nothing was set.
    if (2 == variableId) {
      setClick((RedPackDialog) variable);
    }
    else if (1 == variableId) {
      setBuilder((RedPackDialog.Builder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable RedPackDialog Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Registered property callbacks are notified before executeBindings is scheduled; the bit set
    // above is what lets that pass see the change.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setBuilder(@Nullable RedPackDialog.Builder Builder) {
    this.mBuilder = Builder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The snapshot and reset happen under one lock, so a setter running during the pass raises
      // its bit afresh and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RedPackDialog clickCallback = mClick;

    // 0x5 is click plus full refresh, so a builder-only change (0x2) leaves the listeners alone.
    // For example, setBuilder alone gives 0x2 & 0x5 = 0 and no view is touched. A null click
    // clears all three listeners.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivClose.setOnClickListener(clickCallback);
      this.layoutBg.setOnClickListener(clickCallback);
      this.tvOk.setOnClickListener(clickCallback);
    }
  }
}
