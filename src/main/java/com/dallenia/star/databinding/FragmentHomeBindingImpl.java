/*
 * Binds the home screen layout to a HomeViewModel and a HomeFragment.HomeClickActions handler. The
 * setters and observable callbacks only OR bits into mDirtyFlags and schedule a rebind.
 * executeBindings later snapshots and clears those bits, re-reads vm.cityNum and vm.familyNum when
 * their bits or a full rebind are pending, and writes each count as text and visibility into its
 * red-dot TextView. Five ClickListener objects are created once in the constructor and attached
 * only on a full rebind; each calls back into _internalCallbackOnClick with a source id that picks
 * the handler method. mDirtyFlags is read and written under the binding's lock.
 */
package com.dallenia.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallenia.star.R;
import com.dallenia.star.click.ClickListener;
import com.dallenia.star.state.HomeViewModel;
import com.dallenia.star.ui.page.HomeFragment;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id, and each id maps to its slot in the
        // bindings array. They take slots 8 to 21, after the root and the tagged views in slots 0
        // to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(com.cymenex.luck.R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
        sViewsWithIds.put(R.id.iv_top, 11);
        sViewsWithIds.put(R.id.tv_withdraw, 12);
        sViewsWithIds.put(R.id.iv_family, 13);
        sViewsWithIds.put(R.id.tv_family, 14);
        sViewsWithIds.put(R.id.tv_family_content, 15);
        sViewsWithIds.put(R.id.iv_city, 16);
        sViewsWithIds.put(R.id.tv_city, 17);
        sViewsWithIds.put(R.id.tv_city_content, 18);
        sViewsWithIds.put(R.id.iv_sys, 19);
        sViewsWithIds.put(R.id.tv_sys, 20);
        sViewsWithIds.put(R.id.tv_sys_content, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;

    /* dirty flags
        0x1L: vm.cityNum
        0x2L: vm.familyNum
        0x4L: vm
        0x10L: click
        0x20L: all bindings
        0x40L / 0x80L: vm.cityNum.get() > 0 is false / true
        0x100L / 0x200L: vm.familyNum.get() > 0 is false / true
    */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 22 slots, one per view this binding
        // keeps; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, used for vm.cityNum (slot 0) and vm.familyNum
        // (slot 1) through updateRegistration; the views follow in the order the superclass
        // constructor declares them.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[19]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        // Slots 0 to 7 were located through their binding tags, so those tags are cleared once the
        // views are held; setRootTag then stores this binding on the root.
        this.ivBanner.setTag(null);
        this.layoutCity.setTag(null);
        this.layoutFamily.setTag(null);
        this.layoutSys.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.redDotCity.setTag(null);
        this.redDotFamily.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickListener(this, 5);
        // Each listener carries this binding and a source id, and the switch in
        // _internalCallbackOnClick dispatches on that id. The ids 1 to 5 must stay in step with
        // those cases and with the views each listener is attached to in executeBindings.
        mCallback13 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 1);
        mCallback14 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 2);
        // Starts with only the full-rebind bit set, so the first executeBindings attaches the
        // listeners and reads both counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is inside every mask executeBindings tests (0x27,
                // 0x25, 0x26, 0x20), so this one bit makes every step run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings zeroes the word before it touches
            // views, so this turns false as soon as a pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4, 3 and 2 select vm, view and click; any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable is not handled here.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((HomeViewModel) variable);
        }
        else if (3 == variableId) {
            setView((View) variable);
        }
        else if (2 == variableId) {
            setClick((HomeFragment.HomeClickActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeViewModel vm) {
            // Bit 0x4 lies in both count masks, 0x25 and 0x26, so a new view model makes the next
            // pass re-read and re-register both ObservableInt fields. A null vm shows both counts
            // as "0" and hides both dots.
            this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        // Only stored: no dirty bit or rebind is scheduled, because executeBindings reads nothing
        // from the view variable.
        this.mView = View;
    }

    @Override
    public void setClick(@Nullable HomeFragment.HomeClickActions Click) {
        // Click handlers read mClick at click time, so a new handler takes effect even before the
        // rebind this schedules.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for vm.cityNum and 1 for
        // vm.familyNum. Returning true tells ViewDataBinding the binding needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCityNum((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmFamilyNum((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCityNum(ObservableInt VmCityNum, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableInt reports when its value is set.
        // Only that change sets 0x1, which re-runs just the city part of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFamilyNum(ObservableInt VmFamilyNum, int fieldId) {
        // Same rule for the family count, setting 0x2 so only the family red dot is recomputed.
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
        // Snapshot and clear the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmCityNumString = null;
        ObservableInt vmFamilyNum = null;
        int vmFamilyNumGet = 0;
        boolean vmCityNumGt0 = false;
        ObservableInt vmCityNum = null;
        HomeViewModel vm = this.mVm;
        int vmCityNumGet = 0;
        String vmFamilyNumString = null;
        boolean vmFamilyNumGt0 = false;
        int vmFamilyNumVisibility = 0;
        int vmCityNumVisibility = 0;

        // 0x27 is the union of the city mask 0x25 and the family mask 0x26. When neither is dirty
        // the locals keep their defaults, and the view writes below are skipped by the same masks.
        if ((dirtyFlags & 0x27L) != 0) {


            // Runs on a full rebind, a new vm or a cityNum change. For example, a count of 3 gives
            // text "3" and VISIBLE, 0 gives "0" and GONE, and -2 gives "-2" and GONE.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.cityNum
                        vmCityNum = vm.getCityNum();
                    }
                    // Moves listener slot 0 onto the current ObservableInt, or clears it when vm
                    // or its field is null, so set() calls on a replaced field no longer mark this
                    // binding dirty.
                    updateRegistration(0, vmCityNum);


                    if (vmCityNum != null) {
                        // read vm.cityNum.get()
                        vmCityNumGet = vmCityNum.get();
                    }


                    // read String.valueOf(vm.cityNum.get())
                    vmCityNumString = String.valueOf(vmCityNumGet);


                    // read vm.cityNum.get() > 0
                    vmCityNumGt0 = (vmCityNumGet) > (0);
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmCityNumGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.cityNum.get() > 0 ? View.VISIBLE : View.GONE
                    vmCityNumVisibility = ((vmCityNumGt0) ? (View.VISIBLE) : (View.GONE));
            }
            // Family counterpart of the city block: it is keyed to bits 0x2 and 0x4 plus the
            // full-rebind bit, and uses listener slot 1.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.familyNum
                        vmFamilyNum = vm.getFamilyNum();
                    }
                    updateRegistration(1, vmFamilyNum);


                    if (vmFamilyNum != null) {
                        // read vm.familyNum.get()
                        vmFamilyNumGet = vmFamilyNum.get();
                    }


                    // read String.valueOf(vm.familyNum.get())
                    vmFamilyNumString = String.valueOf(vmFamilyNumGet);


                    // read vm.familyNum.get() > 0
                    vmFamilyNumGt0 = (vmFamilyNumGet) > (0);
                if((dirtyFlags & 0x26L) != 0) {
                    if(vmFamilyNumGt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.familyNum.get() > 0 ? View.VISIBLE : View.GONE
                    vmFamilyNumVisibility = ((vmFamilyNumGt0) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The listeners are final and never replaced, so they are attached only on a full rebind,
        // not on vm or click changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBanner.setOnClickListener(mCallback12);
            this.layoutCity.setOnClickListener(mCallback14);
            this.layoutFamily.setOnClickListener(mCallback13);
            this.layoutSys.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback11);
        }
        // Text and visibility both come from the single read of the count made in this pass, so
        // they match each other.
        if ((dirtyFlags & 0x25L) != 0) {

            this.redDotCity.setVisibility(vmCityNumVisibility);
            TextViewBindingAdapter.setText(this.redDotCity, vmCityNumString);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.redDotFamily.setVisibility(vmFamilyNumVisibility);
            TextViewBindingAdapter.setText(this.redDotFamily, vmFamilyNumString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull = false;
        // click
        HomeFragment.HomeClickActions click = mClick;



        // Source ids match the constructor: 1 is mboundView1 and 2 is ivBanner, and both call
        // onBannerClick; 3 is layoutFamily, 4 is layoutCity and 5 is layoutSys. A null click makes
        // every click a no-op, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {



                    click.onBannerClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {



                    click.onBannerClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {



                    click.onFamilyClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {



                    click.onCityClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickNotNull = (click) != (null);
                if (clickNotNull) {



                    click.onSysClick();
                }
                break;
            }
        }
    }
}
