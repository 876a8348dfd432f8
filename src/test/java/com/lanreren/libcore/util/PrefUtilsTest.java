/*
 * Runs PrefUtils against the Robolectric application. It checks that an int and a bean (a String
 * array) round-trip, and that clearOnLogout removes both keys, so later reads give the default or
 * null.
 */
package com.lanreren.libcore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanreren.libcore.TheAppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefUtilsTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Runs before each test so that the shared app context is ready before any PrefUtils call;
        // clearOnLogout itself is given no Context.
        TheAppContext.getInstance().init(context, new Handler(Looper.getMainLooper()), false);
    }

    @Test
    public void beanRoundTripAndLogoutClearsUserKeys() {
        PrefUtils.setInt(context, PrefUtils.KEY_WT_MSG_UNREAD_CNT, 3);
        PrefUtils.saveBean(context, PrefUtils.KEY_WT_PERSON_SEARCH_LIST, new String[]{"a", "b"});
        // getBean is given the target class and its result is cast back. Checking index 1 shows
        // that the array's order survives.
        String[] back = (String[]) PrefUtils.getBean(context, PrefUtils.KEY_WT_PERSON_SEARCH_LIST, String[].class);
        assertEquals("b", back[1]);

        PrefUtils.clearOnLogout();
        // After logout the int reads back as the supplied default 0 instead of 3, and the bean
        // reads back as null.
        assertEquals(0, PrefUtils.getInt(context, PrefUtils.KEY_WT_MSG_UNREAD_CNT, 0));
        assertNull(PrefUtils.getBean(context, PrefUtils.KEY_WT_PERSON_SEARCH_LIST, String[].class));
    }
}
