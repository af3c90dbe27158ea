package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;

import j.r.q0;

/**
 * Base for AapaMauFragment. It injects the fragment on first attach and builds its context and
 * inflater from m.a.a.b.c.f with this fragment.
 */
abstract public class GeneratedAapaMauFragmentBase extends Fragment implements m.a.b.b<Object> {

  public volatile m.a.a.b.c.e componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public GeneratedAapaMauFragmentBase() {
  }

  public GeneratedAapaMauFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * contextWrapper doubles as the injected flag, so later attaches neither rewrap nor inject
   * again.
   */
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = new m.a.a.b.c.f(super.z(),this);
      ((AapaMauFragment_GeneratedInjector)f()).onFragment((AapaMauFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void W(Activity activity) {
    boolean valid = true;
    H = true;
    Context context = contextWrapper;
    if (context != null) {
      // unwrap the stored context down to its Activity
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // valid turns false when the stored wrapper leads to an Activity other than the one now
      // attaching.
      if (context != activity) {
        valid = false;
      }
    }
    l.e.b.c.a.x(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void X(Context context) {
    super.X(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater h0(Bundle savedInstanceState) {
    LayoutInflater inflater = F();
    return LayoutInflater.from(new m.a.a.b.c.f(inflater,this));
  }

  @Override
  public final Object f() {
    // Double-checked locking: volatile plus the lock allow only one manager to be created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new m.a.a.b.c.e(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public Context z() {
    // Returns null until injectIfNeeded has run on attach.
    return contextWrapper;
  }

  @Override
  public q0.b m() {
    q0.b ret = l.e.b.c.a.U(l.e.b.c.a.M(this, m.a.a.b.b.b.class).c());
    if (ret != null) {
      return ret;
    }
    return super.m();
  }
}
