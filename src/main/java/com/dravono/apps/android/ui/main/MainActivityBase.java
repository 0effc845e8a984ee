/*
 * Base activity that joins a MainActivity subclass to a Hilt-generated component through a lazily
 * built u30.a_2 manager. A context-available listener registered in the constructor injects the
 * activity once through MainActivityInjector. onCreate calls c() on the manager after the
 * superclass has run, and onDestroy calls a() after super.onDestroy(). ViewModel creation goes
 * through Hilt's activity factory, and the injected flag stops a second injection.
 */
package com.dravono.apps.android.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseNavToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MainActivityBase<S, VM extends BaseViewModel<S>> extends BaseNavToolbarActivity<S, VM> implements GeneratedComponentManager<Object> {
  private volatile u30.a_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only this package can extend it; the listener is registered before any
   * context can become available.
   */
  MainActivityBase() {
    registerInjectionListener();
  }

  // Injects as soon as a context becomes available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Called from onCreate once super.onCreate has returned, and creates the manager if it does not
   * exist yet.
   */
  private void inject() {
    componentManager().c();
  }

  // Lazily creates the component manager with double-checked locking.
  public final u30.a_2 componentManager() {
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
   * Subclasses may override this; componentManager() calls it at most once per instance, under
   * componentLock.
   */
  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag goes up before the call, so repeated triggers return early; the component must
      // implement MainActivityInjector, and this is cast unchecked to MainActivity.
      injected = true;
      ((MainActivityInjector) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Final, so the lazily built manager is the only source of the component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory through DefaultViewModelFactories.getActivityFactory instead of discarding it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Teardown order mirrors onCreate: the superclass first, then the manager.
    componentManager().a();
  }
}
