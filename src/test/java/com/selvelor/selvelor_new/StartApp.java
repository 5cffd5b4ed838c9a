/*
 * Reproduces the app's start on Robolectric and supplies the helpers that EventScreensTest uses.
 * seed writes the stored state that sign-in leaves, and open starts the local API server once and
 * then launches HostActivity. waitFor pumps the main looper until the answer shows, and shown
 * collects the visible texts.
 */
package com.selvelor.selvelor_new;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelor.indiamobilecongress.R;
import com.selvelor.selvelor_new.activities.HostActivity;
import com.selvelor.selvelor_new.network.response.AppInfoModel;
import com.selvelor.selvelor_new.network.response.CheckedInsFilterModel;
import com.selvelor.selvelor_new.utils.preferences.Prefs;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The README's start: HostActivity on a screen, and what it shows. Tests open screens with it. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Static, so later open calls reuse the listening server; binding its port a second time would
     * fail.
     */
    private static HttpServer server;

    @Test
    public void start() throws Exception {
        seed();
        // Run with -Dtitle and -DfromFilter to choose the screen; without fromFilter, it opens the
        // checked-ins list.
        Fragment screen = open(System.getProperty("title", "EventLevelActivity"), System.getProperty("fromFilter"));
        shown(screen.getView()).forEach(System.out::println);
    }

    /** What sign-in and earlier screens leave; no check-ins kept. */
    public static void seed() {
        Prefs.init(RuntimeEnvironment.getApplication());
        // commit writes at once, so the values are there before any screen reads them.
        Prefs.getPreferences().edit().putString("USER_NAME", "guest").putString("PASSWORD", "guest")
                .putInt("CONFERENCE_ID", 7).putInt("DEFAULT_ASSOCIATION_ID", 3).commit();
        // Clears check-ins kept by an earlier run and leaves one default AppInfoModel.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.delete(CheckedInsFilterModel.class);
            realm.delete(AppInfoModel.class);
            realm.insert(Collections.singletonList(new AppInfoModel()));
        });
    }

    /** Starts the API server stand-in once, then HostActivity; gives its screen once it shows something. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(String title, String fromFilter) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null) {
            // Listens on the port of the app's base_url, so the screens' requests reach it.
            server = ApiServer.start(URI.create(app.getString(R.string.base_url)).getPort());
        }
        // A null fromFilter is stored as a null extra, so getStringExtra gives null and the
        // checked-ins screen opens.
        Intent intent = new Intent(app, HostActivity.class).putExtra("Title", title).putExtra("FromFilter", fromFilter);
        // setup runs create through resume, so onCreate has committed the screen before the lookup
        // below.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        // The cast is unchecked: a caller that expects the other screen type fails with
        // ClassCastException where it assigns the result.
        T screen = (T) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitFor(() -> !shown(screen.getView()).isEmpty());
        return screen;
    }

    /** Runs the main thread until done, five seconds at most, then once more for the layout pass. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Each turn sleeps so the server thread can answer, then idles the looper to run the
        // posted Retrofit callback. After five seconds it stops silently and leaves the failure to
        // the caller's asserts.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** The texts that a view shows: its rows laid out, or a message. */
    public static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden or gone views add nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Walks depth first in child order, so a row yields its name and then its designation, for
        // example "Zoya Mirza", "Host". A RecyclerView yields only its laid-out rows, not its
        // whole adapter.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
