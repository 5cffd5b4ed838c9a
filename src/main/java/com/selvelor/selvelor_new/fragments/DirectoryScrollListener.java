/*
 * Connects ScrollListener's next-page signal to the directory fragment's loadPage.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.v7.widget.LinearLayoutManager;

import com.selvelor.selvelor_new.utils.ScrollListener;

class DirectoryScrollListener extends ScrollListener {

    private final EventLevelCommonDirectoryFragment fragment;

    DirectoryScrollListener(EventLevelCommonDirectoryFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        // page starts at 1 and grows by one with each request.
        fragment.loadPage(page);
    }
}
