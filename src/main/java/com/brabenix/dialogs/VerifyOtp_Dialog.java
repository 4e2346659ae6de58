/*
 * A dialog fragment takes a one-time code from the user and sends it, with the stored email, to
 * the verify_otp service. Only when the server answers HTTP 200 with Success true does it call
 * save() on its DialogClickListner and close. The email lives in a field and in the fragment
 * arguments, and onCreate reloads it from the arguments. Pressing save first checks that the field
 * is not blank, then shows a progress dialog that cannot be cancelled and enqueues the call. Both
 * callbacks hide that progress dialog first and then stop early if the fragment is no longer
 * added.
 */
package com.brabenix.dialogs;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.callback.DialogClickListner;
import com.brabenix.databinding.DialogVerifyOtpBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtp_Dialog extends DialogFragment {
    private String TAG = "VerifyOtp_Dialog";
    private DialogVerifyOtpBinding binding;
    private DialogClickListner dialogClickListner;
    private String emailID;
    /**
     * Held in a field so the asynchronous callbacks can hide the spinner that otpVerificationApi
     * showed before sending; it stays null until the first request.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The email and listener are kept in fields. The email also goes into the arguments, and a
     * host activity that is a DialogClickListner is taken as the listener, so both are back when
     * the dialog is recreated, as after a rotation.
     */
    public static VerifyOtp_Dialog newInstance(String emailId, DialogClickListner dialogClickListner) {

        Bundle args = new Bundle();
        args.putString("email_id", emailId);

        VerifyOtp_Dialog fragment = new VerifyOtp_Dialog();
        fragment.emailID = emailId;
        fragment.setArguments(args);
        fragment.dialogClickListner = dialogClickListner;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to have been set, as newInstance does, so the email comes back the same
        // way after the fragment is recreated.
        emailID = getArguments().getString("email_id");
        if (dialogClickListner == null && getActivity() instanceof DialogClickListner) {
            dialogClickListner = (DialogClickListner) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the view is returned because a window feature can only be requested before
        // content is added. The transparent background drops the default dialog frame so only the
        // inflated layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogVerifyOtpBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast and sends nothing; otherwise the
                // trimmed text is sent, so " 1234 " goes out as "1234".
                if (isValidateEmptyOtp()) {
                    otpVerificationApi(binding.etOtp.getText().toString().trim());
                }
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void otpVerificationApi(String enteredOtp) {
        // With no network, the call is not made and no progress dialog is created; the snackbar is
        // anchored on the save button.
        if (!BrabeNixApp.getInstance().isNetworkAvailable()) {

            Snackbar.make(binding.tvSave, "No Internet Connection.", Snackbar.LENGTH_LONG).show();
            return;
        }

        // A fresh progress dialog is built for each attempt and replaces the field's reference. It
        // ignores back presses and outside touches, so the user waits for a callback to hide it.
        mProgressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogStyle);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage("Verifying OTP...");
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
        BrabeNixApp.getInstance().getService().verify_otp(emailID, enteredOtp).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Hidden before the isAdded check so the spinner does not stay up even when the
                // fragment has gone.
                dismiss_progressdialog();
                // A dialog that was closed or recreated meanwhile has nothing left to show.
                if (!isAdded()) {
                    return;
                }
                Log.d("mytag", "onResponse: " + response.body());
                // Only a 200 whose Success is true reaches save() and dismiss(); a 200 with
                // Success false shows nothing and leaves the dialog open for another try.
                if (response.code() == 200) {
                    if (response.body().getAsJsonObject().get("Success").getAsBoolean()) {
                        Toast.makeText(getContext(), "OTP verified successfully.", Toast.LENGTH_SHORT).show();
                        dialogClickListner.save();
                        dismiss();
                    }
                } else if (response.code() == 400) {
                    // For a 400 the error body is read and parsed. If it reads, parses as a JSON
                    // object and has a Message field, that text is shown; a read or parse failure,
                    // or no Message field, falls back to the generic retry toast.
                    JsonObject custom_err;
                    JsonParser jsonParser = new JsonParser();
                    custom_err = null;
                    try {
                        custom_err = jsonParser.parse(response.errorBody().string()).getAsJsonObject();
                    } catch (IOException | JsonParseException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                    if (custom_err != null) {
                        if (custom_err.has("Message")) {
                            Toast.makeText(BrabeNixApp.getAppContext(), custom_err.get("Message").getAsString(), Toast.LENGTH_SHORT).show();
                        } else {

                            Toast.makeText(getContext(), "Error in verifying otp. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "Error in verifying otp. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other status, such as 401 or 500, gets the same generic retry message.
                    Toast.makeText(getContext(), "Error in verifying otp. Please try again.", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Log.d("mytag", "*************" + t.getMessage());
                dismiss_progressdialog();
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), "Error in verifying otp. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Does nothing before the first request, while the field is still null.
     */
    private void dismiss_progressdialog() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    /**
     * Returns true when the OTP field holds non-whitespace text; when it returns false, the
     * empty-OTP toast has already been shown.
     */
    private boolean isValidateEmptyOtp() {
        if (binding.etOtp.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.err_empty_otp), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
