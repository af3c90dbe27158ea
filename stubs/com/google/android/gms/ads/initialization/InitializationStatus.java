// Stand-in for the Google Mobile Ads SDK interface InitializationStatus: carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
