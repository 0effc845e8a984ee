/*
 * Base for a carousel page that joins Hilt when it is first attached. It wraps the host context,
 * asks the lazily built component for a DetailsFragmentInjector and injects itself as a
 * PrisaRioFragment. getContext returns the wrapper, and the layout inflater is cloned with it, so
 * views the page inflates see it too. Both onAttach overloads run the same setup, and guards keep
 * wrapping and injection to once per instance.
 */
package com.dravono.apps.feature.scan.offline.details;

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

public abstract class HiltCarouselFragment<S, VM extends BaseViewModel<S>>
    extends CarouselPage<S, VM>
    implements GeneratedComponentManager<Object> {
  /**
   * Created on first attach and never cleared here, so a later attach reuses it.
   */
  private ContextWrapper contextWrapper;

  private boolean disableGetContext;

  private volatile u30.f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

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
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second check inside stops two threads from each creating a manager.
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
      // Set before injecting so a second attach skips injection. The casts need the component to
      // implement DetailsFragmentInjector and the concrete subclass to be a PrisaRioFragment;
      // otherwise a ClassCastException is thrown.
      injected = true;
      ((DetailsFragmentInjector) generatedComponent()).injectFragment((PrisaRioFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach disableGetContext is still false, so null comes back; after a
    // detach, the flag read at first attach decides between null and the kept wrapper.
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
    Preconditions.checkState(
        contextWrapper == null
        || u30.f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeContext();
    injectFragmentOnce();
  }
}
