package com.dravono.apps.feature.items.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.carousel.CarouselPage;

import dagger.hilt.internal.GeneratedComponentManager;
import u30.f_2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Written from its caller ({@link ProductsCarouselFragment}, which names it as its base): the product
 * carousel's Hilt-style base on core's carousel, injecting through {@link ItemDetailsFragmentInjector}.
 */
public abstract class CarouselFragment<P extends CarouselPage<?, ?>> extends com.dravono.apps.core.ui.base.carousel.CarouselFragment<P> implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureContext and never replaced, even if the fragment is attached again.
   */
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context. getContext uses it to decide whether to
   * return null when there is no base context.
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

  /**
   * Retrieves the manager that generates the Fragment component for this instance.
   */
  public final f_2 getComponentManager() {
    // Double-checked locking. The inner check stops two threads from each creating a manager.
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
   * Injects the members of {@link ProductsCarouselFragment}, only once.
   */
  protected void injectFragment() {
    if (!injected) {
      // Set before injecting, so the calls from both onAttach overloads inject only once.
      injected = true;
      ItemDetailsFragmentInjector injector = (ItemDetailsFragmentInjector) generatedComponent();
      injector.injectFragment((ProductsCarouselFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context and injectedContext false, getContext returns null as a plain fragment
    // would. Otherwise it returns the cached wrapper.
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
    // Both attach overloads run these steps. The null check in ensureContext and the injected flag
    // make the repeated calls harmless.
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around the context from f_2.c, so views inflated through it get that
    // context.
    return cloned.cloneInContext(f_2.c(cloned, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails unless this is the first attach, or f_2.d of the cached wrapper is this same activity.
    // The wrapper is never rebuilt, so a later activity would otherwise get the old one.
    Preconditions.checkState(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }
}
