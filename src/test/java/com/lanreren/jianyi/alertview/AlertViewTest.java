/*
 * Checks an action-sheet AlertView under Robolectric through three closes in a row. A row click
 * reports its list position and closes the sheet, and the cancel view reports the cancel position
 * and closes it. A click on the parent of the content container closes it without any report. One
 * listener collects every reported position, so the last assertion checks all three closes in
 * order.
 */
package com.lanreren.jianyi.alertview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanreren.jianyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlertViewTest {

    @Test
    public void rowsReportDestructiveFirstThenOthersAndCancelMinusOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> clicks = new ArrayList<>();
        // The destructive buttons ({"delete"}) and the other buttons ({"a","b"}) are passed
        // separately, yet the adapter is expected to hold them as one list with the destructive
        // one first.
        AlertView alert = new AlertView("title", null, "cancel", new String[]{"delete"},
                new String[]{"a", "b"}, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        clicks.add(position);
                    }
                });

        alert.show();
        ListView rows = activity.findViewById(R.id.alertButtonListView);
        assertEquals(Arrays.asList("delete", "a", "b"), Arrays.asList(rows.getAdapter().getItem(0),
                rows.getAdapter().getItem(1), rows.getAdapter().getItem(2)));
        // Position 2 is "b", which shows the listener gets the index in the whole list, not 1 as
        // the index among the other buttons.
        rows.performItemClick(null, 2, 2);
        assertFalse(alert.isShowing());

        alert.show();
        ((TextView) activity.findViewById(R.id.tvAlertCancel)).performClick();
        assertFalse(alert.isShowing());

        alert.show();
        assertTrue(alert.isShowing());
        ((View) activity.findViewById(R.id.content_container).getParent()).performClick(); // outside: closes silently
        // isShowing is checked only after the main looper has run its queued tasks.
        ShadowLooper.idleMainLooper();
        assertFalse(alert.isShowing());
        // Two entries for three closes: 2 from the row click and CANCELPOSITION from the cancel
        // view, while the outside click adds none.
        assertEquals(Arrays.asList(2, AlertView.CANCELPOSITION), clicks);
    }
}
