// Stand-in for com.allenliu.versionchecklib (not served by Maven Central): only the members the app calls.
package com.allenliu.versionchecklib.v2.builder;

/** The new version found by the request: its title, text and download URL. */
public class UIData {
    String title;
    String content;
    String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
