package app.di;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MyApplication;

/**
 * Injector interface implemented by the generated application component.
 */
public interface AppInjector {
  /**
   * Injects the dependencies of the application.
   */
  void injectApplication(MyApplication application);
}
