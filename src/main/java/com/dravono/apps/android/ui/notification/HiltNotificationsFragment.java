/*
 * Hilt base for NotificationsFragment, built on the paged list fragment base. Attach wraps the
 * host context once and then injects once, through the object from generatedComponent cast to
 * NotificationsFragmentInjector. The lazily built component manager is shared by injection,
 * getContext and the inflater. The default ViewModel factory is taken from
 * DefaultViewModelFactories around the superclass factory.
 */
package com.dravono.apps.android.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.BaseListFragment;
import com.dravono.apps.core.ui.base.list.PagedItems;
import com.dravono.apps.core.ui.base.list.PagedListViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for NotificationsFragment over the paged list base; injects it once on first attach, using
 * the object from generatedComponent.
 */
public abstract class HiltNotificationsFragment<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>> extends BaseListFragment<T, S, VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Built once under componentLock. Volatile publishes the built manager safely to threads that
   * skip the lock.
   */
  private volatile u30.f_2 componentManager;

  /**
   * Set only in ensureComponentContext. While it is false, a null super.getContext() makes
   * getContext return null.
   */
  private boolean hasHiltContext = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Guarded by the null check, so the first attach decides both the wrapper and the flag for the
   * life of this instance.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = u30.f_2.b(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: if the fragment is detached and the flag was true at attach, super.getContext() is
    // null but the cached wrapper is still returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final u30.f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // createComponentManager is protected, so a subclass can change which manager is built.
          // It still runs only once.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to u30.f_2.c's context, not the base inflater's context.
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  protected void injectFragment() {
    // The flag is set before calling the injector, so a second onAttach overload or a reattach
    // never injects again.
    if (!injected) {
      injected = true;
      ((NotificationsFragmentInjector) generatedComponent()).injectNotificationsFragment(((NotificationsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A fragment reattached to a different Activity instance fails this check with
    // IllegalStateException before it is injected again.
    Preconditions.checkState(componentContext == null || u30.f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
