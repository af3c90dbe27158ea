/*
 * Base application that builds the app component on first request through a ComponentSupplier,
 * with this application wrapped in an ApplicationContextModule. It injects itself in onCreate
 * before calling super.onCreate.
 */
package app.di;

import android.app.Application;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs only when a component is first requested; ApplicationComponentManager keeps
   * the result for later calls.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              AppComponent.AppComponentBuilder builder = AppComponent.builder();
              builder.applicationContextModule(
                  new ApplicationContextModule(InjectedApplication.this));
              return builder.build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    AppInjector injector = (AppInjector) generatedComponent();
    // Casting this to MyApplication throws ClassCastException if a different subclass extends this
    // class.
    injector.injectApplication((MyApplication) this);
    super.onCreate();
  }
}
