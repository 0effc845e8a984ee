/*
 * Adds Hilt field injection to a filter bottom-sheet fragment, filling ProgramFilterFragment's
 * members from a fragment component created lazily on first use. Attaching builds a context
 * wrapper bound to this fragment and then injects once. getContext and the layout inflater return
 * such wrappers, so the sheet's context reaches the same component. Reattaching to a different
 * activity fails the state check in onAttach(Activity).
 */
package com.dravono.apps.feature.sessions.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.eventfilter.FilterBottomSheetFragment;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link Fragment} that adds injection capabilities
 */
public abstract class FilterHiltFragment<S extends ThemeProvider, VM extends BaseViewModel<S>> extends FilterBottomSheetFragment<S, VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Decided once, when the wrapper is built; it controls whether getContext returns the wrapper
   * while the base context is null.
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
   * Guards inject so that the two attach overloads together inject at most once.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fallbackAllowed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking over the volatile field; only the first caller that finds it null
    // under the lock creates the manager.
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

  // Injects the fragment's members once, through the generated component.
  protected void inject() {
    // The flag is set first, so a failing injection is never repeated on a later attach.
    if (!injected) {
      injected = true;
      ((ProgramFilterComponent) generatedComponent()).injectProgramFilterFragment(UnsafeCasts.<ProgramFilterFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: called before onAttach, the base context is null and the flag is false, so this
    // returns null and builds nothing.
    if (super.getContext() == null && !fallbackAllowed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the delegate for view models that Hilt does not create.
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Compares the activity behind the existing wrapper with the one now attaching; a null wrapper
    // means this is the first attach, and the check passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
