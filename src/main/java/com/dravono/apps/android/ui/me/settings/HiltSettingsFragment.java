/*
 * Hilt base for SettingsFragment. On attach it wraps and caches the host context, then injects the
 * fragment once through generatedComponent cast to SettingsFragmentInjector. A single component
 * manager, created lazily, backs injection and the inflater context. getContext and the ViewModel
 * factory also go through this state.
 */
package com.dravono.apps.android.ui.me.settings;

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
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for SettingsFragment; injects it once on first attach, using the object returned by generatedComponent.
 */
public abstract class HiltSettingsFragment<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Assigned once inside the synchronized block. Volatile makes that assignment visible to the
   * unlocked check.
   */
  private volatile u30.f_2 componentManager;

  /**
   * Stays false until the first attach. After that it holds whether FragmentGetContextFix is
   * disabled for the host context.
   */
  private boolean hasHiltContext = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Only the first call with componentContext still null sets the wrapper and the flag. Later
   * calls change nothing.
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

  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  protected void injectFragment() {
    // Both onAttach overloads reach this method. The flag limits injection to one call per
    // fragment instance.
    if (!injected) {
      injected = true;
      ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment(((SettingsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If the fragment is detached and the flag is false, this returns null. If the flag is true,
    // it returns the wrapper cached at attach.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories as the fallback it wraps.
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
    // The cloned inflater carries the context from u30.f_2.c, so inflated views see that context.
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // If a wrapper already exists, the activity behind it (through u30.f_2.d) must be identical to
    // this one, or IllegalStateException is thrown.
    Preconditions.checkState(componentContext == null || u30.f_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }
}
