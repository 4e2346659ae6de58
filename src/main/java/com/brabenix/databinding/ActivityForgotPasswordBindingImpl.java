/*
 * Wires the forgot-password screen to its view model in both directions: emailOrMobile fills the
 * EditText, typed text flows back into emailOrMobile, and emailOrMobileError drives an error on
 * the same field. Each change is recorded as a bit in mDirtyFlags: 0x1 for the text field, 0x2 for
 * the error field, 0x8 for a new view model and 0x10 for a full refresh. Setters and field
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits under
 * the lock and reapplies only the views those bits cover.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions. They take array slots 3 and 4, after the
        // root (0), the EditText (1) and tvSubmit (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_email_mobile_no, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailMobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the EditText's text changes, once a full refresh has installed it through
        // setTextWatcher, and copies the text into viewmodel.emailOrMobile.
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailOrMobile
            //         is viewmodel.emailOrMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailMobileNo);
            // viewmodel
            com.brabenix.ui.forgot_password.ForgotPasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.emailOrMobile
            androidx.databinding.ObservableField<java.lang.String> viewmodelEmailOrMobile = null;
            // viewmodel.emailOrMobile != null
            boolean viewmodelEmailOrMobileJavaLangObjectNull = false;

            // If the view model or its field is null, the typed text is dropped and nothing is
            // stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEmailOrMobile = viewmodel.emailOrMobile;

                viewmodelEmailOrMobileJavaLangObjectNull = (viewmodelEmailOrMobile) != (null);
                if (viewmodelEmailOrMobileJavaLangObjectNull) {

                    // set notifies observers, so onFieldChange marks bit 0x1 and the text is
                    // applied back to the EditText on the next rebind.
                    viewmodelEmailOrMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @SuppressWarnings("unchecked")
    public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root and the two bound views (0–2) plus the two ids in
        // sViewsWithIds (3–4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for emailOrMobile and slot 1 for
        // emailOrMobileError, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of bound views once they are held in fields. The root then gets this
        // binding as its tag through setRootTag.
        this.etEmailMobileNo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply everything, including the text watcher that only a
        // full refresh installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. 0x10 is in every mask in executeBindings, so
                // one full refresh rereads both fields and reinstalls the watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is queued but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to setConstants and id 10 to setViewmodel. Any other id returns false, so the
        // caller knows the variable was not consumed; a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setConstants((com.brabenix.utils.Constants) variable);
        }
        else if (10 == variableId) {
            setViewmodel((com.brabenix.ui.forgot_password.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.brabenix.utils.Constants Constants) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mConstants = Constants;
    }
    @Override
    public void setViewmodel(@Nullable com.brabenix.ui.forgot_password.ForgotPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is in every mask except the 0x10-only one. A new view model therefore
            // re-registers both observables and refreshes the text, the error and tvSubmit, while
            // keeping the installed watcher.
            mDirtyFlags |= 0x8L;
        }
        // Uses id 10, the same id setVariable routes to setViewmodel.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateRegistration in executeBindings. A true
                // result leads to a rebind; an unknown slot returns false and causes none.
                return onChangeViewmodelEmailOrMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmailOrMobileError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmailOrMobile(androidx.databinding.ObservableField<java.lang.String> ViewmodelEmailOrMobile, int fieldId) {
        // ObservableField.set reports field id 0, so a new value marks 0x1; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailOrMobileError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelEmailOrMobileError, int fieldId) {
        // Same rule for the error field, which marks 0x2.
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmailOrMobileGet = null;
        com.brabenix.ui.forgot_password.ForgotPasswordViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelEmailOrMobileErrorGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEmailOrMobile = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelEmailOrMobileError = null;
        boolean viewmodelEmailOrMobileErrorGetJavaLangObjectNullViewmodelEmailOrMobileError = false;

        // 0x1b is 0x10|0x8|0x2|0x1, which covers any reason to read the view model's fields.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 means a full refresh, a new view model or a text change. Example: after typing,
            // only 0x1 is set, so 0x19 matches and 0x1a does not, and the error is left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.emailOrMobile
                    viewmodelEmailOrMobile = viewmodel.emailOrMobile;
                }
                // Moves slot 0 to the current field, which drops the listener on a previous view
                // model's field; a null field just unregisters the slot.
                updateRegistration(0, viewmodelEmailOrMobile);

                if (viewmodelEmailOrMobile != null) {
                    // read viewmodel.emailOrMobile.get()
                    viewmodelEmailOrMobileGet = viewmodelEmailOrMobile.get();
                }
            }
            // 0x1a means a full refresh, a new view model or an error-flag change.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.emailOrMobileError
                    viewmodelEmailOrMobileError = viewmodel.emailOrMobileError;
                }
                updateRegistration(1, viewmodelEmailOrMobileError);

                if (viewmodelEmailOrMobileError != null) {
                    // read viewmodel.emailOrMobileError.get()
                    viewmodelEmailOrMobileErrorGetJavaLangObjectNull = viewmodelEmailOrMobileError.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing flag counts as no error.
                viewmodelEmailOrMobileErrorGetJavaLangObjectNullViewmodelEmailOrMobileError = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmailOrMobileErrorGetJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailMobileNo, viewmodelEmailOrMobileGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // BindingdAdapter.etError receives the EditText, the unboxed flag and
            // Constants.errorMessageEmailOrPhone.
            com.brabenix.utils.BindingdAdapter.etError(this.etEmailMobileNo, viewmodelEmailOrMobileErrorGetJavaLangObjectNullViewmodelEmailOrMobileError, com.brabenix.utils.Constants.errorMessageEmailOrPhone);
        }
        // Only a full refresh (0x10) installs the watcher. A new view model needs no reinstall,
        // because the listener reads mViewmodel each time it fires.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailMobileNoandroidTextAttrChanged);
        }
        // 0x18 matches a full refresh or a new view model. The view model, which may be null, is
        // passed with false to BindingdAdapter.isInternetAvailable for tvSubmit.
        if ((dirtyFlags & 0x18L) != 0) {

            com.brabenix.utils.BindingdAdapter.isInternetAvailable(this.tvSubmit, viewmodel, false);
        }
    }
}
