// Stand-in only (no such class in the Google Mobile Ads SDK): what the blank InterstitialAd and
// AppOpenAd share. show() posts to the main looper one runnable that calls
// onAdShowedFullScreenContent() then onAdDismissedFullScreenContent() on the callback set when it
// runs (if any), so a callback set right after show() is called.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class BlankFullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }
}
