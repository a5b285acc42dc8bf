// Stand-in for com.allenliu.versionchecklib (not served by Maven Central): only the members the app calls.
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

/** The version request: its URL and the listener that gets the answer. */
public class RequestVersionBuilder {
    String requestUrl;
    RequestVersionListener listener;

    public RequestVersionBuilder setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public DownloadBuilder request(RequestVersionListener listener) {
        this.listener = listener;
        return new DownloadBuilder(this, null);
    }
}
