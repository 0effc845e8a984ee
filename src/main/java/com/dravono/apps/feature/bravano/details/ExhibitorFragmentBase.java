package com.dravono.apps.feature.bravano.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.carousel.CarouselPage;

import dagger.hilt.internal.GeneratedComponentManager;
import u30.f_2;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Dumb base class for Fragment injection that does nothing other than injection
public abstract class ExhibitorFragmentBase<S, VM extends BaseViewModel<S>> extends CarouselPage<S, VM> implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureContext and kept for the rest of the fragment's life.
   */
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context. getContext reads it when there is no base
   * context.
   */
  private boolean injectedContext = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Retrieves the manager that generates the Fragment component for this instance.
   */
  public final f_2 getComponentManager() {
    // Double-checked locking. The volatile field lets the first check run without the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager that will generate the Fragment component.
   * Can be overridden to return something else, though the default implementation covers
   * the usual case.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Injects the members of {@link ExhibitorFragment}, only once.
   */
  protected void injectFragment() {
    if (!injected) {
      // Set first, so the second attach overload and any later call skip injection. A throw here
      // is not retried.
      injected = true;
      ExhibitorFragmentInjector injector = (ExhibitorFragmentInjector) generatedComponent();
      injector.injectFragment((ExhibitorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and injectedContext false, getContext returns null. Otherwise it
    // returns the cached wrapper.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Also run from onAttach(Activity). The null check and the injected flag keep the second run
    // from changing anything.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around the context from f_2.c, so inflated views get that context.
    return cloned.cloneInContext(f_2.c(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails unless this is the first attach, or f_2.d of the cached wrapper is this same activity.
    // The wrapper is never rebuilt for a new activity.
    Preconditions.checkState(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }
}
