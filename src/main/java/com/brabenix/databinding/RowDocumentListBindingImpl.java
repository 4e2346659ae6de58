/*
 * Binds one document row: an image view shows a document loaded from the model's file path, a text
 * view is filled from the model, and taps on a delete icon and on the image go to an
 * OnDocumentClickListener. The setters store the model, position and callback, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. Click handling reads the current
 * fields when the tap happens, so a position or callback set after binding still reaches the
 * listener without a rebind.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowDocumentListBindingImpl extends RowDocumentListBinding implements com.brabenix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views found only by id, so every view this binding uses comes
     * from the tagged slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each binding creates its click listeners once. Each wraps this object with a source id that
     * _internalCallbackOnClick switches on: 2 for the delete icon and 1 for the document image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the inflated root. The private constructor
        // casts slots 1 to 3 to the row's views and slot 0 to the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDeleteCharges.setTag(null);
        this.ivInsuranceDocumentItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCptCodes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.brabenix.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.brabenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x8 rather than ORing them in. This bit makes executeBindings
        // attach the listeners and, through mask 0x9, also refresh both model-driven views.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 8 and 4 match the property ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setModel((com.brabenix.model.InsuranceDocumentModel) variable);
        }
        else if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setDocumentCallback((com.brabenix.callback.OnDocumentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.brabenix.model.InsuranceDocumentModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a bit set during a pass is kept
            // for the next pass instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 passes neither mask in executeBindings (0x2 & 0x9 = 0, 0x2 & 0x8 = 0), so a
            // new position alone changes no view. It matters only when a click reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDocumentCallback(@Nullable com.brabenix.callback.OnDocumentClickListener DocumentCallback) {
        this.mDocumentCallback = DocumentCallback;
        synchronized(this) {
            // Bit 0x4 likewise drives no view. The listeners attached under 0x8 read
            // mDocumentCallback at tap time, so a replaced callback takes effect on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so setters that run during this pass set
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueModelF = null;
        java.lang.String stringValueModelD = null;
        com.brabenix.model.InsuranceDocumentModel model = mModel;
        java.lang.Integer position = mPosition;
        com.brabenix.callback.OnDocumentClickListener documentCallback = mDocumentCallback;

        // Mask 0x9 is the model bit (0x1) or the full-refresh bit (0x8). For example, after only
        // setModel the flags are 0x1: 0x1 & 0x9 is non-zero, so both views are refreshed, while
        // 0x1 & 0x8 is zero, so the listeners are not re-attached. A null model leaves both
        // strings null, and the views then receive null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.filePath
                    stringValueModelF = model.getFilePath();
                    // read model.DateAdded
                    stringValueModelD = model.getDateAdded();
                }
        }
        // Listeners are attached only on a full refresh, and the constructor always triggers one.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivDeleteCharges.setOnClickListener(mCallback3);
            this.ivInsuranceDocumentItem.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The file path, or null when the model is null, goes to BindingdAdapter.loadDocuments
            // for the image view.
            com.brabenix.utils.BindingdAdapter.loadDocuments(this.ivInsuranceDocumentItem, stringValueModelF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCptCodes, stringValueModelD);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied to locals first, so a concurrent setter cannot change them between
        // the null check and the call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.brabenix.model.InsuranceDocumentModel model = mModel;
                // position
                java.lang.Integer position = mPosition;
                // documentCallback
                com.brabenix.callback.OnDocumentClickListener documentCallback = mDocumentCallback;
                // documentCallback != null
                boolean documentCallbackJavaLangObjectNull = false;



                // Delete needs only a callback. The position and model are passed as they are, so
                // either may be null.
                documentCallbackJavaLangObjectNull = (documentCallback) != (null);
                if (documentCallbackJavaLangObjectNull) {









                    documentCallback.onDocumentDelete(position, model);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model
                com.brabenix.model.InsuranceDocumentModel model = mModel;
                // position
                java.lang.Integer position = mPosition;
                // documentCallback
                com.brabenix.callback.OnDocumentClickListener documentCallback = mDocumentCallback;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // documentCallback != null
                boolean documentCallbackJavaLangObjectNull = false;
                // model.filePath
                java.lang.String modelFilePath = null;


                // An image tap needs both a callback and a model, because the file path is read
                // from the model. If either is null, the tap does nothing.
                documentCallbackJavaLangObjectNull = (documentCallback) != (null);
                modelJavaLangObjectNull = (model) != (null);
                if ((documentCallbackJavaLangObjectNull) && (modelJavaLangObjectNull)) {



                    modelFilePath = model.getFilePath();


                    documentCallback.onDocumentImageClick(position, modelFilePath);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): documentCallback
        flag 3 (0x8L): null
    flag mapping end*/
}
