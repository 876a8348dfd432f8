/*
 * Drives the two ruler views by passing synthetic MotionEvents straight to onTouchEvent and
 * records what their callbacks report. Finger distances are multiples of the line spacing, so each
 * expected value follows from the number of lines crossed. The weight ruler holds tenths of a
 * kilogram, rises as the finger moves left and stops at both bounds. The height ruler reports
 * matching index and value, grows as the finger moves down and clamps an index that is set past
 * its top.
 */
package com.jianyi.jelibrary.ruler;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jianyi.jelibrary.util.ScreenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RulerViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /** Both rulers put their lines 8dp apart. */
    private final float spacing = ScreenUtil.dp2px(context, 8);

    @Test
    public void weightRulerDragLeftRaisesTenthsWithinBoundsAndReportsOnlyChanges() {
        JeRuler1 ruler = new JeRuler1(context);
        final List<Float> reported = new ArrayList<>();
        ruler.setCallback(new RulerCallback() {
            @Override
            public void onScaleChanging(float scale) {
                reported.add(scale);
            }
        });
        assertEquals(600f, ruler.getCurrentScale(), 0f);

        // The starting x is arbitrary; the expected values depend only on how far the finger moves
        // from here.
        float x = 5000;
        touch(ruler, MotionEvent.ACTION_DOWN, x, 0);
        x -= 10 * spacing;          // finger left by ten lines: 60.0 -> 61.0 kg
        touch(ruler, MotionEvent.ACTION_MOVE, x, 0);
        x -= 0.4f * spacing;        // less than half a line: same value, no report
        touch(ruler, MotionEvent.ACTION_MOVE, x, 0);
        // From 61.0 kg, ten thousand lines right would fall a thousand kilograms below it, so the
        // value stops at the lower bound and reports 200.
        x += 10000 * spacing;       // far right: stops at 20.0 kg
        touch(ruler, MotionEvent.ACTION_MOVE, x, 0);
        // Net of all moves the finger is about 90010 lines left of the start, well past the top,
        // so the value stops at 2000.
        x -= 100000 * spacing;      // far left: stops at 200.0 kg
        touch(ruler, MotionEvent.ACTION_MOVE, x, 0);

        // Four moves give three reports, because the 0.4-line move rounds back to 610 and each
        // bound is reported once.
        assertEquals(Arrays.asList(610f, 200f, 2000f), reported);
        assertEquals(2000f, ruler.getCurrentScale(), 0f);
    }

    @Test
    public void heightRulerReportsSetIndexOnceAndGrowsWhenDraggedDown() {
        JeHeightRulerView ruler = new JeHeightRulerView(context);
        final List<String> reported = new ArrayList<>();
        ruler.setOnItemChangedListener(new JeHeightRulerView.OnItemChangedListener() {
            @Override
            public void onItemChanged(int index, int val) {
                reported.add(index + ":" + val);
            }
        });
        ruler.setCurrentLineIndex(160);
        // Setting the same index again must not report a second time, so the listener fires only
        // on a change.
        ruler.setCurrentLineIndex(160);
        assertEquals(Arrays.asList("160:160"), reported);

        touch(ruler, MotionEvent.ACTION_DOWN, 0, 1000);
        // Five spacings down crosses five lines, taking 160 to 165.
        touch(ruler, MotionEvent.ACTION_MOVE, 0, 1000 + 5 * spacing);
        // 999 lies beyond the scale, and the expected 250 shows it is clamped to the top.
        ruler.setCurrentLineIndex(999);
        assertEquals(Arrays.asList("160:160", "165:165", "250:250"), reported);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A metaState of 0 means no modifier keys; the event is recycled after delivery because
        // obtain takes it from a shared pool.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(e);
        e.recycle();
    }
}
