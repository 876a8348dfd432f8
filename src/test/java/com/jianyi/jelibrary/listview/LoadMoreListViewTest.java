/*
 * Tests the load-more footer of the list under Robolectric: a real activity hosts the list,
 * scrolling is simulated by repeated scrollListBy calls, and the main looper is drained after each
 * step so queued layout and scroll callbacks run. A counting listener records how often a load is
 * asked for, while the footer text is checked in each state. As the assertions expect,
 * loadMoreFinish's first flag picks the empty text and its second flag decides whether a later
 * scroll to the end may load again.
 */
package com.jianyi.jelibrary.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoadMoreListViewTest {

    /**
     * Counts onLoadMore calls. It is a field because the anonymous listener cannot change a local,
     * and JUnit makes a new instance for each test method, so it starts at zero.
     */
    private int loads;

    @Test
    public void loadsOnceWhenScrolledToTheEndUntilFinishedAndNotWithoutMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadMoreListView list = new LoadMoreListView(activity);
        list.useDefaultLoadMore();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        addRows(adapter, 50);
        list.setAdapter(adapter);
        list.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads++;
            }
        });
        activity.setContentView(list);
        // Drains the main looper so the list lays out its 50 rows before the first checks; no load
        // is asked for because nothing has scrolled yet.
        idle();
        assertEquals(0, loads);
        assertEquals(LoadMoreListView.TEXT_MORE, list.getFooterText());

        scrollToEnd(list);
        assertEquals(1, loads);
        assertEquals(LoadMoreListView.TEXT_LOADING, list.getFooterText());
        scrollToEnd(list);              // at the end again while loading: no second call
        assertEquals(1, loads);

        addRows(adapter, 30);
        // Rows are added before finishing and idling, so the list lays out 80 rows, the end is out
        // of view again and the footer returns to the more text with loads still at 1.
        list.loadMoreFinish(false, true, null);
        idle();
        assertEquals(1, loads);
        assertEquals(LoadMoreListView.TEXT_MORE, list.getFooterText());
        scrollToEnd(list);
        assertEquals(2, loads);

        addRows(adapter, 5);
        // With the second flag false the footer shows the no-more text, and the next scroll to the
        // end asks for no load, leaving the count at 2.
        list.loadMoreFinish(false, false, null);
        assertEquals(LoadMoreListView.TEXT_NO_MORE, list.getFooterText());
        scrollToEnd(list);
        assertEquals(2, loads);
    }

    @Test
    public void finishTipChoosesFooterText() {
        LoadMoreListView list = new LoadMoreListView(RuntimeEnvironment.getApplication());
        list.useDefaultLoadMore();
        list.loadMoreFinish(true, false, null);
        assertEquals(LoadMoreListView.TEXT_EMPTY, list.getFooterText());
        list.loadMoreFinish(false, true, "done");
        assertEquals("done", list.getFooterText());
        // An empty tip leaves the footer text null, while a null tip picks a default text, as the
        // first call shows.
        list.loadMoreFinish(false, true, "");
        assertNull(list.getFooterText());
    }

    private static void addRows(ArrayAdapter<String> adapter, int n) {
        int from = adapter.getCount();
        for (int i = 0; i < n; i++) {
            adapter.add("row " + (from + i));
        }
    }

    private static void scrollToEnd(LoadMoreListView list) {
        // a drag of many screens, as the finger would scroll it
        for (int i = 0; i < 100; i++) {
            // Each of the 100 steps moves half the list's height, so the whole drag adds up to
            // fifty list heights.
            list.scrollListBy(list.getHeight() / 2);
        }
        idle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
