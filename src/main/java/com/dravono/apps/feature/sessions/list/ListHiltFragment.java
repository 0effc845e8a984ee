/*
 * Hooks a paging list fragment into Hilt: it creates a fragment component on first demand and uses
 * it to inject ProgramListFragment's members when attached. Each onAttach overload wraps the base
 * context in a wrapper bound to this fragment before injecting, and inject's flag makes the second
 * call a no-op. getContext and onGetLayoutInflater return wrappers bound to this fragment, so
 * context-based lookups and inflated views reach the same component.
 */
package com.dravono.apps.feature.sessions.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.PagedItems;
import com.dravono.apps.core.ui.base.list.PagedListViewModel;
import com.dravono.apps.core.ui.base.list.PagingListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link Fragment} that adds injection capabilities
 */
public abstract class ListHiltFragment<T,
                S extends PagedItems<T>,
                VM extends PagedListViewModel<T, S>>
                extends PagingListFragment<T, S, VM> implements GeneratedComponentManager<Object> {
  /**
   * Created from the base context on first need and reused afterwards; initContextWrapper never
   * replaces it once set.
   */
  private ContextWrapper contextWrapper;

  /**
   * Only meaningful once the wrapper exists, because both are assigned in the same step.
   */
  private boolean fallbackAllowed = false;

  /**
   * The Hilt component manager that manages the component.
   *
   * <p>Hilt uses this manager to provide the component by creating the component lazily that is
   * scoped to this Fragment.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // After creation the volatile read returns without locking; inside the lock the second null
    // check prevents a duplicate manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

  // Injects the fragment's members once, through the generated component.
  protected void inject() {
    if (!injected) {
      // Marked before the component call, so reentry or a failed injection does not trigger a
      // second attempt.
      injected = true;
      ((ProgramListComponent) generatedComponent()).injectProgramListFragment(
          UnsafeCasts.<ProgramListFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When detached, this returns null unless the flag set at wrapper creation permits returning
    // the existing wrapper.
    if (super.getContext() == null && !fallbackAllowed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater =  super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the superclass inflater untouched and returns a copy whose context
        // is bound to this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment, already wrapped for one activity, is attached to another; the first
    // attach passes because the wrapper is null.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
