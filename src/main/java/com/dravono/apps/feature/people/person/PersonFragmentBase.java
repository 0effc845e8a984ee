/*
 * Gives PersonFragment, a CarouselPage, Hilt injection. Attaching caches a context wrapper and
 * injects once through the object from generatedComponent(), cast to PersonFragmentInjector. That
 * cached wrapper is what getContext() returns, inflaters are cloned onto a context from u30.f_2.c,
 * and the component manager is created once under componentLock.
 */
package com.dravono.apps.feature.people.person;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.carousel.CarouselPage;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Base class that injects the members of PersonFragment through its component.
public abstract class PersonFragmentBase<S, VM extends BaseViewModel<S>>
        extends CarouselPage<S, VM> implements GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;

  private volatile u30.f_2 componentManager;

  /**
   * Captured once in initContextWrapper(). When true, getContext() skips its null return and
   * yields the cached wrapper even after detach.
   */
  private boolean parentContextAvailable = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = u30.f_2.b(super.getContext(), this);
      parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final u30.f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only reached by the first caller to hold the lock while the field is still null; any
          // later caller finds the manager already set.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply its own manager; within this class it is called only from
   * componentManager(), under the lock.
   */
  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((PersonFragmentInjector) generatedComponent())
          .injectPersonFragment((PersonFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach() has set the host, so super.getContext() is non-null and the wrapper built
    // here wraps the newly attached context.
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards a re-attach: if a wrapper is left from before, the activity that u30.f_2.d returns
    // for it must be this very instance, or the check throws.
    Preconditions.checkState(contextWrapper == null || u30.f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNecessary();
  }
}
