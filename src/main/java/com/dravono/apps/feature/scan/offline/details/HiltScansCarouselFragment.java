/*
 * Base for a carousel host fragment that takes part in Hilt injection. On attach it builds a
 * context wrapper from the host context. It then fetches the component through the lazily created
 * manager, casts it to CarouselFragmentInjector and injects itself as a ScansCarouselFragment.
 * getContext and onGetLayoutInflater both expose the wrapper rather than the raw host context, so
 * code and inflated views share it.
 */
package com.dravono.apps.feature.scan.offline.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.carousel.CarouselFragment;
import com.dravono.apps.core.ui.base.carousel.CarouselPage;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltScansCarouselFragment<T extends CarouselPage<?,?>>
    extends CarouselFragment<T>
    implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private volatile u30.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs only while contextWrapper is null; the flag is captured from the same host context at
   * that moment and is not refreshed on later attaches.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = u30.f_2.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final u30.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectFragmentOnce() {
    if (!injected) {
      // The flag is raised before the call, so injection is not retried even if the call throws; a
      // subclass that is not a ScansCarouselFragment fails the cast.
      injected = true;
      ((CarouselFragmentInjector) generatedComponent()).injectFragment((ScansCarouselFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragmentOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  // The fragment must not be re-attached to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach the wrapper is null and the check passes; after that, the value
    // u30.f_2.d returns for the wrapper must be this very activity object, compared by reference.
    Preconditions.checkState(
        contextWrapper == null
        || u30.f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeContext();
    injectFragmentOnce();
  }
}
