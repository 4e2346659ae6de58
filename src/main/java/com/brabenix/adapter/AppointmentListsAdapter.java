/*
 * Shows appointment models in a RecyclerView, one data-bound row per item. setData swaps in a
 * whole new list and redraws every row. onCreateViewHolder inflates a row and gives it the shared
 * click listener. onBindViewHolder then pushes each item's model and position into that row's
 * binding.
 */
package com.brabenix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.callback.AppointmentItemClickListner;
import com.brabenix.databinding.RowAppointmentBinding;
import com.brabenix.model.AppointmentModel;

import java.util.ArrayList;
import java.util.List;

public class AppointmentListsAdapter extends RecyclerView.Adapter<AppointmentListsAdapter.ViewHolder> {
    private List<AppointmentModel> mData = new ArrayList<>();
    AppointmentItemClickListner appointmentItemClickListner;

    public AppointmentListsAdapter(AppointmentItemClickListner appointmentItemClickListner) {
        this.appointmentItemClickListner = appointmentItemClickListner;
    }

    /**
     * The list is stored by reference, not copied. A null list is allowed because getItemCount
     * treats it as empty.
     */
    public void setData(List<AppointmentModel> data) {
        this.mData = data;
        notifyDataSetChanged();
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAppointmentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_appointment, parent, false);
        // The listener is the same for every row, so it is set once at creation. A recycled row
        // only needs its model and position changed.
        binding.setAppointmentCallback(appointmentItemClickListner);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setAppointmentModel(mData.get(position));
        // The position is the one at bind time. Because setData triggers a full refresh, every row
        // is rebound with a current index.
        holder.binding.setPosition(position);
        // Applies the new values at once, so a recycled row never shows the previous item's data
        // while waiting for the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {

        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RowAppointmentBinding binding;

        public ViewHolder(RowAppointmentBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
