/*
 * Shows one of two fixed web pages in a WebView, terms and conditions or the privacy policy,
 * chosen by the boolean extra "fromWhich". Both the toolbar title and the loaded page depend on
 * the flag, so it is read before either is set.
 */
package com.brabenix.ui.common_web;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenix.R;
import com.brabenix.databinding.ActivityCommonWebBinding;

public class CommonWebActivity extends AppCompatActivity {

    private ActivityCommonWebBinding binding;
    private boolean flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_web);
        // A missing extra defaults to false, which selects the privacy policy page.
        flag = getIntent().getBooleanExtra("fromWhich", false);
        setToolbarTitle();
        // JavaScript is enabled before loadUrl so that scripts on the loaded page can run.
        binding.webview.getSettings().setJavaScriptEnabled(true);


        if (flag) {
            binding.webview.loadUrl("https://dental-care.example/terms-and-conditions/");

        } else {
            binding.webview.loadUrl("https://dental-care.example/privacy-policy/");

        }


        // Returning true consumes the long press, so the WebView's default long-press handling
        // such as text selection does not start.
        binding.webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        binding.webview.setLongClickable(false);

        // The back label simply finishes this activity.
        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void setToolbarTitle() {

        if (flag) {
            binding.tvTitle.setText("Terms and conditions");
        } else {
            binding.tvTitle.setText("Privacy Policy");
        }

    }


}
