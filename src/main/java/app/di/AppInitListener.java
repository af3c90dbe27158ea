/*
 * A shared ads initialization listener, reachable through the static instance field. Its
 * completion callback does nothing with the status it receives.
 */
package app.di;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppInitListener implements OnInitializationCompleteListener {
  public static final AppInitListener instance = new AppInitListener();

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
