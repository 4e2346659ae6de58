/*
 * Lists payment detail models in a RecyclerView with one data-bound row type and no click
 * handling. setData replaces the list and refreshes every row. Each bind writes the item's model
 * and position into the row binding.
 */
package com.brabenix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.databinding.RowPaymentDetailBinding;
import com.brabenix.model.PaymentDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentDetailsAdapter extends RecyclerView.Adapter<PaymentDetailsAdapter.ViewHolder> {
    private List<PaymentDetailsModel> mData = new ArrayList<>();

    public void setData(List<PaymentDetailsModel> data) {
        // Keeps the caller's list itself. A null list gives a count of 0 instead of an error.
        this.mData = data;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPaymentDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_payment_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setPaymentDetailsModel(mData.get(position));
        holder.binding.setPosition(position);
        // Forces the binding to apply now, so a reused row shows the new item immediately rather
        // than its previous contents.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RowPaymentDetailBinding binding;

        public ViewHolder(RowPaymentDetailBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

}
