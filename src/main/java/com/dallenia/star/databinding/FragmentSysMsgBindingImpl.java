/*
 * Binds the system-message fragment layout to its views and sends clicks on the cash area to a
 * SysMsgFragment.SysMsgClickAction. The public constructor resolves the view tree into an array of
 * slots. The private constructor passes those views to the superclass, clears the tags on the root
 * and the cash layout, and schedules a first bind. One dirty-flag word, guarded by the instance
 * lock, is shared: setters set bits and request a rebind, and executeBindings takes and clears
 * them. The click action is read only when a click arrives, so it may be set before or after the
 * first bind.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.star.R;
import com.dallenia.star.click.ClickListener;

public class FragmentSysMsgBindingImpl extends FragmentSysMsgBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;
    
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 (root) and 1 (cash layout)
        // have no id entry; their tags are cleared in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.tv_balance, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_withdraw, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public FragmentSysMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the cash layout and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSysMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given above, e.g. slot 4 is iv_top and slot 1 the cash
        // RelativeLayout; a mismatch throws ClassCastException. The 0 means no observable fields,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dallenia.star.baselib.ui.view.CommonTitleLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.layoutCash.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dallenia.star.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x4 full-rebind bit already covers the 0x2
                // click bit.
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
        // 3: view, 2: click
        if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (2 == variableId) {
            setClick((com.dallenia.star.ui.page.SysMsgFragment.SysMsgClickAction) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.dallenia.star.ui.page.SysMsgFragment.SysMsgClickAction Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 marks the click variable. executeBindings does not test it, because the listener
            // reads mClick at click time, so this rebind only clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so bits a setter adds during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. After invalidateAll then setClick the
        // flags are 0x6, and 0x6 & 0x4 is nonzero; 0x2 alone attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutCash.setOnClickListener(clickCallback);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallenia.star.ui.page.SysMsgFragment.SysMsgClickAction clickAction = mClick;
        // The local copy of mClick means the value that is null-checked is the same one that is
        // called. A null action makes the click do nothing, and sourceId is ignored because only
        // one listener exists.
        boolean clickActionJavaLangObjectNull = (clickAction != null);
        if (clickActionJavaLangObjectNull) {

            clickAction.onCashClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
