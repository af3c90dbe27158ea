/*
 * Base activity that lazily creates one ActivityComponentManager, exposes its component, and
 * injects MainActivity in onCreate before the superclass runs. Its default view model factory
 * comes from DefaultViewModelFactories, with the platform default used when that returns null.
 */
package app.di;

import android.os.Bundle;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MainActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked creation under componentLock; the volatile field lets later calls skip the
    // lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Casting this to MainActivity throws ClassCastException for any other subclass.
    MainActivityInjector injector = (MainActivityInjector) generatedComponent();
    injector.injectMainActivity((MainActivity) this);
    super.onCreate(savedInstanceState);
  }
}
