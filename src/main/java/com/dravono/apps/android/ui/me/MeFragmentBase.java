/*
 * Base fragment that joins a MeFragment subclass to a Hilt-generated component and serves a
 * context and layout inflater wrapped through u30.f_2. Each onAttach overload builds the wrapper
 * from the superclass context and then injects once through MeFragmentInjector. The wrapper is
 * created once per instance and reused, so onAttach(Activity) rejects a second attach to a
 * different activity. getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's
 * fragment factory, with the superclass factory as delegate.
 */
package com.dravono.apps.android.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MeFragmentBase<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {
  /**
   * Created by the first initContext() call and kept afterwards; getContext() always hands back
   * this one object.
   */
  private ContextWrapper contextWrapper;

  /**
   * Value of isFragmentGetContextFixDisabled, read once when the wrapper is built; false before
   * that, so getContext() returns null while detached.
   */
  private boolean contextFixEnabled = false;

  private volatile u30.f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Returns at once if the wrapper exists, so neither the wrapper nor the flag is ever refreshed.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = u30.f_2.b(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final u30.f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the injector call, so a second onAttach path does nothing; the
      // component must implement MeFragmentInjector.
      injected = true;
      ((MeFragmentInjector) generatedComponent()).injectMeFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns the wrapped context, or null while detached unless the flag is set.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    // Only reached when attached or when the flag is true; the first wrapper is returned either
    // way.
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If super.onAttach dispatched to onAttach(Activity), the wrapper and injection are already
    // done and these calls are no-ops.
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The superclass inflater is cloned into the context u30.f_2.c builds from it and this
    // fragment; the original inflater is not changed.
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // True on the first attach, when no wrapper exists; afterwards u30.f_2.d of the kept wrapper
    // must be this same activity object, or checkState throws.
    Preconditions.checkState(wrapper == null
        || u30.f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectFragment();
  }
}
