/*
 * Fills the five text views of a payment-detail row from a PaymentDetailsModel.
 * setPaymentDetailsModel sets bit 0x2 and requests a rebind. executeBindings then reads the
 * provider name, service date, CPT code, amount and co-pay under mask 0x6 and writes formatted
 * strings to the views. The position is stored but drives no view and schedules no rebind.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowPaymentDetailBindingImpl extends RowPaymentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no views found only by id, so all six slots come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout and slots 1 to 5 are the text views, cast in the order
        // the private constructor lists them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmt.setTag(null);
        this.tvCopayAmt.setTag(null);
        this.tvPatientName.setTag(null);
        this.tvProviderName.setTag(null);
        this.tvServiceDate.setTag(null);
        setRootTag(root);
        // Runs a full refresh so the first pass writes every view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and passes the 0x6 mask, so invalidating rewrites
                // all five views from the current model.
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
        // Id 8 selects the position and 6 selects the model, the same id the model setter passes
        // to notifyPropertyChanged. Any other id returns false.
        if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setPaymentDetailsModel((com.brabenix.model.PaymentDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit, notification or rebind follows, so a position
        // change alone leaves hasPendingBindings as it was. The 0x1 bit listed for position is
        // never set in this class.
        this.mPosition = Position;
    }
    @Override
    public void setPaymentDetailsModel(@Nullable com.brabenix.model.PaymentDetailsModel PaymentDetailsModel) {
        this.mPaymentDetailsModel = PaymentDetailsModel;
        synchronized(this) {
            // Shares the lock with executeBindings, so a bit set while a pass runs survives to the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Takes and clears the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueModelC = null;
        java.lang.String stringValuePaymentDeta = null;
        java.lang.String stringValuePaymentDeta1 = null;
        java.lang.String stringValuePaymentDeta2 = null;
        com.brabenix.model.PaymentDetailsModel paymentDetailsModel = mPaymentDetailsModel;
        double doubleValuePaymentDetailsModel = 0.0;
        double doubleValuePaymentDetailsModel1 = 0.0;
        java.lang.String stringValuePaymentDeta3 = null;
        java.lang.String stringValuePaymentDeta4 = null;

        // Mask 0x6 is the model bit (0x2) or the full-refresh bit (0x4). With a null model the
        // getters are skipped, so the amounts stay 0.0 and the date stays null. The views then
        // show "$0.0", "CO PAY $0.0" and "Service Date: null", because Java string concatenation
        // writes a null reference as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (paymentDetailsModel != null) {
                    // read paymentDetailsModel.ProviderName
                    stringValueModelC = paymentDetailsModel.getProviderName();
                    // read paymentDetailsModel.ServiceDate
                    stringValuePaymentDeta3 = paymentDetailsModel.getServiceDate();
                    // read paymentDetailsModel.CPTCode
                    stringValuePaymentDeta2 = paymentDetailsModel.getCPTCode();
                    // read paymentDetailsModel.Amount
                    doubleValuePaymentDetailsModel = paymentDetailsModel.getAmount();
                    // read paymentDetailsModel.coPay
                    doubleValuePaymentDetailsModel1 = paymentDetailsModel.getCoPay();
                }


                // read ("Service Date: ") + (paymentDetailsModel.ServiceDate)
                stringValuePaymentDeta1 = "Service Date: " + stringValuePaymentDeta3;
                // read ("$") + (paymentDetailsModel.Amount)
                stringValuePaymentDeta4 = "$" + doubleValuePaymentDetailsModel;
                // read ("CO PAY $") + (paymentDetailsModel.coPay)
                stringValuePaymentDeta = "CO PAY $" + doubleValuePaymentDetailsModel1;
        }
        // Uses the same mask as the reads above, so the views are written exactly when fresh
        // strings were built in this pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmt, stringValuePaymentDeta4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopayAmt, stringValuePaymentDeta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, stringValuePaymentDeta2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProviderName, stringValueModelC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceDate, stringValuePaymentDeta1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): paymentDetailsModel
        flag 2 (0x4L): null
    flag mapping end*/
}
