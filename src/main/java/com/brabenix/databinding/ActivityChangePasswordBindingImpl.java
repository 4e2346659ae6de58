/*
 * Keeps the change password form and a ChangePasswordViewModel in two-way sync. Typing in any of
 * the three EditTexts reaches the viewmodel through an InverseBindingListener, while changes to
 * the six observable fields set bits in mDirtyFlags through onFieldChange and request a rebind.
 * executeBindings then takes and clears the flags under the lock and re-reads and writes only the
 * views whose bits are set. setViewmodel and invalidateAll mark whole groups dirty, and every read
 * or write of the flags is synchronized on this instance.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;

/**
 * Dirty bits: 0x1 oldPassword, 0x2 oldPasswordError, 0x4 newPassword, 0x8 newPasswordError, 0x10
 * confirmPassword, 0x20 confirmPasswordError, 0x80 viewmodel replaced, 0x100 full rebind.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings puts back_tv in slot 5 and
     * tv_title in slot 6, and the private constructor's casts rely on those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    /**
     * The root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etOldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.oldPassword
            //         is viewmodel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
            // viewmodel
            com.brabenix.ui.change_password.ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewmodelOldPassword = null;
            // viewmodel.oldPassword != null
            boolean viewmodelOldPasswordJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                // The field is looked up on each edit, so a viewmodel swapped in later receives
                // edits without the watcher being reinstalled.
                viewmodelOldPassword = viewmodel.oldPassword;

                viewmodelOldPasswordJavaLangObjectNull = (viewmodelOldPassword) != (null);
                if (viewmodelOldPasswordJavaLangObjectNull) {

                    // Setting the field notifies its observers, which marks bit 0x1 through
                    // onChangeViewmodelOldPassword and schedules a pass that writes this text back
                    // into the box.
                    viewmodelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the old password listener, feeding viewmodel.newPassword and, through its
     * notification, bit 0x4.
     */
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPassword
            //         is viewmodel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // viewmodel
            com.brabenix.ui.change_password.ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewmodelNewPassword = null;
            // viewmodel.newPassword != null
            boolean viewmodelNewPasswordJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelNewPassword = viewmodel.newPassword;

                viewmodelNewPasswordJavaLangObjectNull = (viewmodelNewPassword) != (null);
                if (viewmodelNewPasswordJavaLangObjectNull) {

                    viewmodelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path again for viewmodel.confirmPassword, whose notification sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmPassword
            //         is viewmodel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewmodel
            com.brabenix.ui.change_password.ChangePasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewmodelConfirmPassword = null;
            // viewmodel.confirmPassword != null
            boolean viewmodelConfirmPasswordJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelConfirmPassword = viewmodel.confirmPassword;

                viewmodelConfirmPasswordJavaLangObjectNull = (viewmodelConfirmPassword) != (null);
                if (viewmodelConfirmPasswordJavaLangObjectNull) {

                    viewmodelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x100.
     */
    private long mDirtyFlags = -1L;
    @SuppressWarnings("unchecked")
    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: the root and the four tagged views at 0 to 4, then the two
        // id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is how many observables this binding can watch at once, one per localFieldId 0 to 5
        // used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings found these views by their binding tags; the tags are cleared once the views
        // are held in fields.
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Queues the first full pass, the only kind that installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x100 alone satisfies every mask in executeBindings, since each
     * mask includes it, so all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; there are no included bindings to ask as
     * well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 goes to setConstants and 10 to setViewmodel; any other id returns false so the caller
     * knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setConstants((com.brabenix.utils.Constants) variable);
        }
        else if (10 == variableId) {
            setViewmodel((com.brabenix.ui.change_password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * reads the error messages from Constants' static fields rather than from this variable.
     */
    @Override
    public void setConstants(@Nullable com.brabenix.utils.Constants Constants) {
        this.mConstants = Constants;
    }
    /**
     * Bit 0x80 is in every viewmodel mask, so the next pass re-reads all six fields from the new
     * viewmodel and moves each registration onto its fields, dropping the old viewmodel's.
     */
    @Override
    public void setViewmodel(@Nullable com.brabenix.ui.change_password.ChangePasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Variable id 10 matches the one setVariable routes here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so the case numbers
     * must stay in step with those calls; returning true makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelOldPasswordError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelNewPasswordError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelConfirmPasswordError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports fieldId 0, meaning the whole value changed; any other id is
     * ignored and causes no rebind.
     */
    private boolean onChangeViewmodelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x2 for the old password error flag.
     */
    private boolean onChangeViewmodelOldPasswordError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOldPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x4 for the new password text.
     */
    private boolean onChangeViewmodelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x8 for the new password error flag.
     */
    private boolean onChangeViewmodelNewPasswordError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelNewPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x10 for the confirm password text.
     */
    private boolean onChangeViewmodelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewmodelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x20 for the confirm password error flag.
     */
    private boolean onChangeViewmodelConfirmPasswordError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched, so a change
     * arriving mid-pass sets fresh bits and is handled by another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. With a null viewmodel every field reference stays null, so
        // registrations are removed, texts are set to null and error flags unbox to false.
        com.brabenix.ui.change_password.ChangePasswordViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelOldPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOldPassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOldPasswordError = null;
        java.lang.Boolean viewmodelOldPasswordErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelOldPasswordErrorGet = false;
        java.lang.String viewmodelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelNewPassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelNewPasswordError = null;
        java.lang.Boolean viewmodelNewPasswordErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelNewPasswordErrorGet = false;
        java.lang.String viewmodelConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelConfirmPasswordError = null;
        java.lang.Boolean viewmodelConfirmPasswordErrorGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelConfirmPasswordErrorGet = false;

        // 0x1bf is the union of the six field bits, 0x80 and 0x100, so this read block runs
        // whenever any text or error binding below will be written.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: only the old password changed, flags 0x1. 0x1 & 0x181 is non-zero so this
            // block runs, while 0x1 & 0x182 is zero and the error flag is not re-read.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.oldPassword
                    viewmodelOldPassword = viewmodel.oldPassword;
                }
                // Registers on the current field in slot 0, replacing any earlier one, so its
                // later changes arrive at onFieldChange case 0; passing null just removes the
                // registration.
                updateRegistration(0, viewmodelOldPassword);

                if (viewmodelOldPassword != null) {
                    // read viewmodel.oldPassword.get()
                    viewmodelOldPasswordGet = viewmodelOldPassword.get();
                }
            }
            // safeUnbox below turns a null Boolean into false, so a missing field or unset value
            // counts as no error.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.oldPasswordError
                    viewmodelOldPasswordError = viewmodel.oldPasswordError;
                }
                updateRegistration(1, viewmodelOldPasswordError);

                if (viewmodelOldPasswordError != null) {
                    // read viewmodel.oldPasswordError.get()
                    viewmodelOldPasswordErrorGet = viewmodelOldPasswordError.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.oldPasswordError.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelOldPasswordErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelOldPasswordErrorGet);
            }
            // Same pattern for the new password text in slot 2.
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.newPassword
                    viewmodelNewPassword = viewmodel.newPassword;
                }
                updateRegistration(2, viewmodelNewPassword);

                if (viewmodelNewPassword != null) {
                    // read viewmodel.newPassword.get()
                    viewmodelNewPasswordGet = viewmodelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.newPasswordError
                    viewmodelNewPasswordError = viewmodel.newPasswordError;
                }
                updateRegistration(3, viewmodelNewPasswordError);

                if (viewmodelNewPasswordError != null) {
                    // read viewmodel.newPasswordError.get()
                    viewmodelNewPasswordErrorGet = viewmodelNewPasswordError.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.newPasswordError.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelNewPasswordErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNewPasswordErrorGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.confirmPassword
                    viewmodelConfirmPassword = viewmodel.confirmPassword;
                }
                updateRegistration(4, viewmodelConfirmPassword);

                if (viewmodelConfirmPassword != null) {
                    // read viewmodel.confirmPassword.get()
                    viewmodelConfirmPasswordGet = viewmodelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.confirmPasswordError
                    viewmodelConfirmPasswordError = viewmodel.confirmPasswordError;
                }
                updateRegistration(5, viewmodelConfirmPasswordError);

                if (viewmodelConfirmPasswordError != null) {
                    // read viewmodel.confirmPasswordError.get()
                    viewmodelConfirmPasswordErrorGet = viewmodelConfirmPasswordError.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.confirmPasswordError.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelConfirmPasswordErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelConfirmPasswordErrorGet);
            }
        }
        // Only a full pass installs the watchers; the listener objects are created with the
        // binding, so installing them once keeps the text flowing to whichever viewmodel is
        // current.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Writes the field's value, or null when the viewmodel or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, viewmodelOldPasswordGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The unboxed flag and the static message are handed to BindingdAdapter.etError; the
            // same pairing repeats below for the new and confirm boxes.
            com.brabenix.utils.BindingdAdapter.etError(this.etOldPassword, androidxDatabindingViewDataBindingSafeUnboxViewmodelOldPasswordErrorGet, com.brabenix.utils.Constants.errorMessageOldPassword);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewmodelNewPasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.brabenix.utils.BindingdAdapter.etError(this.etNewPassword, androidxDatabindingViewDataBindingSafeUnboxViewmodelNewPasswordErrorGet, com.brabenix.utils.Constants.errorMessageNewPassword);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewmodelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.brabenix.utils.BindingdAdapter.etError(this.etConfirmPassword, androidxDatabindingViewDataBindingSafeUnboxViewmodelConfirmPasswordErrorGet, com.brabenix.utils.Constants.errorMessageConfirmPassword);
        }
        // 0x180 matches only a viewmodel swap or a full pass, so field changes alone never reach
        // this call.
        if ((dirtyFlags & 0x180L) != 0) {

            com.brabenix.utils.BindingdAdapter.isInternetAvailable(this.tvSubmit, viewmodel, false);
        }
    }
}
