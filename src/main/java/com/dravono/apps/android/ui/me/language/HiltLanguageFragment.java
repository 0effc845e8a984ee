/*
 * Hilt base for LanguageFragment. It creates one component manager on first use and caches a
 * wrapped host context on attach. It then injects the fragment once, casting the object from
 * generatedComponent to LanguageFragmentInjector. getContext, the layout inflater and the default
 * ViewModel factory all read this same state.
 */
package com.dravono.apps.android.ui.me.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LanguageFragment; injects it once on first attach, using the object returned by generatedComponent.
 */
public abstract class HiltLanguageFragment<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Built at most once by getComponentManager. It is volatile so that the unlocked null check sees
   * a fully published instance.
   */
  private volatile u30.f_2 componentManager;

  /**
   * Takes the value of isFragmentGetContextFixDisabled. When it is true, getContext keeps
   * returning the cached wrapper after super.getContext() has become null.
   */
  private boolean hasHiltContext = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Works only while componentContext is null, so the wrapper and the flag are fixed by the first
   * call that gets here.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = u30.f_2.b(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final u30.f_2 getComponentManager() {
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
   * Protected so a subclass can supply its own manager. getComponentManager calls it once, under
   * componentLock.
   */
  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  protected void injectFragment() {
    // The flag is set before the injector call. A second attach overload or a later attach
    // therefore skips injection, and an injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((LanguageFragmentInjector) generatedComponent()).injectLanguageFragment(((LanguageFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: before any attach, both contexts are null and hasHiltContext is false, so this
    // returns null instead of wrapping a null context.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the context that u30.f_2.c returns instead of the
    // inflater's own.
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // On a repeat attach, u30.f_2.d of the cached wrapper must be the same Activity instance.
    // Otherwise checkState throws IllegalStateException.
    Preconditions.checkState(componentContext == null || u30.f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
