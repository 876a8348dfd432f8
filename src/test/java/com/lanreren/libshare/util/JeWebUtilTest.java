/*
 * Checks how JeWebUtil.appendUrlParams adds a map of parameters to a URL, with and without an
 * existing query and fragment.
 */
package com.lanreren.libshare.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JeWebUtilTest {

    @Test
    public void appendsEncodedParamsBeforeTheFragment() {
        // LinkedHashMap keeps insertion order, and the expected strings depend on that order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("name", "a b&中");
        params.put("empty", null);
        // A space becomes %20 rather than +, while & and the CJK character are percent-encoded as
        // UTF-8 bytes. A null value gives an empty value after =.
        assertEquals("http://h/p.html?name=a%20b%26%E4%B8%AD&empty=",
                JeWebUtil.appendUrlParams("http://h/p.html", params));
        // The existing x=1 is kept, with & before the new params, and the #top fragment moves to
        // the very end.
        assertEquals("http://h/p.html?x=1&name=a%20b%26%E4%B8%AD&empty=#top",
                JeWebUtil.appendUrlParams("http://h/p.html?x=1#top", params));
        // A bare trailing ? takes the params directly, with no extra &.
        assertEquals("http://h/p.html?name=a%20b%26%E4%B8%AD&empty=",
                JeWebUtil.appendUrlParams("http://h/p.html?", params));
    }
}
