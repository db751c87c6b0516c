/*
 * Binds fragment_wallet by mapping eighteen views into the base binding's fields and routing
 * clicks on four of them to a WalletFragment.WalletClickAction held in mClick. Each of the four
 * ClickListener objects carries a source id from 1 to 4. executeBindings attaches them to
 * layoutPack, timerView, tvOk and tvRecord only while dirty bit 0x2 is set, which invalidateAll
 * sets. setClick sets bit 0x1 and replaces mClick without re-attaching anything, because
 * _internalCallbackOnClick reads mClick when the click arrives and maps the source id to a handler
 * method.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.click.ClickListener;
import com.dallenia.star.ui.page.WalletFragment;

public class FragmentWalletBindingImpl extends FragmentWalletBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-only views take slots 5 to 17; slots 0 to 4 are the root and the four clickable
        // views, which mapBindings finds without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.layout_time, 8);
        sViewsWithIds.put(R.id.layout_title, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.tv_cash, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.tv_explain, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_subtitle, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match the slot its view was given; layoutPack, for example, is the fourth view
        // argument but comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dallenia.star.baselib.ui.view.CommonTitleLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dallenia.star.ui.view.SuperPackView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags on the five tagged views, slots 0 to 4, once they are captured.
        this.layoutPack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerView.setTag(null);
        this.tvOk.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new ClickListener(this, 1);
        mCallback32 = new ClickListener(this, 2);
        mCallback33 = new ClickListener(this, 3);
        mCallback34 = new ClickListener(this, 4);
        // Comes after the listeners are assigned, so any pass it triggers attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one that attaches the listeners; a pending 0x1 from
                // setClick is overwritten, which loses nothing since the handler is read at click
                // time.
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
        // Id 2 is the click variable, the same id setClick notifies; other ids return false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setClick((WalletFragment.WalletClickAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable WalletFragment.WalletClickAction Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true, yet a pass with flags 0x1 does no view work:
            // 0x1 & 0x2 is 0, so executeBindings only clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 before the rebind request.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // True after invalidateAll (0x2) or while the all-ones starting value is still in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutPack.setOnClickListener(mCallback31);
            this.timerView.setOnClickListener(mCallback32);
            this.tvOk.setOnClickListener(mCallback33);
            this.tvRecord.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        WalletFragment.WalletClickAction Click = mClick;
        // click != null
        boolean ClickJavaLangObjectNull = (Click) != (null);
        // A click that arrives before setClick, or after setClick(null), is dropped; mClick was
        // copied to a local first, so the null check and the call use the same object.
        if (!ClickJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1:
            // layoutPack (1) and timerView (2) share the pack action.
            case 2: {
                Click.onPackClick();
                break;
            }
            case 3: {
                Click.onWithdrawClick();
                break;
            }
            // Any other sourceId falls through the switch and does nothing.
            case 4: {
                Click.onRecordClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
