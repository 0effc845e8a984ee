/*
 * Abstract fragment base that injects a ChatRoomFragment through a lazily built u30.f_2 component
 * manager. Either onAttach overload builds a ContextWrapper once from the base context, then casts
 * generatedComponent() to ChatRoomFragmentInjector and injects once. Repeated calls find the
 * wrapper and the injected flag already set. getContext and onGetLayoutInflater hand out that
 * wrapper, or the context from f_2.c, instead of the raw host context. The Activity overload
 * rejects a second attach to a different activity.
 */
package com.dravono.apps.feature.chat.chatroom;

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

public abstract class InjectableChatRoomFragment<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;
  private volatile u30.f_2 componentManager;
  private boolean disableGetContextFix = false;
  private final Object componentLock = new Object();
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built only while unset, and getContext reaches this line only with a
      // non-null base context, because disableGetContextFix is still false until then.
      contextWrapper = u30.f_2.b(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null, so this returns null if the flag is false
    // and the old wrapper if the flag read at creation was true.
    if (super.getContext() == null && !disableGetContextFix) {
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
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        u30.f_2.c(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against being attached again to a different activity.
    ContextWrapper realContext = contextWrapper;
    // This throws IllegalStateException when a wrapper already exists and d on it is not this
    // exact activity object; a first attach, with no wrapper, always passes.
    Preconditions.checkState(
        realContext == null || u30.f_2.d(realContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragment();
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before the casts, so a ClassCastException from a component lacking
      // ChatRoomFragmentInjector, or from this not being a ChatRoomFragment, still leaves it true.
      injected = true;
      ((ChatRoomFragmentInjector) generatedComponent()).injectFragment((ChatRoomFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
