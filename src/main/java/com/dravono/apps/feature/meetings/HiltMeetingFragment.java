/*
 * Hilt base for the meetings feature's MVVM fragments. On attach it builds a ContextWrapper from
 * u30.f_2.b and injects this object as a MeetingFragment through the component cast to
 * MeetingFragmentInjector. getContext hands out that wrapper in place of the host's context, and
 * onGetLayoutInflater hands out a context from f_2.c. The f_2 manager is created lazily and shared
 * by generatedComponent and injection, and getPresenter exposes the view model from getViewModel.
 */
package com.dravono.apps.feature.meetings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import u30.f_2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base {@code Fragment} that creates its component manager and injects {@link MeetingFragment} on attach.
 */
public abstract class HiltMeetingFragment<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  /**
   * Stores whether FragmentGetContextFix reports the fix disabled; when true, getContext keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean contextReady = false;

  private final Object componentLock = new Object();

  private boolean injectionDone = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      // Read only once, with the same host context the wrapper was built from.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final f_2 getComponentManager() {
    // The inner null check, made under the lock, allows only one createComponentManager call even
    // if threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** The fragment's view model, under the name MeetingFragment calls it. */
  protected VM getPresenter() {
    return getViewModel();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void injectFragment() {
    if (!injectionDone) {
      // Raised before injecting, so the two onAttach overloads inject only once; a runtime type
      // that is not MeetingFragment fails the cast with ClassCastException.
      injectionDone = true;
      ((MeetingFragmentInjector) generatedComponent()).inject((MeetingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach contextReady is false, so a null host context gives null rather than
    // building a wrapper from null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(f_2.c(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails unless this is the first attach or f_2.d of the stored wrapper is this very activity
    // object.
    Preconditions.checkState(
        componentContext == null || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    initializeComponentContext();
    injectFragment();
  }
}
