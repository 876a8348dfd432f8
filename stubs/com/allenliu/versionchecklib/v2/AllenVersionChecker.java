// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2), not served by any registry: only what this app calls.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.RequestVersionBuilder;

public class AllenVersionChecker {

    private static final AllenVersionChecker sInstance = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return sInstance;
    }

    /** Starts a check that first asks a URL for the latest version. */
    public RequestVersionBuilder requestVersion() {
        return new RequestVersionBuilder();
    }
}
