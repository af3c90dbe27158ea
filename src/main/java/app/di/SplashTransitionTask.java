/*
 * Runnable that ends the splash screen. It hides the binding's animation view and clears its
 * animation, starts MainActivity, then finishes the splash activity so it is no longer on the back
 * stack.
 */
package app.di;

import android.content.Intent;
import android.view.View;

import app.ui.binding.LottieBinding;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MainActivity;
import com.brivotro.nepalilovestatuswithphotoes.Activity.SplashScreenActivity;

public final class SplashTransitionTask implements Runnable {
  public final SplashScreenActivity activity;

  public SplashTransitionTask(SplashScreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    LottieBinding lottieBinding = activity.binding;
    View animationView = lottieBinding.animation;
    animationView.setVisibility(View.INVISIBLE);
    animationView.clearAnimation();

    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
