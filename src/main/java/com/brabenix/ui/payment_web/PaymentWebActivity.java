/*
 * Shows a payment page in an embedded WebView, with the page address supplied by
 * PaymentWebViewModel. The view model's Boolean loading flag drives the progress bar, its error
 * messages appear as toasts, and the back text closes the screen. All three observers are
 * registered before retrieveWebUrl is called, so its result and any error reach them.
 */
package com.brabenix.ui.payment_web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brabenix.R;
import com.brabenix.base.BaseActivity;
import com.brabenix.databinding.ActivityPaymentWebBinding;
import com.google.gson.JsonObject;

public class PaymentWebActivity extends BaseActivity {

    private ActivityPaymentWebBinding binding;
    private PaymentWebViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_web);
        viewModel = ViewModelProviders.of(this).get(PaymentWebViewModel.class);
        binding.setViewmodel(viewModel);

        binding.webviewPayment.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to a browser.
        binding.webviewPayment.setWebViewClient(new WebViewClient());

        viewModel.apiStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        viewModel.paymentWebData.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // Expects a "WebUrl" string in the response object and loads it as given.
                binding.webviewPayment.loadUrl(jsonObject.get("WebUrl").getAsString());
            }
        });
        viewModel.errorMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null to the toast.
                Toast.makeText(PaymentWebActivity.this, "" + s, Toast.LENGTH_SHORT).show();
            }
        });
        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs last, after every observer is attached.
        viewModel.retrieveWebUrl();
    }

}
