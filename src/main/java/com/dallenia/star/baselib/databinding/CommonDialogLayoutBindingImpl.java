/*
 * Binds the common dialog layout to two variables: a CommonBuilder that supplies the title,
 * content and button texts, and a CommonDialog that handles button clicks. Setters record a dirty
 * bit and request a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose inputs changed; invalidateAll forces every view to refresh.
 */
package com.dallenia.star.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallenia.star.baselib.R;
import com.dallenia.star.baselib.dialog.CommonDialog;

public class CommonDialogLayoutBindingImpl extends CommonDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is located by id, into slot 5. mapBindings fills slots 0–4 with the
        // root and the four text views, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public CommonDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even if no variable is
        // ever set. The button texts then fall back to common_cancel and common_confirm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already makes both checks in
                // executeBindings pass.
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

    /**
     * Ids 1 and 2 are the same ids that setBuilder and setClick pass to notifyPropertyChanged. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBuilder((CommonDialog.CommonBuilder) variable);
        }
        else if (2 == variableId) {
            setClick((CommonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuilder(@Nullable CommonDialog.CommonBuilder Builder) {
        this.mBuilder = Builder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable CommonDialog Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so editing a builder's fields after it is set does not
     * refresh the dialog; setBuilder must be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonDialog.CommonBuilder builder = mBuilder;
        CommonDialog click = mClick;
        java.lang.String builderTitle = null;
        java.lang.String builderContent = null;
        java.lang.String builderConfirmText = null;
        java.lang.String builderCancelText = null;

        // Mask 0x5 means builder or full refresh, and 0x6 means click or full refresh. For
        // example, setClick alone leaves 0x2, so only the listeners are reapplied and the texts
        // stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null builder leaves all four texts null, which clears the title and content
                // and shows the default button strings.
                if (builder != null) {
                    // read builder.title, builder.content, builder.confirmText, builder.cancelText
                    builderTitle = builder.title;
                    builderContent = builder.content;
                    builderConfirmText = builder.confirmText;
                    builderCancelText = builder.cancelText;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // builder.cancelText ?? @string/common_cancel, builder.confirmText ?? @string/common_confirm
            TextViewBindingAdapter.setText(this.tvCancel, builderCancelText != null ? builderCancelText : tvCancel.getResources().getString(R.string.common_cancel));
            TextViewBindingAdapter.setText(this.tvConfirm, builderConfirmText != null ? builderConfirmText : tvConfirm.getResources().getString(R.string.common_confirm));
            TextViewBindingAdapter.setText(this.tvContent, builderContent);
            TextViewBindingAdapter.setText(this.tvTitle, builderTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both buttons share one listener; a null click removes it from both.
            this.tvCancel.setOnClickListener(click);
            this.tvConfirm.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): builder
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
