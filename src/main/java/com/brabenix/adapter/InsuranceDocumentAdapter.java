/*
 * Shows insurance documents in a RecyclerView, where a null entry in the list becomes a
 * loading-progress row instead of a document row. getItemViewType picks VIEW_TYPE_ITEM or 0 from
 * each entry. onCreateViewHolder uses that type to build a data-bound document row or a
 * LoadingViewHolder. onBindViewHolder fills document rows and sets the loading row's spinner to
 * indeterminate.
 */
package com.brabenix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.callback.OnDocumentClickListener;
import com.brabenix.databinding.RowDocumentListBinding;
import com.brabenix.model.InsuranceDocumentModel;
import com.brabenix.utils.LoadingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InsuranceDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<InsuranceDocumentModel> mData = new ArrayList<>();
    private OnDocumentClickListener listener;
    /**
     * Type of a real document row. Every other type, here only 0, means a loading row.
     */
    private final int VIEW_TYPE_ITEM = 1;


    public InsuranceDocumentAdapter(OnDocumentClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<InsuranceDocumentModel> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second parameter holds the view type from getItemViewType, not a position. For
        // example, a null entry yields 0 and so takes the loading-layout branch.
        if (position == VIEW_TYPE_ITEM) {
            RowDocumentListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_document_list, viewGroup, false);
            binding.setDocumentCallback(listener);
            return new ViewHolder(binding);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.load_more_progress_layout, viewGroup, false);
            return new LoadingViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so mData is non-null here. Appending null
        // to the list through setData is what shows a spinner row.
        return (mData.get(position) != null ? VIEW_TYPE_ITEM : 0);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, decides how to bind. Loading rows carry no data,
        // so they only get their progress bar set.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(mData.get(position), position);
        } else {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {

        return mData != null ? mData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private RowDocumentListBinding binding;

        public ViewHolder(RowDocumentListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public void bind(InsuranceDocumentModel documentModel, int position) {
            binding.setModel(documentModel);
            binding.setPosition(position);
            binding.executePendingBindings();
        }

    }
}
