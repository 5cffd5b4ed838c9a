/*
 * Counts pages from 1 in currentPage and compares the layout manager's item count with the count
 * at the last request. resetState zeroes both, so the next scroll asks for page 1 again, as a
 * refresh needs.
 */
package com.selvelor.selvelor_new.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Asks for the next page near the list's end, once for each row count: after a page adds none, not until resetState(). */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int currentPage;
    private int requestedAtTotal;

    public ScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        // Example: with 20 rows and row 15 the last visible, 15 + 5 >= 20 asks for page 1 and
        // stores 20. An empty list never asks, because 0 > 0 fails.
        if (total > requestedAtTotal && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            requestedAtTotal = total;
            onLoadMore(++currentPage);
        }
    }

    public void resetState() {
        currentPage = 0;
        requestedAtTotal = 0;
    }

    public abstract void onLoadMore(int page);
}
