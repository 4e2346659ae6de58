/*
 * Binds the login screen to a LoginViewModel. emailLogin and passwordLogin fill the two EditTexts
 * and take back what the user types, emailLoginError and passwordLoginError drive errors on those
 * fields, and the remember-me checkbox forwards its state to onCheckedChangedKeepMeSignedIn. Each
 * observable has a slot and a dirty bit: slot 0 passwordLoginError → 0x1, slot 1 emailLogin → 0x2,
 * slot 2 emailLoginError → 0x4, slot 3 passwordLogin → 0x8. A new view model sets 0x20 and a full
 * refresh sets 0x40. Callbacks and setViewmodel set bits and request a rebind; executeBindings
 * consumes the bits and touches only the covered views, and it attaches listeners only on a full
 * refresh.
 */
package com.brabenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabenix.R;

/**
 * Implements the listener interface so the checkbox callback built in the constructor can call
 * back into _internalCallbackOnCheckedChanged.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.brabenix.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 5–10, after the root (0) and the four bound views (1–4).
        sViewsWithIds.put(R.id.login_cont, 5);
        sViewsWithIds.put(R.id.email_label, 6);
        sViewsWithIds.put(R.id.pwd_label, 7);
        sViewsWithIds.put(R.id.pwd_iv, 8);
        sViewsWithIds.put(R.id.tv_forgotPassword, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built once in the constructor with source id 1 and attached to cbRememberMe on a full
     * refresh.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the email EditText's text into viewmodel.emailLogin after each change, once a
        // full refresh has installed the watcher.
        @Override
        public void onChange() {
            // Inverse of viewmodel.emailLogin
            //         is viewmodel.emailLogin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // viewmodel
            com.brabenix.ui.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.emailLogin
            androidx.databinding.ObservableField<java.lang.String> viewmodelEmailLogin = null;
            // viewmodel.emailLogin != null
            boolean viewmodelEmailLoginJavaLangObjectNull = false;

            // A null view model or a null emailLogin field drops the text.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEmailLogin = viewmodel.emailLogin;

                viewmodelEmailLoginJavaLangObjectNull = (viewmodelEmailLogin) != (null);
                if (viewmodelEmailLoginJavaLangObjectNull) {

                    // set notifies observers, so slot 1 marks 0x2 and the email field is rebound
                    // with this value.
                    viewmodelEmailLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pwdEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the email listener, but for pwdEt and viewmodel.passwordLogin, so a change
        // marks 0x8 through slot 3.
        @Override
        public void onChange() {
            // Inverse of viewmodel.passwordLogin
            //         is viewmodel.passwordLogin.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEt);
            // viewmodel.passwordLogin
            androidx.databinding.ObservableField<java.lang.String> viewmodelPasswordLogin = null;
            // viewmodel.passwordLogin != null
            boolean viewmodelPasswordLoginJavaLangObjectNull = false;
            // viewmodel
            com.brabenix.ui.login.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelPasswordLogin = viewmodel.passwordLogin;

                viewmodelPasswordLoginJavaLangObjectNull = (viewmodelPasswordLogin) != (null);
                if (viewmodelPasswordLoginJavaLangObjectNull) {

                    viewmodelPasswordLogin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll overwrites this with 0x40 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @SuppressWarnings("unchecked")
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root and the four bound views at 0–4, and the six id-only views at 5–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count, matching the four cases in onFieldChange. The views
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of bound views once they are held in fields. The root then gets this
        // binding as its tag.
        this.cbRememberMe.setTag(null);
        this.emailEt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdEt.setTag(null);
        this.signinTv.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first full refresh
        // attaches it.
        mCallback6 = new com.brabenix.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so one full refresh rereads all four
                // fields and reattaches the checkbox listener and both text watchers.
                mDirtyFlags = 0x40L;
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
        // Id 3 goes to setConstants and id 10 to setViewmodel. Any other id returns false; a value
        // of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setConstants((com.brabenix.utils.Constants) variable);
        }
        else if (10 == variableId) {
            setViewmodel((com.brabenix.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.brabenix.utils.Constants Constants) {
        // Only stores the value: no dirty bit and no rebind.
        this.mConstants = Constants;
    }
    @Override
    public void setViewmodel(@Nullable com.brabenix.ui.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in every mask except 0x40 alone. A new view model refreshes all fields, both
            // errors and signinTv but keeps the existing listeners, which read mViewmodel when
            // they fire.
            mDirtyFlags |= 0x20L;
        }
        // Uses id 10, the id setVariable routes to setViewmodel.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings, not the layout: 0
        // passwordLoginError, 1 emailLogin, 2 emailLoginError, 3 passwordLogin. A true result
        // leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPasswordLoginError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmailLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEmailLoginError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelPasswordLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordLoginError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelPasswordLoginError, int fieldId) {
        // Field id 0 is what ObservableField.set reports, and it marks 0x1; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailLogin(androidx.databinding.ObservableField<java.lang.String> ViewmodelEmailLogin, int fieldId) {
        // A new email value marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailLoginError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelEmailLoginError, int fieldId) {
        // A new email error flag marks 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordLogin(androidx.databinding.ObservableField<java.lang.String> ViewmodelPasswordLogin, int fieldId) {
        // A new password value marks 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPasswordLoginGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPasswordLogin = null;
        java.lang.String viewmodelEmailLoginGet = null;
        java.lang.Boolean viewmodelEmailLoginErrorGetJavaLangObjectNull = null;
        com.brabenix.ui.login.LoginViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelEmailLoginError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelPasswordLoginError = null;
        java.lang.Boolean viewmodelPasswordLoginErrorJavaLangObjectNull = null;
        boolean viewmodelEmailLoginErrorGetJavaLangObjectNullViewmodelEmailLoginError = false;
        boolean viewmodelPasswordLoginErrorGetJavaLangObjectNullViewmodelPasswordLoginError = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEmailLogin = null;

        // 0x6f is 0x40|0x20|0x8|0x4|0x2|0x1, which covers any reason to read the view model.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 means a full refresh, a new view model or a password error change. Example:
            // typing a password sets only 0x8, so of the four blocks only the 0x68 one runs.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.passwordLoginError
                    viewmodelPasswordLoginError = viewmodel.passwordLoginError;
                }
                // Moves slot 0 to the current field and drops the registration on an old one; a
                // null field just unregisters the slot.
                updateRegistration(0, viewmodelPasswordLoginError);

                if (viewmodelPasswordLoginError != null) {
                    // read viewmodel.passwordLoginError.get()
                    viewmodelPasswordLoginErrorJavaLangObjectNull = viewmodelPasswordLoginError.get();
                }

                // safeUnbox maps a null flag to false, meaning no error.
                viewmodelPasswordLoginErrorGetJavaLangObjectNullViewmodelPasswordLoginError = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPasswordLoginErrorJavaLangObjectNull);
            }
            // 0x62 means a full refresh, a new view model or new email text.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.emailLogin
                    viewmodelEmailLogin = viewmodel.emailLogin;
                }
                updateRegistration(1, viewmodelEmailLogin);

                if (viewmodelEmailLogin != null) {
                    // read viewmodel.emailLogin.get()
                    viewmodelEmailLoginGet = viewmodelEmailLogin.get();
                }
            }
            // 0x64 means a full refresh, a new view model or an email error change.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.emailLoginError
                    viewmodelEmailLoginError = viewmodel.emailLoginError;
                }
                updateRegistration(2, viewmodelEmailLoginError);

                if (viewmodelEmailLoginError != null) {
                    // read viewmodel.emailLoginError.get()
                    viewmodelEmailLoginErrorGetJavaLangObjectNull = viewmodelEmailLoginError.get();
                }

                viewmodelEmailLoginErrorGetJavaLangObjectNullViewmodelEmailLoginError = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmailLoginErrorGetJavaLangObjectNull);
            }
            // 0x68 means a full refresh, a new view model or new password text.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.passwordLogin
                    viewmodelPasswordLogin = viewmodel.passwordLogin;
                }
                updateRegistration(3, viewmodelPasswordLogin);

                if (viewmodelPasswordLogin != null) {
                    // read viewmodel.passwordLogin.get()
                    viewmodelPasswordLoginGet = viewmodelPasswordLogin.get();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Passes no inverse listener, so the checked state reaches the view model only through
            // mCallback6.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRememberMe, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for 0x62, so new email text is written only when its own bit, a new view model
            // or a full refresh calls for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewmodelEmailLoginGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // BindingdAdapter.etError receives emailEt, the unboxed flag and
            // Constants.errorMessageUsernameEmail.
            com.brabenix.utils.BindingdAdapter.etError(this.emailEt, viewmodelEmailLoginErrorGetJavaLangObjectNullViewmodelEmailLoginError, com.brabenix.utils.Constants.errorMessageUsernameEmail);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, viewmodelPasswordLoginGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The password field gets the same treatment with Constants.errorMessagePassword.
            com.brabenix.utils.BindingdAdapter.etError(this.pwdEt, viewmodelPasswordLoginErrorGetJavaLangObjectNullViewmodelPasswordLoginError, com.brabenix.utils.Constants.errorMessagePassword);
        }
        // 0x60 matches a full refresh or a new view model. The view model, which may be null, is
        // passed with false to BindingdAdapter.isInternetAvailable for signinTv.
        if ((dirtyFlags & 0x60L) != 0) {

            com.brabenix.utils.BindingdAdapter.isInternetAvailable(this.signinTv, viewmodel, false);
        }
    }
    /**
     * Called by mCallback6 when the checkbox toggles, it passes the new checked state to
     * viewmodel.onCheckedChangedKeepMeSignedIn and does nothing while no view model is set. It
     * uses neither sourceId nor the button.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.brabenix.ui.login.LoginViewModel viewmodel = mViewmodel;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onCheckedChangedKeepMeSignedIn(callbackArg_1);
        }
    }
}
