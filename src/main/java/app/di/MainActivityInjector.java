/*
 * Contract for the activity-level component that injects a MainActivity.
 */
package app.di;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MainActivity;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
