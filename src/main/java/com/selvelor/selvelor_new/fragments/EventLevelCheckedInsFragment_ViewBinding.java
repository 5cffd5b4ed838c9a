/*
 * Fills EventLevelCheckedInsFragment's four view fields from an inflated root by resource id and
 * clears them again on unbind; ButterKnife.bind(this, root) in the fragment creates it.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.indiamobilecongress.R;

public class EventLevelCheckedInsFragment_ViewBinding implements Unbinder {
  private EventLevelCheckedInsFragment target;

  @UiThread
  public EventLevelCheckedInsFragment_ViewBinding(EventLevelCheckedInsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type, so the
    // layout must contain all four ids.
    target.mTextViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'mTextViewNoData'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_directory, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.directory_progress_bar_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshDirectory, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelCheckedInsFragment target = this.target;
    // A second unbind throws, because the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding its views after they are gone.
    target.mTextViewNoData = null;
    target.mRecyclerView = null;
    target.mContentLoadingProgressBar = null;
    target.mSwipeRefreshLayout = null;
  }
}
