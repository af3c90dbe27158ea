package app.di;

import android.os.Bundle;

import com.brivotro.nepalilovestatuswithphotoes.Activity.MainActivity;

import j.b.c.k_2;
import j.r.q0;

public abstract class InjectedActivity extends k_2 implements m.a.b.b<Object> {

  public volatile m.a.a.b.c.a componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object f() {
    // This is double-checked on a dedicated lock object, because the field starts as null rather
    // than as a sentinel.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new m.a.a.b.c.a(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public q0.b m() {
    q0.b factory = l.e.b.c.a.U(l.e.b.c.a.M(this, m.a.a.b.b.a.class).b());
    if (factory != null) {
      return factory;
    }
    return super.m();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injects before super.onCreate so the fields are set first. The casts mean only a
    // MainActivity may extend this class.
    MainActivityInjector injector = (MainActivityInjector) f();
    injector.injectMainActivity((MainActivity) this);
    super.onCreate(savedInstanceState);
  }
}
