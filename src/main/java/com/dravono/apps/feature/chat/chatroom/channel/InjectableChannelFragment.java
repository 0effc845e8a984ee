/*
 * Gives a paged-list ChannelFragment a lazily created f_2 component manager and runs its field
 * injection once, from whichever onAttach overload gets there first. Both overloads build the
 * ContextWrapper from the base context before casting generatedComponent() to
 * ChatRoomChannelInjector. getContext and the layout inflater then expose that wrapper, or f_2.c's
 * context, rather than the host context.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.list.BaseListFragment;
import com.dravono.apps.core.ui.base.list.PagedListViewModel;
import com.dravono.apps.core.ui.base.list.PagedItems;

import dagger.hilt.android.flags.FragmentGetContextFix;

import u30.f_2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for ChannelFragment paged lists. It mirrors InjectableChatRoomFragment's wrapper, locking
 * and single-injection rules.
 */
public abstract class InjectableChannelFragment<T, S extends PagedItems<T>, VM extends PagedListViewModel<T, S>>
        extends BaseListFragment<T, S, VM> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * The field is volatile so that a manager published by one thread inside the lock is seen fully
   * built by another thread reading it without the lock.
   */
  private volatile f_2 componentManager;

  private boolean disableGetContextFix = false;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      // The flag is read once, from the same base context as the wrapper; until then it is false,
      // so getContext returns null whenever the base context is null.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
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

  public final f_2 getComponentManager() {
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the superclass inflater's settings, while views inflated by this fragment get
    // the context that f_2.c returns.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }

  protected void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach does nothing, and a
      // ClassCastException from either cast leaves the flag true with no retry.
      injected = true;
      ((ChatRoomChannelInjector) generatedComponent()).injectFragment((ChannelFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Guards against being attached again to a different activity.
    ContextWrapper realContext = contextWrapper;
    // A first attach has no wrapper and passes; a later attach fails with IllegalStateException
    // unless d on the stored wrapper returns this same activity instance.
    Preconditions.checkState(realContext == null || f_2.d(realContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
