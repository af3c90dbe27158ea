package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.ChaFragment;

import j.r.q0;

/**
 * Base for ChaFragment. It injects on first attach and builds its context and inflater from
 * m.a.a.b.c.f with this fragment.
 */
abstract public class GeneratedChaFragmentBase extends Fragment implements m.a.b.b<Object> {

  public volatile m.a.a.b.c.e componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public GeneratedChaFragmentBase() {
  }

  public GeneratedChaFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * A non-null contextWrapper means injection already ran, so repeated attaches skip both steps.
   */
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = new m.a.a.b.c.f(super.z(),this);
      ((ChaFragment_GeneratedInjector)f()).onFragment((ChaFragment) this);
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
      // valid is false when the wrapped context's Activity differs from the one now attaching.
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
    // Double-checked locking on a volatile field creates one manager, even across threads.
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
    // Returns null until injectIfNeeded has run.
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
