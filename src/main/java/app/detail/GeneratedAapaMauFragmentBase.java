/*
 * Hilt base for AapaMauFragment. The first attach wraps the host context, creates the fragment
 * component through FragmentComponentManager and has it inject the fragment. The context, the
 * layout inflater and the view model factory all come from that setup afterwards. contextWrapper
 * doubles as the injected flag, and componentManager is created lazily under componentLock.
 */
package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivotro.nepalilovestatuswithphotoes.Fragments.AapaMauFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for AapaMauFragment. It injects the fragment on first attach and builds its context and
 * inflater from ViewComponentManager.FragmentContextWrapper with this fragment.
 */
abstract public class GeneratedAapaMauFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Marked volatile so that the unlocked first read in generatedComponent sees a manager fully
   * built by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Null until the first attach, and getContext returns it, so the fragment reports no context
   * before it is attached.
   */
  public ContextWrapper contextWrapper;

  public GeneratedAapaMauFragmentBase() {
  }

  public GeneratedAapaMauFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // super.getContext is used because this class's getContext returns the wrapper, which is
      // still null at this point.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(),this);
      ((AapaMauFragmentCallback)generatedComponent()).onFragment((AapaMauFragment) this);
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    boolean valid = true;
    super.onAttach(activity);
    Context context = contextWrapper;
    if (context != null) {
      // unwrap the stored context down to its Activity
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      // A retained fragment that is attached again to a new Activity finds a different base
      // Activity here, and checkState then throws IllegalStateException.
      if (context != activity) {
        valid = false;
      }
    }
    Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // For an Activity host, AndroidX's onAttach(Context) calls the Activity overload, so both
    // overloads run on one attach; the null check in injectIfNeeded keeps injection to the first
    // call.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater together with this fragment lets views inflated from it reach the
    // fragment's component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater,this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is unset, so later calls
    // return without synchronizing.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory ret = DefaultViewModelFactories.getFragmentFactory(this);
    // Hilt's factory is preferred; the plain Fragment factory is used only when none is returned.
    if (ret != null) {
      return ret;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
