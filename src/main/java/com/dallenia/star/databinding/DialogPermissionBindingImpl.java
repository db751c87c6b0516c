/*
 * Concrete binding for dialog_permission. It maps the layout's views into an array and passes them
 * to the abstract parent. It tracks changes in the mDirtyFlags bit set, which is guarded by
 * synchronized(this). In executeBindings it applies the current PermissionDialog as the click
 * listener of three views. The order is: setClick or invalidateAll sets bits and requests a
 * rebind, then executeBindings takes and clears the bits in one locked step and updates views only
 * when a relevant bit is set.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.dialog.PermissionDialog;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 have no id entry and are
   * filled by mapBindings from the views' binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 3);
    sViewsWithIds.put(com.cymenex.luck.R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_subtitle, 5);
    sViewsWithIds.put(R.id.iv_cover, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // bit 0: click, bit 2: full invalidation
  private long mDirtyFlags = -1L;

  /**
   * The count 7 sizes the bindings array to slots 0 to 6, one for each mapped view.
   */
  public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Passes the views to the parent constructor from fixed slots, for example slot 2 for the close
   * icon and slot 1 for the OK label. Those slot numbers must match the table and the tags.
   */
  private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (ImageView) bindings[6]
      , (RelativeLayout) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    // Clears the tags that mapBindings used to find the tagged views in slots 0 to 2.
    this.ivClose.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOk.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with the full-invalidation bit, so the first executeBindings
    // applies the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone marks full invalidation; it falls inside executeBindings' 0x5 mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A binding counts as pending whenever any dirty bit is set; executeBindings clears them all
      // back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 goes to setClick and id 1 to setBuilder; any other id returns false to report that this
    // binding has no such variable.
    if (2 == variableId) {
      setClick((PermissionDialog) variable);
    }
    else if (1 == variableId) {
      setBuilder((PermissionDialog.Builder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable PermissionDialog Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0 tells executeBindings that the click variable changed.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 2 that setVariable maps to the click variable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setBuilder(@Nullable PermissionDialog.Builder Builder) {
    this.mBuilder = Builder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the parent gets a local field count of 0), so there is
    // nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the flags under the lock means a setClick made during binding sets
      // fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    PermissionDialog clickCallback = mClick;

    // The 0x5 mask matches bit 0 or bit 2. For example, flags 0x4 after invalidateAll give 0x4,
    // and flags 0x1 after setClick give 0x1; both install the listeners.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivClose.setOnClickListener(clickCallback);
      this.mboundView0.setOnClickListener(clickCallback);
      this.tvOk.setOnClickListener(clickCallback);
    }
  }
}
