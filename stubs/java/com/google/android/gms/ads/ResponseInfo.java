// Stand-in for the Google Mobile Ads SDK (not served here): only what the app and its ad library call.
package com.google.android.gms.ads;

/** Which ad source filled a load. */
public final class ResponseInfo {
    private final AdapterResponseInfo loaded;

    ResponseInfo(AdapterResponseInfo loaded) {
        this.loaded = loaded;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loaded;
    }
}
