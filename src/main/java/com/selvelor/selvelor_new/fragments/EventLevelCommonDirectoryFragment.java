/*
 * Shows a paged directory of people for an event. onViewCreated binds the views, reads app and
 * event info from the local store and calls setupList, which installs a fresh layout manager,
 * requests page 0 and attaches a DirectoryScrollListener. loadPage builds an
 * EventLevelDirectoryModel request from stored credentials, the conference id chosen by the Title
 * argument and the FromFilter argument. The reply comes back through DirectoryCallback to
 * onDirectoryLoaded, which creates the adapter on the first non-empty page and appends later pages
 * to the same list. Swipe-to-refresh empties the list and starts again from page 0.
 */
package com.selvelor.selvelor_new.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvelor.indiamobilecongress.R;
import com.selvelor.selvelor_new.adapters.DirectoryAdapter;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.EventInfoModel;
import com.selvelor.selvelor_new.network.response.EventLevelDirectoryModel;
import com.selvelor.selvelor_new.network.service.EventLevelService;
import com.selvelor.selvelor_new.utils.Constants;
import com.selvelor.selvelor_new.utils.ScrollListener;
import com.selvelor.selvelor_new.utils.preferences.Prefs;

import io.realm.RealmResults;

import java.util.List;

public class EventLevelCommonDirectoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView mTextViewMessage;
    ContentLoadingProgressBar mContentLoadingProgressBar;
    RecyclerView mRecyclerView;
    /**
     * Second progress bar, shown while a later page loads so the rows already on screen stay
     * visible.
     */
    ContentLoadingProgressBar mContentPageLoadingProgressbar;
    // Name of the opening screen; decides which stored id is sent as the conference id
    private String activityName;
    /**
     * Fragment arguments; must hold Title and FromFilter before onViewCreated runs.
     */
    private Bundle Args;
    /**
     * The same list object the adapter displays, so appending to it or clearing it changes what
     * the adapter shows.
     */
    private List<EventLevelDirectoryModel.PersonDetailsBean> personDetails;
    /**
     * Read in onViewCreated; loadPage uses its first row, so at least one row must be stored.
     */
    private RealmResults<AppInfoModel> appInfo;
    /**
     * Null until the first non-empty page arrives; loadPage and onDirectoryLoaded use null to tell
     * a first load from a later page.
     */
    private DirectoryAdapter directoryAdapter;
    private RealmResults<EventInfoModel> eventInfo;
    private View rootView;
    private Unbinder unbinder;
    private ScrollListener scrollListener;

    public EventLevelCommonDirectoryFragment() {
        // Required empty public constructor
    }

    public static EventLevelCommonDirectoryFragment newInstance(String title) {
        Bundle args = new Bundle();
        EventLevelCommonDirectoryFragment fragment = new EventLevelCommonDirectoryFragment();
        fragment.setArguments(args);
        args.putString("Title", title);
        return fragment;
    }

    final void showMessage(String message) {
        if (isAdded()) {
            mContentLoadingProgressBar.hide();
            mContentLoadingProgressBar.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mTextViewMessage.setVisibility(View.VISIBLE);
            mTextViewMessage.setText(message);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * show the list view
     */
    final void showList() {
        if (isAdded()) {
            mContentLoadingProgressBar.hide();
            mContentLoadingProgressBar.setVisibility(View.GONE);
            mTextViewMessage.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        loadPage(0);
        // Removing the old listener first means repeated calls from onRefresh leave a single
        // listener on the list.
        mRecyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new DirectoryScrollListener(this, linearLayoutManager);
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * showLoading() shows the progressbar state
     */
    private void showLoading() {
        mContentLoadingProgressBar.show();
        mContentLoadingProgressBar.setVisibility(View.VISIBLE);
        mTextViewMessage.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showPageLoading(boolean toShow) {
        if (!isAdded()) return;
        if (toShow) {
            mContentPageLoadingProgressbar.show();
            mContentPageLoadingProgressbar.setVisibility(View.VISIBLE);
        } else {
            mContentPageLoadingProgressbar.hide();
            mContentPageLoadingProgressbar.setVisibility(View.GONE);
        }
    }

    void loadPage(int pageNumber) {
        // With no adapter yet nothing is on screen, so the full loader replaces the list;
        // otherwise the rows stay and only the page bar shows.
        if (directoryAdapter == null) {
            showLoading();
        } else {
            showPageLoading(true);
        }
        if (isNetworkAvailable(true)) {
            EventLevelDirectoryModel directoryModel = new EventLevelDirectoryModel();
            directoryModel.setUserName(Prefs.getString("USER_NAME", ""));
            directoryModel.setPassword(Prefs.getString("PASSWORD", ""));
            int conferenceId = 0;
            // activityName.equals throws if Title was null; a title matching neither screen sends
            // conference id 0.
            if (activityName.equals("MainActivity")) {
                getPreferences();
                conferenceId = Prefs.getInt("DEFAULT_ASSOCIATION_ID", 0);

            } else if (activityName.equals("EventLevelActivity")) {
                getPreferences();
                conferenceId = Prefs.getInt("CONFERENCE_ID", 0);
            }
            directoryModel.setConferenceId(String.valueOf(conferenceId));
            directoryModel.setSort(String.valueOf(2));
            directoryModel.setFromFilter(Args.getString("FromFilter"));
            // Offset of the first row wanted: page 0 starts at 0 and, with a page size of 20, page
            // 3 starts at 60, while MaxCount asks for one page.
            directoryModel.setInitialCount(String.valueOf(pageNumber == 0 ? 0 : pageNumber * Constants.PAGE_SIZE));
            directoryModel.setMaxCount(String.valueOf(Constants.PAGE_SIZE));
            // appInfo.get(0) fails when no AppInfoModel row is stored.
            directoryModel.setAllowGuestLogin(String.valueOf(appInfo.get(0).isAllowGuestLogin()));
            EventLevelService.getInstance(getActivityContext()).getEventLevelDirectory(directoryModel).enqueue(new DirectoryCallback(this));
        } else {
            // Offline, even pages already loaded are hidden behind the message.
            showMessage(getString(R.string.internet_connection_not_available));
        }
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the view comes from onCreateView, which inflates fragment_common_directory
        // itself.
        return 0;
    }

    @Override
    public void onRefresh() {
        // Resets the scroll listener's paging state before the list restarts at page 0.
        if (scrollListener != null) {
            scrollListener.resetState();
        }
        // The adapter is kept: the cleared list is refilled by the next reply, which
        // onDirectoryLoaded appends from position 0 while the page bar, not the full loader, is
        // shown.
        if (personDetails != null && directoryAdapter != null) {
            personDetails.clear();
            directoryAdapter.notifyDataSetChanged();
        }
        setupList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Args = getArguments();
        activityName = Args.getString("Title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_common_directory, container, false);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onDirectoryLoaded(EventLevelDirectoryModel model) {
        if (isAdded()) {
            // An empty page after data is already shown is treated as the end of the list and adds
            // nothing.
            if (model.getPersonDetails().size() > 0) {
                if (directoryAdapter == null) {
                    personDetails = model.getPersonDetails();
                    directoryAdapter = new DirectoryAdapter(getActivityContext(), personDetails, activityName);
                    mRecyclerView.setAdapter(directoryAdapter);
                    showList();
                } else {
                    // Example: with 20 rows shown and 20 arriving, rows 20 to 39 are inserted, so
                    // only the new rows are bound.
                    int nextPageStart = personDetails.size();
                    personDetails.addAll(model.getPersonDetails());
                    directoryAdapter.notifyItemRangeInserted(nextPageStart,model.getPersonDetails().size());
                    showPageLoading(false);
                }
            } else if (personDetails == null) {
                showMessage(getStringResource(R.string.directory_no_data_message));
            }
            showPageLoading(false);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because every later step here touches the bound views.
        unbinder = ButterKnife.bind(this, view);
        eventInfo = getRealmHelper().findAll(EventInfoModel.class);
        appInfo = getRealmHelper().findAll(AppInfoModel.class);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Both branches drop any earlier list and adapter so setupList starts as a first load with
        // the full loader; FromFilter must be set or equals throws.
        if (Args.getString("FromFilter").equals("Speakers")) {
            if (personDetails != null && directoryAdapter != null) {
                // Clearing also empties the list the old adapter held, since they share it.
                personDetails.clear();
                directoryAdapter = null;
            }
            setupList();
        } else {
            if (personDetails != null && directoryAdapter != null) {
                personDetails.clear();
                directoryAdapter = null;
            }
            setupList();
        }
    }

}
