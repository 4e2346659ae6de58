package com.brabenix.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once the last item of a LinearLayoutManager list is shown. It stays quiet after
 * that until setLoaded is called, so one page is requested at a time.
 */
public class EndRecyclerViewListener extends RecyclerView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;

    public EndRecyclerViewListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (!isLoading && totalItemCount > 0 && lastVisibleItem == totalItemCount - 1) {
            isLoading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Marks the requested page as arrived, so the next time the end shows another one is asked
     * for.
     */
    public void setLoaded() {
        isLoading = false;
    }
}
