// Stand-in for the Google Mobile Ads SDK class LoadAdError: an AdError for failed loads (never produced here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
