// Stand-in for com.allenliu.versionchecklib (not served by Maven Central): only the members the app calls.
package com.allenliu.versionchecklib.v2.callback;

/** Called when a forced update is not installed. */
public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
