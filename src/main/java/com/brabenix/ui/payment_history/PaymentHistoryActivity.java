/*
 * Shows the user's payment history as an endlessly scrolling list. count holds how many records
 * have been loaded and is sent as the skip value, with Constants.DataSize as the page size. When
 * the scroll listener reaches the end, onLoadMore appends a null placeholder row and, after a
 * short delay, requests the next page with isFromLoad set. Each page the view model emits removes
 * that placeholder, is parsed with Gson and is appended to lists.
 */
package com.brabenix.ui.payment_history;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabenix.R;
import com.brabenix.adapter.PaymentHistoryAdapter;
import com.brabenix.base.BaseActivity;
import com.brabenix.databinding.ActivityPaymentHistoryBinding;
import com.brabenix.model.PaymentHistoryModel;
import com.brabenix.utils.Constants;
import com.brabenix.utils.EndRecyclerViewListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryActivity extends BaseActivity implements EndRecyclerViewListener.OnLoadMoreListener {

    private ActivityPaymentHistoryBinding binding;
    private PaymentHistoryViewModel viewModel;
    private PaymentHistoryAdapter adapter;

    private Gson gson;

    private int count = 0;
    private List<PaymentHistoryModel> lists;
    private LinearLayoutManager linearLayoutManager;
    private EndRecyclerViewListener endRecyclerViewListener;
    private boolean isFromLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_history);
        viewModel = ViewModelProviders.of(this).get(PaymentHistoryViewModel.class);
        binding.setViewmodel(viewModel);
        gson = new Gson();
        lists = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        binding.rvPaymentHistoryLists.setLayoutManager(linearLayoutManager);
        endRecyclerViewListener = new EndRecyclerViewListener(this);
        binding.rvPaymentHistoryLists.addOnScrollListener(endRecyclerViewListener);
        adapter = new PaymentHistoryAdapter();
        binding.rvPaymentHistoryLists.setAdapter(adapter);


        // The first page is requested before the observer is registered. The callback arrives
        // later, and LiveData still delivers the latest value to an observer that registers
        // afterwards.
        fetchPaymentHistory();

        viewModel.paymentHistoryData.observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {
                // The response must hold a "data" array. Each emission carries one page, not the
                // full list.
                JsonArray data = jsonObject.get("data").getAsJsonArray();
                // When isFromLoad is set, the last entry is the null placeholder added in
                // onLoadMore. It is removed and the listener is told loading finished before the
                // new page is appended.
                if (isFromLoad) {
                    lists.remove(lists.size() - 1);
                    adapter.notifyItemRemoved(lists.size());
                    endRecyclerViewListener.setLoaded();
                }

                Type type = new TypeToken<ArrayList<PaymentHistoryModel>>() {
                }.getType();
                List<PaymentHistoryModel> tempLists = gson.fromJson(data, type);

                lists.addAll(tempLists);

                if (lists.size() > 0) {
                    binding.rvPaymentHistoryLists.setVisibility(View.VISIBLE);
                    binding.tvNotFound.setVisibility(View.GONE);
                    // count grows by the number of records actually received, and that total
                    // becomes the skip for the next request. For example, if DataSize were 10, two
                    // full pages make count 20 and the next call skips 20.
                    count += tempLists.size();
                    adapter.setData(lists);
                } else {
                    binding.rvPaymentHistoryLists.setVisibility(View.GONE);
                    binding.tvNotFound.setVisibility(View.VISIBLE);
                }

            }
        });


        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void fetchPaymentHistory() {
        viewModel.fetchPaymentHistory(Constants.DataSize, String.valueOf(count));
    }

    @Override
    public void onLoadMore() {
        Log.d("checktag", "count" + count % 10 + "lists" + lists.size());
        // Another page is requested only while count is a multiple of the page size. Once a page
        // brings the total off a multiple, loading stops.
        if (count % Constants.DataSize == 0) {
            lists.add(null);
            adapter.notifyItemInserted(lists.size() - 1);
            // A Handler built with no argument posts to the current thread's looper, so the fetch
            // runs 10 ms later on the main thread. isFromLoad is set only at that point.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isFromLoad = true;
                    fetchPaymentHistory();
                }
            }, 10);
        }
    }
}
