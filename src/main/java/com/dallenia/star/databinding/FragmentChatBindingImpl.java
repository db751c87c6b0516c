/*
 * Binds the chat page layout, which exposes twelve views and three variables: a
 * ChatFragment.ChatClickHandler, a View and a ChatViewModel. The constructor creates three
 * ClickListener instances once, with source ids 1 to 3, and they are attached to the clickable
 * views on the full-refresh pass only. When tapped, they call back into _internalCallbackOnClick,
 * which reads the click handler current at that moment. Because the handler is looked up per tap,
 * replacing it through setClick needs no listener reattachment. The vm and view variables are
 * stored but drive no view updates here.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallenia.star.R;
import com.dallenia.star.click.ClickListener;

/**
 * Binding for the chat page. Taps on layoutCash, layoutClickPack and tvSend go to the current
 * ChatClickHandler's onCashClick, onPackClick and onSendClick.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 are views known by id only. Slots 1 to 3 are the tagged clickable views
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.tv_withdraw, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.lottie, 9);
        sViewsWithIds.put(R.id.edit_layout, 10);
        sViewsWithIds.put(R.id.edit, 11);
    }

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dallenia.star.ui.view.ClickPackView) bindings[2]
            , (com.dallenia.star.baselib.ui.view.CommonTitleLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutCash.setTag(null);
        this.layoutClickPack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8, the full-refresh bit, makes executeBindings attach the listeners, so
                // the first pass after construction is the one that wires them.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 3 and 4 are click, view and vm. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setClick((com.dallenia.star.ui.page.ChatFragment.ChatClickHandler) variable);
        }
        else if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setVm((com.dallenia.star.state.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dallenia.star.ui.page.ChatFragment.ChatClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // The view is only stored: no dirty bit, notification or rebind follows, so setting it
        // never triggers a binding pass.
        this.mView = View;
    }
    @Override
    public void setVm(@Nullable com.dallenia.star.state.ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 schedules a pass, but executeBindings tests only 0x8, so a new view model
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setClick alone leaves 0x1, and 0x1 & 0x8 is 0, so the listeners stay as
        // they are. They still reach the new handler because it is read at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutCash.setOnClickListener(mCallback1);
            this.layoutClickPack.setOnClickListener(mCallback2);
            this.tvSend.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dallenia.star.ui.page.ChatFragment.ChatClickHandler click = mClick;
        // With no handler set, taps on all three views are ignored.
        if (click == null) {
            return;
        }
        // Source id 1 is layoutCash, 2 is layoutClickPack and 3 is tvSend, following the listener
        // assignment in executeBindings; an unknown id does nothing.
        switch(sourceId) {
            case 1:
                click.onCashClick();
                break;
            case 2:
                click.onPackClick();
                break;
            case 3:
                click.onSendClick();
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
