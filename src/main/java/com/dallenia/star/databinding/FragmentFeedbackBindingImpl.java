/*
 * Binds the feedback page layout and routes taps on its submit view, tvOk, to the FeedbackFragment
 * set as the view variable. One ClickListener is built in the constructor and attached on the
 * full-refresh pass. When tapped, it reaches _internalCallbackOnClick, which calls onSubmitClick
 * on whatever fragment is stored at that moment. setView therefore only needs to store the
 * fragment and request a rebind, without reattaching anything.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.click.ClickListener;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and input are found by id in slots 2 and 3; slot 1 is the tagged tvOk and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.et_input, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.dallenia.star.baselib.ui.view.CommonTitleLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The full refresh requested here is the only pass that attaches mCallback1 to tvOk.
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
        // Id 3 is the view variable. Other ids return false, and a value that is not a
        // FeedbackFragment throws ClassCastException.
        if (3 == variableId) {
            setView((com.dallenia.star.ui.page.FeedbackFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dallenia.star.ui.page.FeedbackFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 causes a pass, but executeBindings ignores it because the listener already
            // reads mView on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is the full-refresh bit. Only it attaches the listener, so later setView calls leave
        // tvOk untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvOk.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.dallenia.star.ui.page.FeedbackFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // sourceId is not checked because this binding creates a single listener. With no fragment
        // stored, the tap is dropped.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
