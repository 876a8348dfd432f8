/*
 * Checks ScreenUtil's conversions on an hdpi device: dp uses the display density 1.5, sp uses the
 * scaled density that includes the font scale, and both round to the nearest pixel.
 */
package com.jianyi.jelibrary.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "hdpi")
public class ScreenUtilTest {

    @Test
    public void dpRoundsToNearestPixelAndSpFollowsFontScale() {
        RuntimeEnvironment.setFontScale(1.3f);
        Context context = RuntimeEnvironment.getApplication();
        // density 1.5
        assertEquals(2, ScreenUtil.dp2px(context, 1));     // 1.5
        // 4.35 gives 4 while 1.5 gives 2, which shows rounding rather than truncating or ceiling.
        assertEquals(4, ScreenUtil.dp2px(context, 2.9f));  // 4.35
        // scaled density 1.5 * 1.3 = 1.95
        assertEquals(20, ScreenUtil.sp2px(context, 10));   // 19.5
    }
}
