package com.brabenix.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.brabenix.R;
import com.brabenix.base.callbacks.FragmentCallbackActivity;
import com.brabenix.utils.Status;

/**
 * Shared progress and alert dialogs for the app's screens. Subclasses post Status values to
 * apiStatus: LOADING shows the progress dialog and any other status hides it.
 */
public class BaseActivity extends FragmentCallbackActivity {

    protected MutableLiveData<Status> apiStatus;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so it is ready once a subclass's onCreate has called super.
        apiStatus = new MutableLiveData<>();
        apiStatus.observe(this, status -> {
            if (status == Status.LOADING) {
                setProgressDialogMessage("Please wait...");
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
    }

    /**
     * The dialog is built on first use and reused after that.
     */
    private ProgressDialog getProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
        }
        return mProgressDialog;
    }

    public void setProgressDialogMessage(String message) {
        getProgressDialog().setMessage(message);
    }

    public void showProgressDialog() {
        if (!getProgressDialog().isShowing()) {
            getProgressDialog().show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showAlertDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

}
