/*
 * Runs both event screens against the local API server, starting each test from seed's stored
 * state. The checked-ins tests cover the choice of conference, offline fallback to kept rows,
 * refresh and tap-to-scroll. The directory tests cover the first page per filter, appending later
 * pages, refresh from the start and the offline message.
 */
package com.selvelor.selvelor_new.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selvelor.indiamobilecongress.R;
import com.selvelor.selvelor_new.StartApp;
import com.selvelor.selvelor_new.utils.preferences.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.selvelor.selvelor_new.StartApp.shown;
import static com.selvelor.selvelor_new.StartApp.waitFor;
import static com.selvelor.selvelor_new.utils.Constants.PAGE_SIZE;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {

    @Before
    public void seed() {
        StartApp.seed();
    }

    private static List<String> shownBy(String title, String fromFilter) throws Exception {
        return shown(StartApp.open(title, fromFilter).getView());
    }

    private static int rows(EventLevelCommonDirectoryFragment screen) {
        // Counts every loaded row, unlike shown, which sees only laid-out rows.
        return screen.mRecyclerView.getAdapter().getItemCount();
    }

    private static List<String> message(int resId) {
        return singletonList(RuntimeEnvironment.getApplication().getString(resId));
    }

    @Test
    public void checkedInsOfTheOpeningScreensConference() throws Exception {
        EventLevelCheckedInsFragment event = StartApp.open("EventLevelActivity", null);
        assertEquals(10, event.mRecyclerView.getAdapter().getItemCount());
        // With the same seeded prefs, the MainActivity title is expected to show the single row
        // that conference 3 holds in the refresh test below.
        assertEquals(asList("Zoya Mirza", "Host"), shownBy("MainActivity", null));
        // Conference 9 has no check-ins, so the literal no-data text is expected.
        Prefs.getPreferences().edit().putInt("CONFERENCE_ID", 9).commit();
        assertEquals(singletonList("No CheckedIn found"), shownBy("EventLevelActivity", null));
    }

    @Test
    public void checkedInsOfflineShowWhatWasKept() throws Exception {
        // This online open stores the answer in Realm through CheckedInsCallback, and the offline
        // open then has to show those kept rows.
        StartApp.open("MainActivity", null);
        StartApp.goOffline();
        assertEquals(asList("Zoya Mirza", "Host"), shownBy("MainActivity", null));
        // seed deletes the kept rows, so the offline screen has nothing left to show.
        StartApp.seed();
        assertEquals(singletonList("No CheckedIn found"), shownBy("MainActivity", null));
    }

    @Test
    public void checkedInsRefreshLoadsAgainAndStopsTheSpinner() throws Exception {
        EventLevelCheckedInsFragment screen = StartApp.open("EventLevelActivity", null);
        Prefs.getPreferences().edit().putInt("CONFERENCE_ID", 3).commit();
        // Calling onRefresh directly does not start the spinner, so it is set here in order to
        // check that loading stops it.
        screen.mSwipeRefreshLayout.setRefreshing(true);
        screen.onRefresh();
        waitFor(() -> shown(screen.getView()).contains("Zoya Mirza"));
        assertEquals(asList("Zoya Mirza", "Host"), shown(screen.getView()));
        assertFalse(screen.mSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aTappedCheckedInIsScrolledToTheTop() throws Exception {
        EventLevelCheckedInsFragment screen = StartApp.open("EventLevelActivity", null);
        LinearLayoutManager layoutManager = (LinearLayoutManager) screen.mRecyclerView.getLayoutManager();
        // While the list is at its top, the fourth laid-out row is adapter position 3.
        screen.mRecyclerView.getChildAt(3).performClick();
        waitFor(() -> layoutManager.findFirstCompletelyVisibleItemPosition() == 3);
        assertEquals(3, layoutManager.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void directoryFirstPageShowsThePeopleOfTheFilter() throws Exception {
        assertEquals(PAGE_SIZE, rows(StartApp.open("EventLevelActivity", "Delegates")));
        assertEquals(asList("Meera Pillai", "Keynote", "Arjun Bose", "Panel"), shownBy("EventLevelActivity", "Speakers"));
        assertEquals(asList("Zoya Mirza", "Host"), shownBy("MainActivity", "Speakers"));
        // There are no Exhibitors, so the directory shows its no-data string resource rather than
        // the checked-ins literal.
        assertEquals(message(R.string.directory_no_data_message), shownBy("EventLevelActivity", "Exhibitors"));
    }

    /** What the directory's adapter is told of its rows. */
    private final List<String> told = new ArrayList<>();

    private EventLevelCommonDirectoryFragment pagedDelegates() throws Exception {
        EventLevelCommonDirectoryFragment screen = StartApp.open("EventLevelActivity", "Delegates");
        // Registered after the first page has loaded, so only later changes are recorded.
        screen.mRecyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.add("changed");
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told.add(positionStart + "+" + itemCount);
            }
        });
        // Bringing the first page's last row into view crosses ScrollListener's threshold and asks
        // for page 1.
        screen.mRecyclerView.scrollToPosition(PAGE_SIZE - 1);
        waitFor(() -> rows(screen) > PAGE_SIZE);
        return screen;
    }

    @Test
    public void directoryAppendsTheNextPagesUntilNoneIsLeft() throws Exception {
        EventLevelCommonDirectoryFragment screen = pagedDelegates();
        // The total is now 22, more than the 20 of the last request, so page 2 is asked for.
        screen.mRecyclerView.scrollToPosition(rows(screen) - 1);
        // This wait is expected to run out after five seconds: page 2 brings no rows, and 22 rows
        // that never grow ask for nothing more.
        waitFor(() -> rows(screen) > 22);
        assertEquals(22, rows(screen));
        // Only page 1 was announced, as two rows inserted at position 20; the empty page 2
        // notified nothing.
        assertEquals(singletonList("20+2"), told);
        List<String> shown = shown(screen.mRecyclerView);
        assertEquals(asList("Uma Devi", "Vikram Singh"), shown.subList(shown.size() - 2, shown.size()));
    }

    @Test
    public void directoryRefreshStartsOverFromTheFirstPage() throws Exception {
        EventLevelCommonDirectoryFragment screen = pagedDelegates();
        // Opening a Speakers screen in between checks that the refresh still asks for this
        // screen's Delegates; the first row afterwards is expected to be Asha Rao.
        StartApp.open("MainActivity", "Speakers");
        screen.onRefresh();
        waitFor(() -> rows(screen) == PAGE_SIZE);
        assertEquals(PAGE_SIZE, rows(screen));
        // After page 1's insert, the refresh is expected to clear with one full change and then
        // insert the first page again at 0.
        assertEquals(asList("20+2", "changed", "0+20"), told);
        assertEquals("Asha Rao", shown(screen.mRecyclerView).get(0));
    }

    @Test
    public void directoryOfflineSaysSo() throws Exception {
        StartApp.goOffline();
        // The directory is expected to show the offline string resource as its only text.
        assertEquals(message(R.string.internet_connection_not_available), shownBy("EventLevelActivity", "Delegates"));
    }
}
