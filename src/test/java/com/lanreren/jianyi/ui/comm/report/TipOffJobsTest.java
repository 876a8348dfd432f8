/*
 * Checks that a user can report a moment from the feed, driving the real screens under
 * Robolectric. The test registers a user, publishes a moment from the moments tab, finds it in the
 * all-moments feed and opens its more-actions dialog. It then shows that submitting a report
 * without a category keeps the screen open, and that choosing a category and typing a reason lets
 * the report go through. The helpers read the latest toast and dialog, advance the main looper,
 * and climb from a view up to its list row.
 */
package com.lanreren.jianyi.ui.comm.report;

import static com.lanreren.jianyi.AppDriver.follow;
import static com.lanreren.jianyi.AppDriver.register;
import static com.lanreren.jianyi.AppDriver.shown;
import static com.lanreren.jianyi.AppDriver.tap;
import static com.lanreren.jianyi.AppDriver.text;
import static com.lanreren.jianyi.AppDriver.toLogin;
import static com.lanreren.jianyi.AppDriver.type;
import static com.lanreren.jianyi.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanreren.jianyi.AppTestRunner;
import com.lanreren.jianyi.R;
import com.lanreren.jianyi.ui.main.MainActivity;
import com.lanreren.jianyi.ui.moments.MomentsPublishActivity;
import com.lanreren.libshare.widget.JeTitleBar;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall window lets the feed lay out more rows, because a RecyclerView only creates rows that
 * fit on screen.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class TipOffJobsTest {

    /** A moment in the feed is reported through its more-actions menu, with a reason category. */
    @Test
    public void reportAMomentFromTheFeed() {
        MainActivity main = register(toLogin(), "13960000121", "pw6121");
        View root = main.getWindow().getDecorView();
        tap(main.findViewById(R.id.main_tab_3));
        // Advancing the looper runs work that the tab switch posted, before the test looks for the
        // publish button.
        settle();
        tap(shown(root, R.id.publishImageView));
        MomentsPublishActivity publish = follow(MomentsPublishActivity.class);
        type(publish, R.id.wordsEditText, "Cheap pills, message me");
        tap(((JeTitleBar) publish.findViewById(R.id.titleBar)).getRightTextView());
        waitUntil("the published moment", publish::isFinishing);

        tap(shown(root, R.id.momentsAllRadioButton));
        settle();
        waitUntil("the moment in the feed", () -> text(root, "Cheap pills, message me") != null);
        // Searching inside the moment's own row ties the more-actions button to this moment and
        // not to a neighbouring row.
        tap(shown(rowOf(text(root, "Cheap pills, message me")), R.id.moreActionView));
        // The most recently shown dialog is the menu that the previous tap opened.
        tap(text(latestDialog(), "举报"));

        TipOffActivity tipOff = follow(TipOffActivity.class);
        View page = tipOff.getWindow().getDecorView();
        tap(tipOff.findViewById(R.id.submitView));
        // Without a category the screen must stay open and explain why in a toast.
        assertFalse("no category chosen", tipOff.isFinishing());
        assertEquals("请选择原因类别", latestToast());

        tap(rowOf(text(page, "广告营销")));
        type(tipOff, R.id.reasonEditText, "Sells medicine");
        tap(tipOff.findViewById(R.id.submitView));
        waitUntil("the report sent", tipOff::isFinishing);
        // JeReportModel.tipOff sends neither the moment nor the reason (its request stays as written): the stand-in keeps nothing
        assertEquals("发送请求成功", latestToast());
    }

    /**
     * Returns null when no toast was shown; otherwise it casts the toast's view to TextView.
     */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    /**
     * Takes the last entry of the shown-dialog list, so it expects at least one dialog to be
     * shown.
     */
    private static View latestDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        return dialogs.get(dialogs.size() - 1).getWindow().getDecorView();
    }

    private static void settle() {
        // Idling for one second runs every main-looper task due within that second, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row of a list that holds this view. */
    private static View rowOf(View v) {
        // The search starts at the parent, so the argument itself is never returned; the result is
        // the ancestor whose parent is a RecyclerView, i.e. the list item.
        ViewParent p = v.getParent();
        while (!(p.getParent() instanceof RecyclerView)) p = p.getParent();
        return (View) p;
    }
}
