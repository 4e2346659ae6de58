/*
 * Keeps an appointment row's views in step with its bound model and routes the row's two clicks to
 * a callback. Setters store a variable, set a bit in mDirtyFlags under the instance lock and
 * request a rebind; executeBindings later takes and clears those bits and updates only the views
 * those bits affect. Text and visibility depend on the model, while the click listeners are
 * attached once, on the full-invalidation bit. Position and callback are not copied into the
 * views; _internalCallbackOnClick reads them when a click happens, so their latest values apply
 * without a rebind.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenix.R;

/**
 * Implementing the listener interface lets the two shared OnClickListener objects report back
 * here, each with its own source id.
 */
public class RowAppointmentBindingImpl extends RowAppointmentBinding implements com.brabenix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null and mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expressions; they take slots 8 to 10 of the
        // bindings array after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_overlay, 8);
        sViewsWithIds.put(R.id.bg_line, 9);
        sViewsWithIds.put(R.id.name, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The view in slot 6 is not exposed by the base class, but it shows the model's teleText, so
     * it is kept here privately.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The number 1 or 2 passed when each listener is built becomes the sourceId in
     * _internalCallbackOnClick: card clicks use 1 and close-icon clicks use 2.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public RowAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the 8 tagged views plus the 3 id-only views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the base constructor's parameter order; for example, slot 1
        // is tvDateTime and slot 2 is status.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapping used, so the views' tags are
        // free for other uses.
        this.cvCard.setTag(null);
        this.ivCloseAppointment.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.status.setTag(null);
        this.tvBackground.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvServiceDate.setTag(null);
        // Setting the root tag lets a later bind on the same root view find this instance instead
        // of building a new one.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brabenix.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.brabenix.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding, so the listeners get attached even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones starting value; since the model block tests
                // mask 0xc, which includes 0x8, this one bit refreshes both the model views and
                // the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding step is still queued, which tells a caller when
            // executePendingBindings has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers 8, 1 and 2 are the variable ids used by notifyPropertyChanged in the
        // matching setters; any other id returns false and leaves every field unchanged.
        if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAppointmentCallback((com.brabenix.callback.AppointmentItemClickListner) variable);
        }
        else if (2 == variableId) {
            setAppointmentModel((com.brabenix.model.AppointmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 has no block of its own in executeBindings, because the position is read at click
     * time; the rebind only clears the bit.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * As with position, bit 0x2 triggers no view update; the new callback is used from the next
     * click onward.
     */
    public void setAppointmentCallback(@Nullable com.brabenix.callback.AppointmentItemClickListner AppointmentCallback) {
        this.mAppointmentCallback = AppointmentCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is covered by mask 0xc, so the model's text and visibility views update on the next
     * binding pass.
     */
    public void setAppointmentModel(@Nullable com.brabenix.model.AppointmentModel AppointmentModel) {
        this.mAppointmentModel = AppointmentModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means any setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.brabenix.callback.AppointmentItemClickListner appointmentCallback = mAppointmentCallback;
        com.brabenix.model.AppointmentModel appointmentModel = mAppointmentModel;
        java.lang.String appointmentModelProviderName = null;
        int appointmentModelIsCancelledViewVISIBLEViewGONE = 0;
        int appointmentModelIsCancelledViewVISIBLEValue = 0;
        java.lang.String appointmentModelTeleText = null;
        java.lang.String appointmentModelAppointmentDate = null;
        boolean appointmentModelIsCancelled = false;
        java.lang.String appointmentModelAppointmentDateJavaLangObjectNullStringAppointmentModelAppointmentTime = null;
        java.lang.String appointmentModelAppointmentTime = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model the strings stay null and isCancelled stays false, so status
                // and tvBackground are GONE and the date text becomes "null - null" through string
                // concatenation.
                if (appointmentModel != null) {
                    // read appointmentModel.providerName
                    appointmentModelProviderName = appointmentModel.getProviderName();
                    // read appointmentModel.isCancelled
                    appointmentModelIsCancelled = appointmentModel.isCancelled();
                    // read appointmentModel.teleText
                    appointmentModelTeleText = appointmentModel.getTeleText();
                    // read appointmentModel.appointmentTime
                    appointmentModelAppointmentTime = appointmentModel.getAppointmentTime();
                    // read appointmentModel.appointmentDate
                    appointmentModelAppointmentDate = appointmentModel.getAppointmentDate();
                }
            // Bits 0x10 and 0x20 are only recorded in the local copy; nothing later in this method
            // reads them.
            if((dirtyFlags & 0xcL) != 0) {
                if(appointmentModelIsCancelled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read appointmentModel.isCancelled ? View.VISIBLE : View.GONE
                appointmentModelIsCancelledViewVISIBLEViewGONE = appointmentModelIsCancelled ? View.VISIBLE : View.GONE;
                // Example: a model with appointmentDate "A" and appointmentTime "B" produces the
                // text "A - B" on tvDateTime.
                appointmentModelIsCancelledViewVISIBLEValue = appointmentModelIsCancelledViewVISIBLEViewGONE;
                // read appointmentModel.appointmentDate + " - " + appointmentModel.appointmentTime
                appointmentModelAppointmentDateJavaLangObjectNullStringAppointmentModelAppointmentTime = appointmentModelAppointmentDate + " - " + appointmentModelAppointmentTime;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The cancelled flag goes to the card through the project's showHide adapter, while
            // status and tvBackground below become VISIBLE only when the appointment is cancelled.
            com.brabenix.utils.BindingdAdapter.showHide(this.cvCard, appointmentModelIsCancelled);
            // The data binding TextViewBindingAdapter leaves the text untouched when the new value
            // matches the current one, which avoids needless relayouts when rows are rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, appointmentModelTeleText);
            this.status.setVisibility(appointmentModelIsCancelledViewVISIBLEViewGONE);
            this.tvBackground.setVisibility(appointmentModelIsCancelledViewVISIBLEValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, appointmentModelAppointmentDateJavaLangObjectNullStringAppointmentModelAppointmentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceDate, appointmentModelProviderName);
        }
        // Only a full invalidation sets 0x8, so the same listener objects are attached once and
        // are not replaced on later model updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvCard.setOnClickListener(mCallback4);
            this.ivCloseAppointment.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // appointmentCallback
        com.brabenix.callback.AppointmentItemClickListner appointmentCallback = mAppointmentCallback;
        // appointmentCallback != null
        boolean appointmentCallbackJavaLangObjectNull = false;



        // Each branch checks for a null callback first, so clicks before setAppointmentCallback,
        // or after it is set to null, do nothing.
        switch(sourceId) {
            case 1: {
                // appointmentCallback.editAppointment(position)
                boolean appointmentCallbackEditAppointmentPosition = false;

                appointmentCallbackJavaLangObjectNull = (appointmentCallback) != (null);
                if (appointmentCallbackJavaLangObjectNull) {



                    appointmentCallbackEditAppointmentPosition = true;
                }       
                // callback executed
                if (appointmentCallbackEditAppointmentPosition) {
                    // The position passed is whatever mPosition holds at click time, which may be
                    // null if setPosition was never called.
                    appointmentCallback.editAppointment(position);
                }
                break;
            }
            case 2: {
                // appointmentCallback.cancel(position)
                boolean appointmentCallbackCancelPosition = false;

                appointmentCallbackJavaLangObjectNull = (appointmentCallback) != (null);
                if (appointmentCallbackJavaLangObjectNull) {



                    appointmentCallbackCancelPosition = true;
                }       
                // callback executed
                if (appointmentCallbackCancelPosition) {
                    // Tapping the close icon reports cancel for the same position that a tap on
                    // the card would report as an edit.
                    appointmentCallback.cancel(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): appointmentCallback
        flag 2 (0x4L): appointmentModel
        flag 3 (0x8L): null
        flag 4 (0x10L): appointmentModel.isCancelled ? View.VISIBLE : View.GONE
        flag 5 (0x20L): appointmentModel.isCancelled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
