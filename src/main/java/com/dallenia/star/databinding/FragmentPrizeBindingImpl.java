/*
 * Binds the prize page layout, maps nine views and wires the tagged llStart view to the
 * PrizeFragment set as the view variable. The constructor builds one ClickListener with source id
 * 1 and requests a full refresh. executeBindings attaches that listener to llStart only on a full
 * refresh. A tap then lands in _internalCallbackOnClick, which reads mView at that moment and
 * calls onStartClick if a fragment is set. The fragment can therefore be set or replaced at any
 * time without rebinding the listener.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.click.ClickListener;
import com.dallenia.star.ui.page.PrizeFragment;

public class FragmentPrizeBindingImpl extends FragmentPrizeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold views reached by id. Slot 1 is llStart, the only view bound here, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.sp_top, 3);
        sViewsWithIds.put(R.id.tv_times, 4);
        sViewsWithIds.put(R.id.wheel_view, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.sp_wheel, 7);
        sViewsWithIds.put(R.id.tv_prize, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.widget.wheellib.view.WheelSurfView) bindings[5]
            );
        // The binding tags on llStart and the root are not needed after mapping, so they are
        // cleared.
        this.llStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-refresh bit so the first binding pass attaches the listener.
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
        // Id 3 is the view variable. A value that is not a PrizeFragment throws
        // ClassCastException, and other ids return false.
        if (3 == variableId) {
            setView((PrizeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable PrizeFragment View) {
        this.mView = View;
        synchronized(this) {
            // Raising 0x1 makes hasPendingBindings report true until the scheduled pass clears it;
            // the pass itself binds nothing for this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setView during the pass re-raises
            // its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2 and the listener is attached. After setView they
        // are 0x1, and 0x1 & 0x2 is 0, so llStart keeps the same listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llStart.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        PrizeFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // With no fragment set, the tap does nothing. sourceId needs no check because 1 is the
        // only id created.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.onStartClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
