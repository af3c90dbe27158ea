// Stand-in for the Google Mobile Ads SDK class AdRequest: an empty request; no targeting, no network.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    /** Builds an empty AdRequest. */
    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
