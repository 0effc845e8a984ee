/*
 * Bottom-sheet dialog fragment base that builds its dependency component lazily and injects
 * members into the ExportTemplateBadgeDialogFragment subclass when it is attached. Attaching runs
 * initializeComponentContext before inject, so the wrapped context exists first. getContext and
 * onGetLayoutInflater then hand out contexts derived from that wrapper, and
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt's fragment factory.
 */
package com.dravono.apps.feature.community.badge.template;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import u30.f_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The casts in inject require the subclass to be ExportTemplateBadgeDialogFragment and generatedComponent() to
 * return a BadgeTemplateInjector, or attaching throws ClassCastException.
 */
public abstract class HiltBottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in componentManager() still sees a fully built
   * manager.
   */
  private volatile f_2 componentManagerInstance;

  private ContextWrapper componentContext;

  /**
   * Only set inside initializeComponentContext, after componentContext is assigned, so whenever
   * this is true the cached wrapper is non-null.
   */
  private boolean disableGetContext = false;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltBottomSheetFragmentBase() {}

  public final f_2 componentManager() {
    // Double-checked locking: the unlocked check keeps later calls cheap, and the locked check
    // makes createComponentManager run at most once even if two threads race here.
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
    // Returns null while the fragment has no host context, unless the flag read at first setup
    // allows keeping the cached wrapper after detach. In that case initializeComponentContext does
    // nothing, because componentContext is already set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Throws IllegalStateException when a cached wrapper exists and f_2.d returns a different
    // Activity object than the one this attach brings.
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
    if (!injected) {
      injected = true;
      ((BadgeTemplateInjector) generatedComponent()).inject((ExportTemplateBadgeDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
