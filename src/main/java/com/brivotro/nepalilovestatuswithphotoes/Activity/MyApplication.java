/*
 * Starts the mobile ads SDK and shows an app-open ad each time the process as a whole returns to
 * the foreground. onCreate registers this object for activity callbacks and as a process lifecycle
 * observer, then begins the first ad load. onActivityStarted records the activity to show on, and
 * the process onStart hands it to AppOpenAdManager. That manager holds one loaded ad plus loading
 * and showing flags. While an ad is showing, newly started activities are not recorded, and when
 * no ad is ready a new load starts instead.
 */
package com.brivotro.nepalilovestatuswithphotoes.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brivotro.nepalilovestatuswithphotoes.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.di.AppInitListener;
import app.di.AppOpenAdCallback;
import app.di.InjectedApplication;

/**
 * Starts the ads SDK and shows an app-open ad whenever the app comes back to the foreground.
 */
public class MyApplication extends InjectedApplication
        implements android.app.Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Created in onCreate, before any activity can start, so the activity callbacks below can rely
     * on it.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Set on each activity start that happens outside an ad; null until the first activity starts.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AppInitListener.instance);
        registerActivityLifecycleCallbacks(this);
        // The process lifecycle reports onStart when the app as a whole comes to the foreground,
        // not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
        // The first load is asynchronous. If it has not finished by the first foreground,
        // showAdIfAvailable finds no ad, and its loadAd call returns early on isLoadingAd.
        appOpenAdManager.loadAd(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Skipped while no activity has started, since the ad needs an activity to show on.
        if (currentActivity != null) {
            appOpenAdManager.showAdIfAvailable(currentActivity, () -> { });
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // An activity started by the ad itself does not become the one the next ad shows on.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    /**
     * Only the start callback matters here; the rest satisfy the interface and do nothing.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Told when an app-open ad has finished, shown or not.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Loads one app-open ad at a time and shows it once; AppOpenAdCallback clears it afterwards.
     */
    public class AppOpenAdManager {
        public AppOpenAd appOpenAd;
        public boolean isLoadingAd;
        public boolean isShowingAd;

        public void loadAd(Context context) {
            // One load at a time and one cached ad: a call during a load, or while an ad is
            // waiting, does nothing.
            if (isLoadingAd || appOpenAd != null) {
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, getString(R.string.app_open_adsUnitId), new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // appOpenAd stays null after a failure, so the next showAdIfAvailable
                            // starts a new load.
                            Log.d("AppOpenAdManager", loadAdError.getMessage());
                            isLoadingAd = false;
                        }
                    });
        }

        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            // While an ad is on screen, the call returns without telling listener, so the caller
            // gets no completion from this call.
            if (isShowingAd) {
                return;
            }
            if (appOpenAd == null) {
                // With no ad ready, the listener is told at once, and then a load starts for the
                // next foreground.
                listener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            // The callback is set and isShowingAd raised before show, so activities started by the
            // ad are already kept out of currentActivity.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this, listener, activity));
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
