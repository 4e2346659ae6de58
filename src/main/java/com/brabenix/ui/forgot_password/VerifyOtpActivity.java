/*
 * Resets a forgotten password: the user enters the OTP and a new password twice, and the entries
 * are checked on the device before the reset_password service call is made. The launching intent
 * supplies emailOrPhone, which is sent with the OTP and the new password. Focus listeners float
 * each field's label, and touch listeners on the two password fields switch them between masked
 * and plain text. A successful reply opens the login screen and clears this task's activities; any
 * other outcome shows a toast.
 */
package com.brabenix.ui.forgot_password;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.databinding.ActivityVerifyOtpBinding;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpActivity extends AppCompatActivity {

    private ActivityVerifyOtpBinding binding;
    /**
     * Per-field visibility flags for the two password fields; both start false (masked) and change
     * only in their touch listeners.
     */
    private boolean is_pwd_visible_new, is_pwd_visible_confirm;
    private Intent intent;
    /**
     * Read from the launching intent's extras in onCreate; each is null if the extra was not
     * supplied.
     */
    private String user_id, emailOrPhone;
    /**
     * Sent as the first argument of the reset_password call.
     */
    private String apiVersion = "1.1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_otp);

        // Each field gets its own listener from focusChangeListner, with the hint text that is put
        // back when the field loses focus while empty.
        binding.etEnterOtp.setOnFocusChangeListener(focusChangeListner(binding.etEnterOtp, binding.tvEnterOtp, "OTP"));
        binding.etNewPassword.setOnFocusChangeListener(focusChangeListner(binding.etNewPassword, binding.tvNewPassword, "New Password"));
        binding.etConformPassword.setOnFocusChangeListener(focusChangeListner(binding.etConformPassword, binding.tvConfirmPassword, "Confirm Password"));

        intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        emailOrPhone = intent.getStringExtra("email_or_phone");

        binding.etNewPassword.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the icon at
                // the right end of the field.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A lift counts as a tap on the icon when its x is at or past the field's
                    // right edge minus the icon width; with right 1000 and a 48-wide icon, x 952
                    // or more qualifies.
                    if (event.getRawX() >= (binding.etNewPassword.getRight() - binding.etNewPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // On an empty field the visibility does not change, but the tap is still
                        // consumed below.
                        if (binding.etNewPassword.getText().toString().length() > 0) {
                            // A visible password is masked again, and the icon switches to the one
                            // offering to reveal it; the else branch does the reverse.
                            if (is_pwd_visible_new) {
                                is_pwd_visible_new = false;
                                binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pwd_visible, 0);
                            } else {
                                is_pwd_visible_new = true;
                                binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                binding.etNewPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pwd_invisible, 0);
                            }
                            // Places the caret after the last character so typing continues at the
                            // end after the switch.
                            binding.etNewPassword.setSelection(binding.etNewPassword.getText().length());
                        }

                        // Consuming the lift on the icon keeps it from being handled as an
                        // ordinary tap in the text; touches elsewhere return false and behave
                        // normally.
                        return true;
                    }
                }
                return false;
            }
        });

        // Same toggle as the new-password field, with its own flag so the two fields switch
        // independently.
        binding.etConformPassword.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (binding.etConformPassword.getRight() - binding.etConformPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (binding.etConformPassword.getText().toString().length() > 0) {
                            if (is_pwd_visible_confirm) {
                                is_pwd_visible_confirm = false;
                                binding.etConformPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                binding.etConformPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pwd_visible, 0);
                            } else {
                                is_pwd_visible_confirm = true;
                                binding.etConformPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                binding.etConformPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pwd_invisible, 0);
                            }
                            binding.etConformPassword.setSelection(binding.etConformPassword.getText().length());
                        }

                        return true;
                    }
                }
                return false;
            }
        });

        binding.tvResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(VerifyOtpActivity.this);
                if (isValid())
                {
                    // The comparison uses untrimmed text while validation trims, so "abc123 " and
                    // "abc123" count as different.
                    if (binding.etNewPassword.getText().toString().equals(binding.etConformPassword.getText().toString()))
                    {
                        Utils.hideKeyboard(VerifyOtpActivity.this);
                        // The password is sent trimmed.
                        callResetPasswordApi();
                    }else
                    {
                        Toast.makeText(VerifyOtpActivity.this, "Password do not match.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private boolean isValid() {
        // The && chain stops at the first failing check, so only one field takes focus and gets an
        // error message: OTP first, then new password, then confirmation.
        return isValidateEmptyOtp() && validatePassword() && validateConfirmPassword();
    }

    private boolean isValidateEmptyOtp() {
        if (binding.etEnterOtp.getText().toString().trim().isEmpty()) {
            binding.etEnterOtp.requestFocus();
            binding.etEnterOtp.setError(getString(R.string.err_empty_otp));
            return false;
        } else {
            // A non-empty field still fails while an error set on it earlier remains.
            return binding.etEnterOtp.getError() == null;
        }
    }

    private boolean validateConfirmPassword() {
        if (binding.etConformPassword.getText().toString().trim().isEmpty()) {
            binding.etConformPassword.requestFocus();
            binding.etConformPassword.setError(getString(R.string.err_empty_pass));
            return false;
        } else {
            return binding.etConformPassword.getError() == null;
        }
    }

    /**
     * Length is counted after trimming: "  abcdef " gives 6 and passes, while "abcde" gives 5 and
     * fails.
     */
    private boolean validatePassword() {
        String password = binding.etNewPassword.getText().toString().trim();
        if (password.isEmpty()) {
            binding.etNewPassword.requestFocus();
            binding.etNewPassword.setError(getString(R.string.err_empty_pass));
            return false;
        } else if (password.length() < 6) {
            binding.etNewPassword.requestFocus();
            binding.etNewPassword.setError(getString(R.string.err_password_invalid));
            return false;
        } else {
            return binding.etNewPassword.getError() == null;
        }
    }

    private void callResetPasswordApi() {
        // Offline, no request is made and no progress bar is shown; the snackbar is anchored to
        // the reset button.
        if (!BrabeNixApp.getInstance().isNetworkAvailable()) {
            Snackbar.make(binding.tvResetPassword, "No Internet Connection.", Snackbar.LENGTH_SHORT).show();
            return;
        }

        // Both callbacks hide the progress bar again, whatever the outcome.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The OTP and password are trimmed; emailOrPhone is sent as received from the intent.
        Call<JsonObject> call = BrabeNixApp.getInstance().getService().reset_password(apiVersion, binding.etEnterOtp.getText().toString().trim(), emailOrPhone, binding.etNewPassword.getText().toString().trim());
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.progressBar.setVisibility(View.GONE);
                // An HTTP 200 with Success true leads to login; one without it is an error.
                if (response.code() == 200) {
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    if (jsonObject.has("Success") && jsonObject.get("Success").getAsBoolean()) {
                        Toast.makeText(VerifyOtpActivity.this, "Password reset successfully.", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(VerifyOtpActivity.this, LoginActivity.class));
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so Back does not return to the reset flow.
                        finishAffinity();
                    } else {
                        Toast.makeText(VerifyOtpActivity.this, "Error in resetting password. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 400) {
                    // A 400 reply carries its details in the error body, which is parsed here; if
                    // reading or parsing fails, or there is no Message field, the generic toast is
                    // shown instead.
                    JsonObject jsonObject = null;
                    JsonParser jsonParser = new JsonParser();
                    try {
                        jsonObject = jsonParser.parse(response.errorBody().string()).getAsJsonObject();
                    } catch (IOException | JsonParseException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null && jsonObject.has("Message")) {
                        // Uses the application context rather than this activity.
                        Toast.makeText(BrabeNixApp.getAppContext(), jsonObject.get("Message").getAsString(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VerifyOtpActivity.this, "Error in resetting password. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any status other than 200 or 400 gets the generic message.
                    Toast.makeText(VerifyOtpActivity.this, "Error in resetting password. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Reached when the request could not complete, for example on a network error.
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(VerifyOtpActivity.this, "Error in resetting password. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a floating-label listener: on focus it shows the label and clears the hint of an
     * empty field. On blur, an empty field hides the label and gets its hint back, while a filled
     * field keeps the label showing.
     */
    public View.OnFocusChangeListener focusChangeListner(final EditText etPassword, final TextView tvPassword, final String hint) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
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
}
