/*
 * Shows the change-password screen and reacts to its view model. The layout receives the view
 * model, and three LiveData streams drive the toasts, closing the screen and forwarding API status
 * to the inherited apiStatus.
 */
package com.brabenix.ui.change_password;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brabenix.R;
import com.brabenix.base.BaseActivity;
import com.brabenix.databinding.ActivityChangePasswordBinding;
import com.google.gson.JsonObject;

public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding binding;
    private ChangePasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        viewModel = ViewModelProviders.of(this).get(ChangePasswordViewModel.class);
        binding.setViewmodel(viewModel);

        // Observers follow this activity's lifecycle, so they stop once it is destroyed.
        viewModel.changePasswordData.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // Only a true Success closes the screen; false leaves it open with no toast from
                // this observer.
                if (jsonObject.get("Success").getAsBoolean()) {
                    Toast.makeText(ChangePasswordActivity.this, "Password changed successfully.", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
        viewModel.errorMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The concatenation turns a null message into the text null.
                Toast.makeText(ChangePasswordActivity.this, "" + s, Toast.LENGTH_SHORT).show();
            }
        });
        // Copies each status value into the inherited apiStatus LiveData.
        viewModel.apiStatus.observe(this, status -> apiStatus.setValue(status));
        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
