/*
 * Adds field injection and a wrapped context to an MVVM fragment meant to be a ContactsFragment.
 * Both onAttach overloads call ensureContext, caching the wrapper from f_2.b, then inject, which
 * casts the lazily created component to ContactsFragmentInjector and injects once. getContext
 * serves the cached wrapper, and onGetLayoutInflater clones the inflater with a context from
 * f_2.c.
 */
package com.dravono.apps.feature.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import u30.f_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseContactsFragment<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM>
    implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  private volatile f_2 componentManager;
  private boolean contextAvailable = false;
  private final Object lock = new Object();
  private boolean injected = false;

  /**
   * Calls super.getContext() to avoid recursing through the override below; the null check keeps
   * the first attach's wrapper for the fragment's lifetime.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses can override this method to provide their own.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  /**
   * Guarded by the flag because super.onAttach(context) forwards to onAttach(Activity) in
   * AndroidX, so both paths reach here and the second does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ContactsFragmentInjector contactsFragmentInjector = ((ContactsFragmentInjector) generatedComponent());
      contactsFragmentInjector.injectContactsFragment((ContactsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with contextAvailable false this returns
    // null, with it true the old wrapper comes back, since that flag is only set together with the
    // wrapper.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is handed to Hilt's helper, whose result is used whenever no explicit
    // factory is given.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before ensureContext so a second attach is checked against the first wrapper; a
    // mismatch makes checkState throw IllegalStateException.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(wrappedActivity == null
            || f_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }
}
