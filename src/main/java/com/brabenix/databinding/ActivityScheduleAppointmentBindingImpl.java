/*
 * Binds the schedule-appointment layout into its superclass's fields. Twelve views are found by id
 * in slots 2 to 13, while slot 0 (the root RelativeLayout) and slot 1 (tvAddPatient) have no id
 * entry and carry tags the constructor clears. Of the two variables, only the view model feeds the
 * binding pass. setViewmodel marks 0x2 and requests a rebind, and executeBindings then passes
 * tvAddPatient and the view model to BindingdAdapter.isInternetAvailable. setConstants only stores
 * its value.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenix.R;

/**
 * Dirty bits: 0x2 means the viewmodel was replaced and 0x4 means full rebind.
 */
public class ActivityScheduleAppointmentBindingImpl extends ActivityScheduleAppointmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are filled without ids.
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.back_tv, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.radio_group1, 6);
        sViewsWithIds.put(R.id.rb_telemental, 7);
        sViewsWithIds.put(R.id.rb_inperson, 8);
        sViewsWithIds.put(R.id.sp_provider_lists, 9);
        sViewsWithIds.put(R.id.tv_background, 10);
        sViewsWithIds.put(R.id.et_dates, 11);
        sViewsWithIds.put(R.id.sp_appointment_time, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    public ActivityScheduleAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 0
        // becomes rlRoot in eighth position and slot 1 becomes tvAddPatient.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.rlRoot.setTag(null);
        this.tvAddPatient.setTag(null);
        setRootTag(root);
        // Leaves 0x4 pending, so the first pass calls the adapter even if no view model is ever
        // set; it then receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices, because executeBindings tests 0x6 and either bit runs the
                // same work.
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
        // The ids match the cases below: 3 goes to setConstants and 10 to setViewmodel, and any
        // other id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setConstants((com.brabenix.utils.Constants) variable);
        }
        else if (10 == variableId) {
            setViewmodel((com.brabenix.ui.schedule_appointment.ScheduleAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.brabenix.utils.Constants Constants) {
        // Stored with no dirty bit and no rebind, because executeBindings never reads mConstants.
        this.mConstants = Constants;
    }
    @Override
    public void setViewmodel(@Nullable com.brabenix.ui.schedule_appointment.ScheduleAppointmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps other pending bits; right after construction, 0x4 plus this 0x2 gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        // 10 is the same id that setVariable routes here, so listeners for this property are told
        // of the change.
        notifyPropertyChanged(10);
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit on the fresh mask and is picked up on the next rebind, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one value.
        com.brabenix.ui.schedule_appointment.ScheduleAppointmentViewModel viewmodel = mViewmodel;
        // 0x6 covers both bits: a mask of 0x4 after construction, 0x2 after setViewmodel, or 0x6
        // all reach the call, and only 0 skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            // viewmodel may be null here if setViewmodel was never called or was given null.
            com.brabenix.utils.BindingdAdapter.isInternetAvailable(this.tvAddPatient, viewmodel, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
