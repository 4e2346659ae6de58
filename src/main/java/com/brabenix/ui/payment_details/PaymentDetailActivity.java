/*
 * Shows the payment details list for the current user. The activity binds the layout and gets a
 * PaymentDetailsViewModel, whose constructor already starts the request. It then observes three
 * LiveData streams from it: the result list, error text shown as a toast, and a status copied into
 * the base activity. Each list emission replaces the adapter data and switches between the list
 * and the not-found label.
 */
package com.brabenix.ui.payment_details;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabenix.R;
import com.brabenix.adapter.PaymentDetailsAdapter;
import com.brabenix.base.BaseActivity;
import com.brabenix.databinding.ActivityPaymentDetailBinding;
import com.brabenix.model.PaymentDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailActivity extends BaseActivity {

    private ActivityPaymentDetailBinding binding;
    private PaymentDetailsViewModel viewModel;
    private PaymentDetailsAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private List<PaymentDetailsModel> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_detail);
        // ViewModelProviders keeps the same view model across configuration changes, so the fetch
        // in its constructor runs once per screen rather than on every rotation.
        viewModel = ViewModelProviders.of(this).get(PaymentDetailsViewModel.class);
        binding.setViewmodel(viewModel);

        lists = new ArrayList<>();
        adapter = new PaymentDetailsAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rvPaymentLists.setLayoutManager(linearLayoutManager);
        binding.rvPaymentLists.setAdapter(adapter);

        viewModel.paymentDetailsData.observe(this, new Observer<List<PaymentDetailsModel>>() {
            @Override
            public void onChanged(List<PaymentDetailsModel> paymentDetailsModels) {
                // An empty result hides the RecyclerView and shows tvNotFound; any non-empty list
                // does the reverse.
                lists = paymentDetailsModels;
                adapter.setData(lists);

                if (lists.size() > 0) {
                    binding.rvPaymentLists.setVisibility(View.VISIBLE);
                    binding.tvNotFound.setVisibility(View.GONE);
                } else {
                    binding.rvPaymentLists.setVisibility(View.GONE);
                    binding.tvNotFound.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.errorMsg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Concatenating with "" turns a null message into the text "null" instead of
                // failing.
                Toast.makeText(PaymentDetailActivity.this, "" + s, Toast.LENGTH_SHORT).show();
            }
        });
        // Forwards each status to the apiStatus inherited from BaseActivity.
        viewModel.apiStatus.observe(this, status -> apiStatus.setValue(status));
        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }

}
