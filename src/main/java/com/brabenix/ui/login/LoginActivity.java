/*
 * Sign-in screen that binds LoginViewModel to the layout, manages floating labels and a show/hide
 * password toggle, and navigates once the view model reports the login outcome. An optional
 * "notification_model" extra read in onCreate picks the destination after a successful login:
 * Video_Activity with that extra forwarded, or HomeScreenActivity otherwise, with finishAffinity
 * clearing the screens below. The password field rejects whitespace through an InputFilter field
 * that is initialized before onCreate runs. At the end of onCreate the storage and audio
 * permissions are checked, and if either is missing, storage, audio and camera are requested
 * together.
 */
package com.brabenix.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brabenix.R;
import com.brabenix.base.BaseActivity;
import com.brabenix.databinding.ActivityLoginBinding;
import com.brabenix.model.NotificationModel;
import com.brabenix.ui.forgot_password.ForgotPasswordActivity;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.video_screen.Video_Activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class LoginActivity extends BaseActivity {

    private Intent intent;
    private ActivityLoginBinding binding;
    private LoginViewModel loginViewModel;
    private boolean is_pwd_visible;
    /**
     * Non-null only when the launching intent carried a "notification_model" extra; it decides the
     * screen opened after login.
     */
    private NotificationModel notificationModel;
    /**
     * Request code matched in onRequestPermissionsResult to recognize this screen's permission
     * request.
     */
    public static final int RequestPermissionCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_login);

        intent = getIntent();
        if (intent.hasExtra("notification_model")) {
            notificationModel = intent.getParcelableExtra("notification_model");
        }

        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // Exposes the view model to the layout's binding expressions.
        binding.setViewmodel(loginViewModel);

        // Acts as a floating label: on focus the label shows and an empty field's hint is cleared;
        // on losing focus an empty field gets its hint back and hides the label, while a filled
        // field keeps the label visible.
        binding.emailEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.emailLabel.setVisibility(View.VISIBLE);
                    if(binding.emailEt.getText().toString().isEmpty()) {
                        binding.emailEt.setHint("");
                    }
                }else{
                    if(binding.emailEt.getText().toString().isEmpty()){
                        binding.emailLabel.setVisibility(View.GONE);
                        binding.emailEt.setHint("Email Address");
                    }else{
                        binding.emailLabel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Same floating-label behavior as the email field, with "Password" as the restored hint.
        binding.pwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    binding.pwdLabel.setVisibility(View.VISIBLE);
                    if(binding.pwdEt.getText().toString().isEmpty()) {
                        binding.pwdEt.setHint("");
                    }
                }else{
                    if(binding.pwdEt.getText().toString().isEmpty()){
                        binding.pwdLabel.setVisibility(View.GONE);
                        binding.pwdEt.setHint("Password");
                    }else{
                        binding.pwdLabel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // Uses the filter field declared below; field initializers run before onCreate, so it is
        // already set here.
        binding.pwdEt.setFilters(new InputFilter[]{ filter });

        // Tapping the right-hand drawable toggles password visibility
        binding.pwdEt.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Index of the right drawable in the left, top, right, bottom array returned by
                // getCompoundDrawables.
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the icon when its x position lies within the
                    // drawable's width of the field's right edge.
                    if(event.getRawX() >= (binding.pwdEt.getRight() - binding.pwdEt.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                       // With empty text the toggle does nothing, but the tap is still consumed.
                       if(binding.pwdEt.getText().toString().length() > 0) {
                           // is_pwd_visible tracks the current mode, and the icon is set to the
                           // opposite of it: shown text gets ic_pwd_invisible, masked text gets
                           // ic_pwd_visible.
                           if (is_pwd_visible) {
                               is_pwd_visible = false;
                               binding.pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                               binding.pwdEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pwd_visible, 0);
                           } else {
                               is_pwd_visible = true;
                               binding.pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                               binding.pwdEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pwd_invisible, 0);
                           }

                           // Places the cursor at the end of the text after the transformation
                           // method is swapped.
                           binding.pwdEt.setSelection(binding.pwdEt.getText().length());
                       }
                        // Returning true consumes the release, so the EditText does not also
                        // handle it as an ordinary tap.
                        return true;
                    }
                }
                // Touches outside the icon, and all non-release events, pass through so typing and
                // cursor placement work as usual.
                return false;
            }
        });

        loginViewModel.apiStatus.observe(this,status -> {
            // Relays the view model's status into the apiStatus this activity inherits.
            apiStatus.setValue(status);
        });

        loginViewModel.onLogin.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String stringResource) {
                if (stringResource != null) {
                    // "success" is the value the view model emits on a successful login; any other
                    // non-null value is an error message shown as a toast.
                    if (stringResource.equals("success")) {
                        if(notificationModel != null) {
                            Intent intent = new Intent(LoginActivity.this, Video_Activity.class);
                            intent.putExtra("notification_model", notificationModel);
                            startActivity(intent);
                            // finishAffinity removes this screen and those below it, so pressing
                            // back on the next screen does not return to login.
                            finishAffinity();
                        }else{
                            startActivity(new Intent(LoginActivity.this, HomeScreenActivity.class));
                            finishAffinity();
                        }
                    } else {
                        Toast.makeText(LoginActivity.this, stringResource, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, "Error signing in. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The logo is shared with ForgotPasswordActivity under the logo_transition name
                // for a scene transition.
                final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        LoginActivity.this, binding.ivLogo, getString(R.string.logo_transition));
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(intent, options.toBundle());
            }
        });

        // A request is made only when storage or audio is missing; camera is requested alongside
        // them but is not part of this check.
        if(!checkPermission())
        {
            requestPermission();
        }
    }

    // Rejects any input that contains whitespace
    InputFilter filter = new InputFilter()
    {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            // Example: typing or pasting "ab c" returns "", which discards the whole inserted
            // text; "abc" returns null, which keeps the input as it is.
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };


    public boolean checkPermission() {
        // True only when both of these permissions are granted.
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
        int result4 = ContextCompat.checkSelfPermission(getApplicationContext(), RECORD_AUDIO);
        return result2 == PackageManager.PERMISSION_GRANTED &&
                result4 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(LoginActivity.this, new String[]
                {
                        WRITE_EXTERNAL_STORAGE,
                        RECORD_AUDIO,
                        CAMERA

                }, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:

                if (grantResults.length > 0) {

                    // Results arrive in request order: index 0 storage, index 1 audio, index 2
                    // camera.
                    boolean StoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean RecordPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

}
