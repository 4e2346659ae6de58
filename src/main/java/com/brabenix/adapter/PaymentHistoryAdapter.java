/*
 * Shows payment history in a RecyclerView, where any null entry becomes a loading row using the
 * load-more progress layout. getItemViewType maps non-null entries to VIEW_TYPE_ITEM and null to
 * 0. onCreateViewHolder inflates the matching row. onBindViewHolder hands real entries to
 * ViewHolder.bind and sets the spinner on loading rows. Rows have no click callback.
 */
package com.brabenix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.databinding.RowPaymentHistoryBinding;
import com.brabenix.model.PaymentHistoryModel;
import com.brabenix.utils.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PaymentHistoryModel> mData = new ArrayList<>();
    /**
     * Any type other than this value, which getItemViewType only ever reports as 0, builds a
     * LoadingViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 1;


    public void setData(List<PaymentHistoryModel> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            RowPaymentHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_payment_history, parent, false);
            return new ViewHolder(binding);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.load_more_progress_layout, parent, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions under getItemCount, so mData is not null here. For a list of
        // two models followed by null, this returns 1, 1, 0.
        return (mData.get(position) != null ? VIEW_TYPE_ITEM : 0);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is chosen by holder class. The loading holder gets no model, only an
        // indeterminate progress bar.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(mData.get(position), position);
        } else {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RowPaymentHistoryBinding binding;

        public ViewHolder(RowPaymentHistoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Sets the model and position, then executes pending bindings so the reused row shows this
         * entry at once.
         */
        public void bind(PaymentHistoryModel paymentHistoryModel, int position) {
            binding.setPaymentHistoryModel(paymentHistoryModel);
            binding.setPosition(position);
            binding.executePendingBindings();
        }

    }
}
