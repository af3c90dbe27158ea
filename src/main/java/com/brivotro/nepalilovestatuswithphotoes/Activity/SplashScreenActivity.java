/*
 * Lays out the splash screen and gathers its root, animation view and logo into a LottieBinding.
 * It then schedules SplashTransitionTask on the main looper to run SPLASH_DELAY_MS later.
 */
package com.brivotro.nepalilovestatuswithphotoes.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brivotro.nepalilovestatuswithphotoes.R;

import app.di.SplashTransitionTask;
import app.ui.binding.LottieBinding;

/**
 * Plays the splash animation, then SplashTransitionTask opens MainActivity.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * In milliseconds: 2000 gives two seconds between onCreate and the transition.
     */
    public static final long SPLASH_DELAY_MS = 2000;

    public LottieBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Each id must be the widget type it is cast to, or onCreate throws ClassCastException.
        binding = new LottieBinding((ConstraintLayout) findViewById(R.id.splash_root),
                (LottieAnimationView) findViewById(R.id.animationView), (ImageView) findViewById(R.id.iv_splashLogo));
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTransitionTask(this), SPLASH_DELAY_MS);
    }
}
