/*
 * Keeps the web view screen in step with its WebViewModel and click handler. Setters and
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the flags and updates only the views whose bits are set: the title TextView
 * from vm.title, the WebView from vm.pageUrl, and the toolbar listener on a full bind. Toolbar
 * clicks go through a ClickListener that calls back into this class, which forwards them to the
 * current handler.
 */
package com.dallenia.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallenia.star.R;

public class WebViewActivityBindingImpl extends WebViewActivityBinding implements com.dallenia.star.click.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // progress gets slot 4 through its id; it has no binding expression and executeBindings
        // never updates it.
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public WebViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is vm.title and slot 1 is vm.pageUrl, the same ids
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.dallenia.star.baselib.ui.view.HorizontalProgressView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallenia.star.click.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit. Every mask in executeBindings includes it, so all
                // three bound views are set.
                mDirtyFlags = 0x10L;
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
        // Ids 4 and 2 are the ids passed to notifyPropertyChanged for vm and click. Any other id
        // is rejected with false.
        if (4 == variableId) {
            setVm((com.dallenia.star.web.WebViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.dallenia.star.web.WebViewActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dallenia.star.web.WebViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both the title mask 0x15 and the URL mask 0x16. A new model therefore
            // refreshes the title and reloads the page but leaves the toolbar listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dallenia.star.web.WebViewActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 matches no mask in executeBindings. The listener reads mClick at click time, so
            // a new handler takes effect without rebinding any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set, so a new title
        // marks only bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPageUrl(androidx.databinding.ObservableField<java.lang.String> VmPageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmPageUrlGet = null;
        java.lang.String vmTitleGet = null;
        com.dallenia.star.web.WebViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmPageUrl = null;

        // The flags are snapshotted and cleared under the lock, so a flag set while the views are
        // updating is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 covers the full bind, a new vm and a title change. For example, a title change
            // gives dirtyFlags 0x1. That passes this test and the 0x15 test below but fails 0x16
            // and 0x10, so only the TextView is updated.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Moves the observer from the previous title field to the current one. With a
                    // null vm the slot is cleared and the text is set to null.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.pageUrl
                        vmPageUrl = vm.getPageUrl();
                    }
                    updateRegistration(1, vmPageUrl);


                    if (vmPageUrl != null) {
                        // read vm.pageUrl.get()
                        vmPageUrlGet = vmPageUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full bind, since mCallback1 never changes after construction.
            com.dallenia.star.baselib.ui.biding.ImageBindingAdapters.setOnToolbarClick(this.toolbar, (android.view.View.OnClickListener)mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.dallenia.star.baselib.ui.biding.ImageBindingAdapters.loadUrl(this.webView, vmPageUrlGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // click
        com.dallenia.star.web.WebViewActivity.ClickHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick was read once into a local, so the null check and the call see the same handler
        // even if setClick runs in between. sourceId is not used because mCallback1 is the only
        // listener.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.onToolbarClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.pageUrl
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
