/*
 * Gives fragments an apiStatus LiveData that drives a progress dialog, and passes dialog requests
 * on to the hosting BaseActivity. Setting apiStatus to LOADING shows the dialog with a wait
 * message, and any other value hides it. Every helper quietly does nothing when the host is not a
 * BaseActivity.
 */
package com.brabenix.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.brabenix.base.resultfix.ActivityResultFixFragment;
import com.brabenix.utils.Status;

public class BaseFragment extends ActivityResultFixFragment {

    protected MutableLiveData<Status> apiStatus;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new LiveData is created on every view creation. Subclasses can only post statuses once
        // onViewCreated has run, because before that apiStatus is null.
        apiStatus = new MutableLiveData<>();
        apiStatus.observe(this, status -> {
            // Any status other than LOADING, including a null value, falls through and hides the
            // dialog.
            if (status == Status.LOADING) {
                setProgressDialogMessage("Please wait...");
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
    }

    /**
     * Returns null when the fragment is detached, because then getActivity is null and the
     * instanceof check fails. It also returns null when the host is some other activity.
     */
    BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        } else {
            return null;
        }
    }

    public void setProgressDialogMessage(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().setProgressDialogMessage(message);
        }
    }

    public void showProgressDialog() {
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressDialog();
        }
    }

    public void hideProgressDialog() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressDialog();
        }
    }

    public void showAlertDialog(String title, String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlertDialog(title, message);
        }
    }

    /**
     * Builds the dialog without showing it, so the caller must call show() on the result.
     */
    public AlertDialog createAlertDialog(String title, String message, String posButtonTitle, String negButtonTitle, DialogInterface.OnClickListener positiveButtonClick, DialogInterface.OnClickListener negativeButtonClick) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(posButtonTitle, positiveButtonClick)
                .setNegativeButton(negButtonTitle, negativeButtonClick)
                .create();
    }

}
