/*
 * Binds the logout screen's layout: the constructor locates the views, then one click handler
 * forwards taps on the logout button to whatever click proxy is set at that moment. Two dirty bits
 * coordinate the work. Bit 0x2 asks for a full rebind, the only case in which executeBindings
 * attaches the listener. Bit 0x1 records a new proxy without touching any view, because the proxy
 * is read when a click arrives.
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

public class FragmentLogoutBindingImpl extends FragmentLogoutBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are absent because
        // mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint_f, 3);
        sViewsWithIds.put(R.id.hint_s, 4);
        sViewsWithIds.put(R.id.hint_t, 5);
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.iv_alert, 7);
        sViewsWithIds.put(R.id.tv_logout_hint, 8);
        sViewsWithIds.put(R.id.cb_agree, 9);
        sViewsWithIds.put(R.id.tv_url, 10);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.dallenia.star.baselib.ui.view.CommonTitleLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.dallenia.star.baselib.ui.view.UrlSpanTextView) bindings[10]
            );
        // Clears the binding tags by which mapBindings located slots 1, 2 and 0, now that the
        // views are held in fields.
        this.btnLogout.setTag(null);
        this.llHint.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2 so the first pass attaches the button
        // listener.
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
        // Only id 2 is recognized; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.dallenia.star.ui.page.LogoutFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.dallenia.star.ui.page.LogoutFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 matches no test in executeBindings, so a new proxy repaints nothing; the
            // next click simply reads the new value.
            mDirtyFlags |= 0x1L;
        }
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
            // Takes and clears the flags under the lock, so a setter running during this pass
            // marks fresh work for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnLogout.setOnClickListener(mCallback24);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.dallenia.star.ui.page.LogoutFragment.ClickProxy Click = mClick;
        // click != null
        boolean ClickJavaLangObjectNull = false;



        // With no proxy set, the tap is dropped silently.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            Click.onAgreeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
