/*
 * Fragment base on BaseViewModelScreen that injects an AdDialogFragment subclass through
 * EventDetailsFragmentInjector. It keeps one lazily created component manager and one cached
 * component context. Attaching creates the context and then injects, and both getContext and the
 * inflater from onGetLayoutInflater draw on that context.
 */
package com.dravono.apps.feature.community.event.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModelScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;

import u30.f_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltEventDetailsFragmentBase extends BaseViewModelScreen implements GeneratedComponentManager<Object> {
  private volatile f_2 componentManagerInstance;

  private ContextWrapper componentContext;

  private boolean disableGetContext = false;

  /**
   * Guards only the creation of componentManagerInstance; the other fields are not accessed under
   * this lock.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final f_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. With disableGetContext false this returns
    // null; with it true, it returns the wrapper cached at attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models resolved through this factory can receive Hilt-injected dependencies; the rest
    // fall back to the superclass factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          f_2.b(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails with IllegalStateException only on a reattach whose Activity differs from the one
    // behind the cached wrapper; a first attach has no wrapper and passes.
    Preconditions.checkState(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(f_2.c(localInflater, this));
  }

  // Member injection runs only once per instance.
  protected void inject() {
    // Without this flag, the two onAttach overloads reaching inject() during one attach would
    // inject twice.
    if (!injected) {
      injected = true;
      ((EventDetailsFragmentInjector) generatedComponent()).inject((AdDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
