/*
 * Screen where the user enters an email or mobile number to start password recovery. It binds
 * ForgotPasswordViewModel to the layout and observes three outputs. A success body supplies a
 * UserId, which is passed with the entered text to VerifyOtpActivity. Error messages appear as
 * toasts. API status values are forwarded into the apiStatus inherited from BaseActivity. A focus
 * listener moves the field's hint into a separate label while the user is editing.
 */
package com.brabenix.ui.forgot_password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brabenix.R;
import com.brabenix.base.BaseActivity;
import com.brabenix.callback.DialogClickListner;
import com.brabenix.databinding.ActivityForgotPasswordBinding;
import com.brabenix.dialogs.VerifyOtp_Dialog;
import com.google.gson.JsonObject;

public class ForgotPasswordActivity extends BaseActivity implements DialogClickListner {
    private String TAG = "ForgotPasswordActivity";
    private ActivityForgotPasswordBinding binding;
    private ForgotPasswordViewModel viewModel;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        viewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        binding.setViewmodel(viewModel);

        // The label next to the field acts as a floating hint for "Email/Mobile Number".
        binding.etEmailMobileNo.setOnFocusChangeListener(focusChangeListner(binding.etEmailMobileNo, binding.tvEmailMobileNo, "Email/Mobile Number"));

        viewModel.forgotPasswordData.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject data) {

                // The id is stored in the field first because openResetPasswordActivity reads it
                // from there, not from a parameter.
                userId = data.get("UserId").getAsString();

                // Uses the current trimmed text of the edit field rather than the view model's
                // value.
                openResetPasswordActivity(binding.etEmailMobileNo.getText().toString().trim());
            }
        });

        viewModel.errorMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Concatenating with "" turns a null message into the visible text "null" instead
                // of passing null to the toast.
                Toast.makeText(ForgotPasswordActivity.this, "" + msg, Toast.LENGTH_SHORT).show();

            }
        });

        // Each status the view model publishes is copied into the base class's LiveData.
        viewModel.apiStatus.observe(this, apiStatus -> this.apiStatus.setValue(apiStatus));

    }


    /**
     * Builds the OTP dialog from the trimmed input, with this activity as its listener. It cannot
     * be dismissed by back press or outside touch.
     */
    private void openVerifyOtpDialog() {
        VerifyOtp_Dialog verifyOtpDialog = VerifyOtp_Dialog.newInstance(binding.etEmailMobileNo.getText().toString().trim(),ForgotPasswordActivity.this);
        verifyOtpDialog.setCancelable(false);
        verifyOtpDialog.show(getSupportFragmentManager(), "");
    }


    @Override
    public void save() {
    }

    /**
     * On gaining focus the label is shown, and the hint is cleared if the field is empty. On
     * losing focus an empty field hides the label and restores the hint; otherwise the label stays
     * visible.
     */
    public View.OnFocusChangeListener focusChangeListner(EditText etPassword, TextView tvPassword, String hint) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    tvPassword.setVisibility(View.VISIBLE);

                    if (etPassword.getText().toString().isEmpty()) {
                        etPassword.setHint("");


                    }

                } else {


                    if (etPassword.getText().toString().isEmpty()) {
                        tvPassword.setVisibility(View.GONE);
                        etPassword.setHint(hint);

                    } else {
                        tvPassword.setVisibility(View.VISIBLE);

                    }


                }

            }
        };
    }

    /**
     * Starts VerifyOtpActivity, passing the extras "user_id" and "email_or_phone".
     */
    private void openResetPasswordActivity(String emailOrPhone) {
        Intent intent = new Intent(this, VerifyOtpActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("email_or_phone", emailOrPhone);
        startActivity(intent);
    }


}
