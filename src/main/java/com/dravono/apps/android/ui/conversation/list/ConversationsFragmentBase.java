/*
 * Base fragment that joins a ConversationsFragment subclass to a Hilt-generated component and
 * hands out a wrapped context and layout inflater built through f_2. Both onAttach overloads build
 * the context wrapper from the superclass context and then inject once through
 * ConversationsFragmentInjector. getContext() and onGetLayoutInflater() return objects derived
 * from that wrapper or from the superclass inflater. The wrapper is made once and kept for the
 * life of the instance, which is why onAttach(Activity) rejects a second attach to a different
 * activity. ViewModel creation goes through Hilt's fragment factory, with the superclass factory
 * as delegate.
 */
package com.dravono.apps.android.ui.conversation.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import u30.f_2;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ConversationsFragmentBase<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {
  /**
   * Built by the first initContext() from super.getContext() and never replaced, so every later
   * getContext() returns this same object.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds what isFragmentGetContextFixDisabled returned when the wrapper was built; until then it
   * stays false, so a detached fragment gets null from getContext().
   */
  private boolean contextFixEnabled = false;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Does nothing once the wrapper exists, so the flag is also read only once per instance.
   */
  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final f_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the cast and call, so the second onAttach path returns early; the
      // component must implement ConversationsFragmentInjector or the cast throws.
      injected = true;
      ((ConversationsFragmentInjector) generatedComponent()).injectConversationsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Returns the wrapped context, or null while detached unless the flag is set.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    // Reached when attached, or when detached with the flag true; either way the wrapper from the
    // first attach is returned.
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory takes the superclass factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the superclass hands off to onAttach(Activity), that override has already built the
    // wrapper and injected, so both calls here do nothing.
    initContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone whose context is what f_2.c builds from the superclass inflater and this
    // fragment; the superclass inflater is left unchanged.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet; later it requires f_2.d of the kept
    // wrapper to be this very activity object (reference identity), otherwise checkState throws
    // with the message below.
    Preconditions.checkState(wrapper == null
        || f_2.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectFragment();
  }
}
