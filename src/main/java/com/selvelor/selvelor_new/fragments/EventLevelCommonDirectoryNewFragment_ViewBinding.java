/*
 * Fills the view fields of an EventLevelCommonDirectoryNewFragment subclass from an inflated root
 * by resource id and nulls them on unbind. The ids match those in
 * EventLevelCommonDirectoryFragment's binding, with one more for the Alphabetik index, so any
 * layout bound here must contain all six.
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
import com.selvelor.selvelor_new.utils.alphabetic.Alphabetik;

public class EventLevelCommonDirectoryNewFragment_ViewBinding implements Unbinder {
  private EventLevelCommonDirectoryNewFragment target;

  @UiThread
  public EventLevelCommonDirectoryNewFragment_ViewBinding(EventLevelCommonDirectoryNewFragment target,
      View source) {
    // Kept so unbind knows which fragment to clear; null marks the binding as already cleared.
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_directory_id, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTextViewMessage = Utils.findRequiredViewAsType(source, R.id.text_view_message_event_directory, "field 'mTextViewMessage'", TextView.class);
    target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.event_directory_progress_bar, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_event_directory, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentPageLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.on_loading_progress_bar, "field 'mContentPageLoadingProgressbar'", ContentLoadingProgressBar.class);
    // Like the other lookups, throws if alphSectionIndex is missing or is not an Alphabetik.
    target.alphabetik = Utils.findRequiredViewAsType(source, R.id.alphSectionIndex, "field 'alphabetik'", Alphabetik.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventLevelCommonDirectoryNewFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields, the index included, are null afterwards until the next bind.
    target.mSwipeRefreshLayout = null;
    target.mTextViewMessage = null;
    target.mContentLoadingProgressBar = null;
    target.mRecyclerView = null;
    target.mContentPageLoadingProgressbar = null;
    target.alphabetik = null;
  }
}
