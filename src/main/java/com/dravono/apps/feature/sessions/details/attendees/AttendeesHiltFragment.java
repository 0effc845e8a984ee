/*
 * Lazily builds a Hilt fragment component and injects ProgramAttendeesFragment's members from it
 * when the fragment attaches. Both onAttach overloads build a context wrapper bound to this
 * fragment before injecting. getContext and onGetLayoutInflater hand out such wrappers, so lookups
 * through the fragment's context reach the same component. The activity-based attach also rejects
 * a second, different activity.
 */
package com.dravono.apps.feature.sessions.details.attendees;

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
 * A class extending {@link Fragment} that adds injection capabilities
 */
public abstract class AttendeesHiltFragment<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>> extends BaseListFragment<T, S, VM> implements GeneratedComponentManager<Object> {
  /**
   * Built once from the base context and then reused; null until an attach, or a getContext call
   * while the base context exists.
   */
  private ContextWrapper contextWrapper;

  /**
   * Set alongside the wrapper and not revisited; when true, getContext keeps returning the wrapper
   * after the base context has gone null.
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

  /**
   * Raised before the component call, so a repeated attach, or an injection that throws, does not
   * inject a second time.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the base context is null and this flag is still false, so null comes
    // back and no wrapper is built.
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

  public final FragmentComponentManager getComponentManager() {
    // The volatile read skips locking once the manager exists; the repeated check inside the lock
    // keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Injects the fragment's members once, through the generated component.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AttendeesFragmentComponent) generatedComponent()).injectAttendeesFragment(UnsafeCasts.<ProgramAttendeesFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
    // anything else fails with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
