package app.di;

import android.app.Application;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MyApplication;

public abstract class InjectedApplication extends Application implements m.a.b.b<Object> {
  /**
   * The component is built inside this callback, with this application wrapped as its context
   * module.
   */
  public final m.a.a.b.c.c componentManager =
      new m.a.a.b.c.c(
          new m.a.a.b.c.d() {
            @Override
            public Object a() {
              AppComponent.AppComponentBuilder builder = AppComponent.builder();
              builder.applicationContextModule(
                  new m.a.a.b.d.a(InjectedApplication.this));
              return builder.build();
            }
          });

  @Override
  public final Object f() {
    return componentManager.f();
  }

  @Override
  public void onCreate() {
    // Injects before super.onCreate. The cast means this must be a MyApplication.
    AppInjector injector = (AppInjector) f();
    injector.injectApplication((MyApplication) this);
    super.onCreate();
  }
}
