/*
 * Binds the ID-card dialog layout to an IdCardDialog click handler and to an IdCardDialog.Builder
 * that supplies the button labels. Setters mark their own dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock. It reinstalls listeners on the
 * close icon and both buttons when click changed, and rereads the builder's texts when builder
 * changed. invalidateAll sets a bit that both tests accept, so the first pass does everything.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallenia.star.R;
import com.dallenia.star.dialog.IdCardDialog;

public class DialogCmBindingImpl extends DialogCmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 hold views found by id only; slots 1 to 3 are the views that carry
        // bindings.
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.tv_id, 9);
        sViewsWithIds.put(R.id.et_id, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogCmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.icClose.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks 0x5 and 0x6, forcing listeners and texts to be applied.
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
        // Id 2 selects the click handler and id 1 the builder, matching the ids each setter
        // notifies; other ids return false.
        if (2 == variableId) {
            setClick((IdCardDialog) variable);
        }
        else if (1 == variableId) {
            setBuilder((IdCardDialog.Builder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable IdCardDialog Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBuilder(@Nullable IdCardDialog.Builder Builder) {
        this.mBuilder = Builder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdCardDialog click = mClick;
        IdCardDialog.Builder builder = mBuilder;
        java.lang.String builderConfirmText = null;
        java.lang.String builderCancelText = null;

        // Mask 0x6 means a builder change or a full invalidation; a click-only change skips
        // reading the builder.
        if ((dirtyFlags & 0x6L) != 0) {
                if (builder != null) {
                    // read builder.confirmText, builder.cancelText
                    builderConfirmText = builder.confirmText;
                    builderCancelText = builder.cancelText;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // One handler serves three views; it receives the clicked view and must tell them
            // apart by it.
            this.icClose.setOnClickListener(click);
            this.tvCancel.setOnClickListener(click);
            this.tvOk.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // builder.cancelText ?? @string/common_cancel, builder.confirmText ?? @string/common_confirm
            TextViewBindingAdapter.setText(this.tvCancel, builderCancelText != null ? builderCancelText : tvCancel.getResources().getString(R.string.common_cancel));
            TextViewBindingAdapter.setText(this.tvOk, builderConfirmText != null ? builderConfirmText : tvOk.getResources().getString(R.string.common_confirm));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): builder
        flag 2 (0x4L): null
    flag mapping end*/
}
