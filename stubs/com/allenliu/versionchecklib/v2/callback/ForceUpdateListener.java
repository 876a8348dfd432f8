// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2), not served by any registry: only what this app calls.
package com.allenliu.versionchecklib.v2.callback;

/** Told when the user declines an update that must be installed. */
public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
