/*
 * Gives a paged list fragment Hilt field injection and a wrapped context. On attach,
 * ensureComponentContext caches a wrapper from f_2.b, and inject casts the lazily built component
 * to CommunityListFragmentInjector and injects this fragment once. getContext then returns that
 * wrapper, and the layout inflater is cloned with a context from f_2.c.
 */
package com.dravono.apps.feature.community.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.BaseListFragment;
import com.dravono.apps.core.ui.base.list.PagedItems;
import com.dravono.apps.core.ui.base.list.PagedListViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import u30.f_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseCommunityListFragment<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>> extends BaseListFragment<T, S, VM>
    implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  private volatile f_2 componentManager;
  private boolean contextAvailable = false;
  private final Object lock = new Object();
  private boolean injected = false;

  /**
   * Its body runs only while no wrapper is cached, so the first attach's wrapper is kept; it calls
   * super.getContext() because the getContext override below calls back into this method.
   */
  private void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // contextAvailable can be true only after a wrapper was cached, so once detached this returns
    // the stale wrapper if that flag was true and null otherwise.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The volatile field plus the recheck under the lock mean createComponentManager runs at most
   * once per instance.
   */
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  /**
   * AndroidX's onAttach(Context) forwards to onAttach(Activity), so both overloads may reach this;
   * the flag makes every repeat a no-op.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommunityListFragmentInjector) generatedComponent()).injectCommunityListFragment((CommunityListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On reattach, checkState throws IllegalStateException when f_2.d of the wrapper kept from the
    // first attach is not this activity.
    ContextWrapper wrappedActivity = contextWrapper;
    Preconditions.checkState(wrappedActivity == null
        || f_2.d(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
