package app.di;

import android.app.Activity;
import android.util.Log;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Whether the ad closes or fails to show, this clears the ad state, notifies the listener, then
 * loads the next ad.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
  public final MyApplication.AppOpenAdManager adState;
  public final MyApplication.OnShowAdCompleteListener adCallback;
  public final Activity activity;

  public AppOpenAdCallback(MyApplication.AppOpenAdManager adState,
      MyApplication.OnShowAdCompleteListener adCallback, Activity activity) {
    this.adState = adState;
    this.adCallback = adCallback;
    this.activity = activity;
  }

  /**
   * Called when fullscreen content is dismissed.
   */
  @Override
  public void onAdDismissedFullScreenContent() {
    // Clear the ad and the showing flag before notifying, so the listener never sees a finished ad
    // still marked as showing.
    adState.appOpenAd = null;
    adState.isShowingAd = false;

    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
    adCallback.onShowAdComplete();
    adState.loadAd(activity);
  }

  /**
   * Called when fullscreen content failed to show.
   */
  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    // This is the same reset as on dismissal; the error's message is only logged.
    adState.appOpenAd = null;
    adState.isShowingAd = false;

    Log.d("AppOpenAdManager", 
      "onAdFailedToShowFullScreenContent: "
              + adError.getMessage());
    
    adCallback.onShowAdComplete();
    adState.loadAd(activity);
  }

  /**
   * Called when fullscreen content is shown.
   */
  @Override
  public void onAdShowedFullScreenContent() {
    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
  }
}
