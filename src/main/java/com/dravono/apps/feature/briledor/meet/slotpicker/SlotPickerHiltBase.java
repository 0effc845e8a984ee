/*
 * Gives SelectSlotFragment, the only type inject accepts, its Hilt-injected fields on top of the
 * MVVM fragment base. A single u30.f_2, built on first use, supplies generatedComponent(), which
 * is cast to SlotPickerInjector. Both onAttach overloads call ensureContext and then inject.
 * getContext and onGetLayoutInflater return contexts from u30.f_2 rather than the base ones.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMvvmFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class SlotPickerHiltBase<S, VM extends BaseViewModel<S>> extends BaseMvvmFragment<S, VM> implements GeneratedComponentManager<Object> {

  private ContextWrapper injectedContext;

  /**
   * False until ensureContext runs. After that it is true only when FragmentGetContextFix reports
   * the fix disabled for the base context.
   */
  private boolean contextReady = false;

  private volatile u30.f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureContext() {
    if (this.injectedContext == null) {
      this.injectedContext = u30.f_2.b(super.getContext(), this);
      this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final u30.f_2 getComponentManager() {
    // Double-checked locking: the lock is taken only while the field is null, and the re-check
    // keeps creation to one manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected u30.f_2 createComponentManager() {
    return new u30.f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !this.contextReady) {
      return null;
    }
    ensureContext();
    return injectedContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first, so ensureContext finds a non-null base context to pass on.
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views built with the returned clone see the context from u30.f_2.c instead of the one the
    // base inflater holds.
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Marking before the call keeps injection to one run per instance across both onAttach
      // overloads, even if the call throws.
      injected = true;
      ((SlotPickerInjector) generatedComponent()).injectSlot((SelectSlotFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = injectedContext;
    Preconditions.checkState(
        wrapperContext == null || u30.f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    ensureContext();
    inject();
  }
}
