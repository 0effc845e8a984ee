/*
 * Supplies Hilt injection for a paged list fragment that must be a ProductFragment.
 * getComponentManager builds one u30.f_2 on first use, and its generatedComponent() is cast to
 * BrileDorProductInjector to inject this fragment. An attach sets up the stored context and then
 * injects once. The Activity overload also checks that a repeat attach uses the same activity.
 */
package com.dravono.apps.feature.briledor.product;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProductListHiltBase<
    T,
    S extends PagedItems<T>,
    VM extends PagedListViewModel<T, S>> extends BaseListFragment<T, S, VM>
    implements GeneratedComponentManager<Object> {

  /**
   * Filled once by ensureContext from u30.f_2.b and the base context. getContext hands it out.
   */
  private ContextWrapper injectedContext;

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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is null and contextReady is false. Otherwise it
    // returns the stored wrapper, creating it if absent.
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

  public final u30.f_2 getComponentManager() {
    // The fast path reads the volatile field without locking. Creation happens under
    // componentLock, at most once.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(u30.f_2.c(inflater, this));
  }

  protected void inject() {
    // injected is set first, so injection runs once per instance even though both onAttach
    // overloads call here. An exception from the component leaves the flag set and is not retried.
    if (!injected) {
      injected = true;
      ((BrileDorProductInjector) generatedComponent()).injectProduct((ProductFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = injectedContext;
    // Throws, with the message below, when a wrapper already exists and u30.f_2.d of it is not
    // this activity.
    Preconditions.checkState(
        wrapperContext == null || u30.f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained."
    );
    ensureContext();
    inject();
  }
}
