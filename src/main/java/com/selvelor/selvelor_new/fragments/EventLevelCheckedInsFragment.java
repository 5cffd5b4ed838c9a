/*
 * Shows the checked-in list for an event. On view creation it reads cached CheckedInsFilterModel
 * rows from the local store, then either requests fresh data from EventLevelService when the
 * network is up or renders the cached rows straight away. The Title argument, read in onAttach,
 * picks which stored preference is sent as the conference id, so the fragment must be made through
 * newInstance. Swipe-to-refresh repeats the network request. showMessage, showLoading and showList
 * switch between the empty text, the progress bar and the list.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvelor.indiamobilecongress.R;
import com.selvelor.selvelor_new.activities.HostActivity;
import com.selvelor.selvelor_new.adapters.CheckedInsAdapter;
import com.selvelor.selvelor_new.interfaces.LayoutProvider;
import com.selvelor.selvelor_new.network.response.CheckedInsFilterModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.SnappingLinearLayoutManager;
import com.selvelor.selvelor_new.utils.preferences.Prefs;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.WeakHashMap;

public class EventLevelCheckedInsFragment extends BaseFragment implements OnItemScrollListener, LayoutProvider, SwipeRefreshLayout.OnRefreshListener {

    // Name of the opening screen; decides which stored id is sent as the conference id
    private String activityName;
    /**
     * Bound by ButterKnife.bind in onCreateView; null before that and after unbind, so no view
     * field may be used earlier.
     */
    TextView mTextViewNoData;
    RecyclerView mRecyclerView;
    ContentLoadingProgressBar mContentLoadingProgressBar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private HostActivity host;
    /**
     * Cached rows from the local store; whether this is null or empty decides what showCheckedIns
     * displays.
     */
    private RealmResults<CheckedInsFilterModel> checkedIns;
    /**
     * Opened in onAttach with Realm.getDefaultInstance.
     */
    Realm realm;

    public static EventLevelCheckedInsFragment newInstance(String title) {
        Bundle args = new Bundle();
        EventLevelCheckedInsFragment fragment = new EventLevelCheckedInsFragment();
        fragment.setArguments(args);
        // The Bundle is already attached, but this put still reaches it because setArguments keeps
        // the same Bundle object.
        args.putString("Title", title);
        return fragment;
    }

    public EventLevelCheckedInsFragment() {
        // Required empty public constructor
    }

    final void showMessage(String message) {
        // When the fragment is not attached, no view work happens, so calls arriving after detach
        // do nothing.
        if (isAdded()) {
            mContentLoadingProgressBar.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mTextViewNoData.setText(message);
            mTextViewNoData.setVisibility(View.VISIBLE);
        }
    }


    final void showCheckedIns() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        //  If data available show the list or else show no data available
        if (checkedIns != null && checkedIns.size() > 0) {
            // Re-reads the store so the adapter gets the current rows; the check above used the
            // rows read in onCreateView.
            checkedIns = getRealmHelper().findAll(CheckedInsFilterModel.class);
            mRecyclerView.hasFixedSize();
            CheckedInsAdapter checkedInsAdapter = new CheckedInsAdapter(getActivityContext(), this, displayMetrics, checkedIns, true,true);
            mRecyclerView.setAdapter(checkedInsAdapter);
            showList();

        } else {
            showMessage("No CheckedIn found");
        }
    }

    /**
     * showLoading() shows the progress bar state
     */
    private void showLoading() {
        mContentLoadingProgressBar.show();
        mRecyclerView.setVisibility(View.GONE);
        mTextViewNoData.setVisibility(View.GONE);
    }

    private void loadCheckedIns() {
        showLoading();

        WeakHashMap<String, String> params = new WeakHashMap<>();

        // Stays 0 when the Title matches neither screen name.
        int conferenceId = 0;
        // The constant is on the left of equals, so a null title falls through to 0 instead of
        // throwing.
        if ("MainActivity".equals(activityName)) {
            getPreferences();
            conferenceId = Prefs.getInt("DEFAULT_ASSOCIATION_ID", 0);
        } else if ("EventLevelActivity".equals(activityName)) {
            getPreferences();
            conferenceId = Prefs.getInt("CONFERENCE_ID", 0);
        }
        params.put("ConferenceId", String.valueOf(conferenceId));
        getPreferences();
        params.put("UserName", Prefs.getString("USER_NAME", ""));
        getPreferences();
        params.put("Password", Prefs.getString("PASSWORD", ""));

        // The request is queued and this method returns at once; the reply goes to
        // CheckedInsCallback, which receives this fragment.
        EventLevelService.getInstance(getActivityContext()).getCheckedIns(params).enqueue(new CheckedInsCallback(this));
    }

    private void showList() {
        mTextViewNoData.setVisibility(View.GONE);
        mContentLoadingProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mContentLoadingProgressBar.hide();
    }

    @Override
    public void scrollToItem(View v, int position, boolean animate) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.directory_header_layout;
    }


    @Override
    public void onRefresh() {
        // Without network nothing is reloaded and the current screen stays as it is.
        if (isNetworkAvailable(true)) {
            loadCheckedIns();
        }

        // The swipe spinner stops at once, whether or not a request was sent; the progress bar
        // from showLoading marks a pending load instead.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the hosting activity is not a HostActivity.
        host = (HostActivity) context;
        // getArguments() is null unless arguments were set, as newInstance does, and the call
        // would then throw here.
        activityName = getArguments().getString("Title");
        realm = Realm.getDefaultInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_directory, container, false);
        ButterKnife.bind(this, root);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new SnappingLinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        checkedIns = getRealmHelper().findAll(CheckedInsFilterModel.class);
        // Online, the cached rows wait for the server reply; offline, they are shown at once or
        // the no-data message appears.
        if (isNetworkAvailable(true)) loadCheckedIns();
        else showCheckedIns();

        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
