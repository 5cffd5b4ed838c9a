/*
 * Abstract base holding the same directory view fields as EventLevelCommonDirectoryFragment plus
 * an Alphabetik index; it adds no behaviour of its own.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selvelor.selvelor_new.utils.alphabetic.Alphabetik;

public abstract class EventLevelCommonDirectoryNewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView mTextViewMessage;
    ContentLoadingProgressBar mContentLoadingProgressBar;
    RecyclerView mRecyclerView;
    ContentLoadingProgressBar mContentPageLoadingProgressbar;

    /**
     * Set only by the matching view binding, from the alphSectionIndex view.
     */
    Alphabetik alphabetik;

}
