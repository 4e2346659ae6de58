/*
 * Writes a PaymentHistoryModel into a payment-history row: the amount with a "$" prefix, the
 * payment date and the payment id. setPaymentHistoryModel sets dirty bit 0x2 and requests a
 * rebind. executeBindings consumes the bits under the object lock and updates the views when 0x2
 * or the full-refresh bit 0x4 is set. The position is kept but changes no view, and tvType is
 * found by id and never written.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabenix.R;

public class RowPaymentHistoryBindingImpl extends RowPaymentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RowPaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 the date, 2 the payment id, 3 the amount and
        // 4 the type view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmt.setTag(null);
        this.tvDate.setTag(null);
        this.tvTrsnId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 mask, so a full refresh rewrites all three bound views from
                // the current model.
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
        // Id 8 selects the position and 7 the model. Any other id returns false.
        if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setPaymentHistoryModel((com.brabenix.model.PaymentHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit or rebind follows, so a position change shows
        // nowhere and does not make hasPendingBindings true.
        this.mPosition = Position;
    }
    @Override
    public void setPaymentHistoryModel(@Nullable com.brabenix.model.PaymentHistoryModel PaymentHistoryModel) {
        this.mPaymentHistoryModel = PaymentHistoryModel;
        synchronized(this) {
            // Locked so this bit is not lost to the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
        double paymentAmount = 0.0;
        java.lang.String stringValueTvDate = null;
        java.lang.String stringValueModelP = null;
        java.lang.String stringValuePaymentHist = null;
        com.brabenix.model.PaymentHistoryModel paymentHistoryModel = mPaymentHistoryModel;

        // For example, after setting a model the flags are 0x2, and 0x2 & 0x6 is non-zero, so the
        // views refresh. A model with amount 25.0 shows $25.0. With a null model the getters are
        // skipped: the date and id stay null and the amount text becomes $0.0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (paymentHistoryModel != null) {
                    // read paymentHistoryModel.paypalPaymentId
                    stringValueModelP = paymentHistoryModel.getPaypalPaymentId();
                    // read paymentHistoryModel.PaymentAmount
                    paymentAmount = paymentHistoryModel.getPaymentAmount();
                    // read paymentHistoryModel.PaymentDate
                    stringValueTvDate = paymentHistoryModel.getPaymentDate();
                }


                // read ("$") + (paymentHistoryModel.PaymentAmount)
                stringValuePaymentHist = "$" + paymentAmount;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same mask as the reads, so the views receive only values computed in this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmt, stringValuePaymentHist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stringValueTvDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrsnId, stringValueModelP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): paymentHistoryModel
        flag 2 (0x4L): null
    flag mapping end*/
}
