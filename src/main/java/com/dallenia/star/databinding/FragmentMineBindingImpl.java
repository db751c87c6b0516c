/*
 * Copies the view model's avatar URL, id string and name into the avatar image and two text views,
 * and routes clicks on five settings rows to the handler's matching methods. Six dirty bits drive
 * the work: changes to the three observed fields set 0x1, 0x2 and 0x4 through onFieldChange, setVm
 * sets 0x8, setClick sets 0x10 and invalidateAll sets 0x20. executeBindings takes the bits and
 * refreshes only the views whose masks they hit, re-registering observers on the current fields as
 * it goes. Clicks read the handler at tap time and need no rebind.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.R;
import com.dallenia.star.click.ClickListener;

public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the views without bound expressions are mapped by id, to slots 5 to 10; slots 0 to
        // 4 are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_wallet, 5);
        sViewsWithIds.put(R.id.set_ver, 6);
        sViewsWithIds.put(R.id.set_privacy, 7);
        sViewsWithIds.put(R.id.set_agreement, 8);
        sViewsWithIds.put(R.id.set_feedback, 9);
        sViewsWithIds.put(R.id.layout_title, 10);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for the avatar, id string and name fields used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the tag-located views now that they are held in fields.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvId.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickListener(this, 3);
        mCallback22 = new ClickListener(this, 4);
        mCallback23 = new ClickListener(this, 5);
        mCallback19 = new ClickListener(this, 1);
        mCallback20 = new ClickListener(this, 2);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass reads
        // all fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        // Id 4 selects the view model and id 2 the click handler; any other id returns false.
        if (4 == variableId) {
            setVm((com.dallenia.star.state.MineViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.dallenia.star.ui.page.MineFragment.MineClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dallenia.star.state.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the avatar, id and name masks, so a new view model re-reads all three
            // fields and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dallenia.star.ui.page.MineFragment.MineClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in no mask, so a new handler triggers no view updates.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 avatar, 1 id string, 2 name.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUidString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.databinding.ObservableField<java.lang.String> VmAvatar, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; other ids return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUidString(androidx.databinding.ObservableField<java.lang.String> VmUidString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for the
            // next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarGet = null;
        java.lang.String vmUidStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmAvatar = null;
        androidx.databinding.ObservableField<java.lang.String> VmName = null;
        androidx.databinding.ObservableField<java.lang.String> VmUidString = null;
        java.lang.String vmNameGet = null;
        com.dallenia.star.state.MineViewModel Vm = mVm;

        // 0x2f is the union of the three field masks below: any change touching the view model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 combines full rebind, new view model and avatar change. Example: a change to
            // vm.name alone sets 0x4; 0x4 & 0x29 is 0, so the avatar is neither re-read nor
            // re-registered and only the 0x2c branch runs.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (Vm != null) {
                        // read Vm.avatar
                        VmAvatar = Vm.getAvatar();
                    }
                    // Runs even when Vm is null, passing null, which drops the old observer so a
                    // replaced model's field no longer triggers updates.
                    updateRegistration(0, VmAvatar);


                    // A null model or field leaves the local value null, which is then written to
                    // the view.
                    if (VmAvatar != null) {
                        // read Vm.avatar.get()
                        vmAvatarGet = VmAvatar.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (Vm != null) {
                        // read Vm.uidString
                        VmUidString = Vm.getUidString();
                    }
                    updateRegistration(1, VmUidString);


                    if (VmUidString != null) {
                        // read Vm.uidString.get()
                        vmUidStringGet = VmUidString.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (Vm != null) {
                        // read Vm.name
                        VmName = Vm.getName();
                    }
                    updateRegistration(2, VmName);


                    if (VmName != null) {
                        // read Vm.name.get()
                        vmNameGet = VmName.get();
                    }
            }
        }
        // Uses the same 0x29 mask so the image is set only when its value was re-read above.
        if ((dirtyFlags & 0x29L) != 0) {

            com.dallenia.star.baselib.ui.biding.ImageBindingAdapters.setImageUrl(this.ivAvatar, vmAvatarGet);
        }
        // Listeners go on only during a full rebind; they stay attached across later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.setAgreement.setOnClickListener(mCallback22);
            this.setFeedback.setOnClickListener(mCallback23);
            this.setPrivacy.setOnClickListener(mCallback21);
            this.setVer.setOnClickListener(mCallback20);
            this.setWallet.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null id string is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, vmUidStringGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at tap time and ignores the tap if no handler is set; an unknown
        // source id does nothing.
        switch(sourceId) {
            case 1: {
                // click
                com.dallenia.star.ui.page.MineFragment.MineClickHandler Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onWalletClick();
                }
                break;
            }
            case 2: {
                // click
                com.dallenia.star.ui.page.MineFragment.MineClickHandler Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onVersionClick();
                }
                break;
            }
            case 3: {
                // click
                com.dallenia.star.ui.page.MineFragment.MineClickHandler Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onPrivacyClick();
                }
                break;
            }
            case 4: {
                // click
                com.dallenia.star.ui.page.MineFragment.MineClickHandler Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onAgreementClick();
                }
                break;
            }
            case 5: {
                // click
                com.dallenia.star.ui.page.MineFragment.MineClickHandler Click = mClick;
                // click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onFeedbackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.avatar
        flag 1 (0x2L): vm.uidString
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
