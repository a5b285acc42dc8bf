// Stand-in for com.allenliu.versionchecklib (not served by Maven Central): only the members the app calls.
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

/** Gets the body of the version request (a returned UIData starts the download) or its failure. */
public interface RequestVersionListener {
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
