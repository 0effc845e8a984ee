/*
 * Base list fragment for ExhibitorListFragment that injects it through Hilt and gives it a
 * component-aware context. On attach, it builds a context wrapper around the host context once,
 * then casts the lazily created component to BrileDorExhibitorInjector to inject the subclass.
 * getContext hands out that wrapper, and onGetLayoutInflater clones the inflater into a matching
 * wrapper. View models come from Hilt's fragment factory, layered over the inherited one.
 */
package com.dravono.apps.feature.briledor.exhibitor;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link BaseListFragment}, hosting the generated component and injecting logic.
 *
 * @see ExhibitorListFragment
 */
public abstract class HiltExhibitorFragment<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>> extends BaseListFragment<T, S, VM> implements GeneratedComponentManager<Object> {
  // Instance of FragmentComponentManager cached in this field.
  private volatile FragmentComponentManager componentManager;

  // Context cached in this field.
  private ContextWrapper componentContext;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean contextAvailable = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void setupComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because the overridden getContext calls back into this method and
      // would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Trace: before attach, the host context is null and the flag is false, so this returns null.
    // After detach with the flag true, the cached wrapper is returned unchanged.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    } else {
      setupComponentContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager getComponentManager() {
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
   * Creates the FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX Fragment forwards onAttach(Context) to onAttach(Activity) when an activity is the
    // host, so both overloads may run in one attach. The null check and the injected flag make the
    // second pass a no-op.
    super.onAttach(context);
    setupComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a wrapper bound to this fragment instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((BrileDorExhibitorInjector) generatedComponent()).injectFragment(UnsafeCasts.<ExhibitorListFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws when a wrapper from an earlier attach belongs to another activity, which means this
    // instance was reattached to a different host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    setupComponentContext();
    injectFragment();
  }

}
