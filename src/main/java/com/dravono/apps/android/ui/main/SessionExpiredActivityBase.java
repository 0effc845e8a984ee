/*
 * Base activity that joins a SessionExpiredActivity subclass to a Hilt-generated component through
 * a lazily built u30.a_2 manager. The constructor registers a listener that injects once through
 * SessionExpiredActivityInjector when a context becomes available. onCreate calls c() on the
 * manager after the superclass, and onDestroy calls a() after super.onDestroy(). ViewModel
 * creation goes through Hilt's activity factory.
 */
package com.dravono.apps.android.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModelActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SessionExpiredActivityBase extends BaseViewModelActivity implements GeneratedComponentManager<Object> {
  private volatile u30.a_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private constructor; the listener must exist before a context is available, or
   * injection would be missed.
   */
  SessionExpiredActivityBase() {
    registerInjectionListener();
  }

  /**
   * Runs after super.onCreate has returned and creates the manager on first use.
   */
  private void inject() {
    componentManager().c();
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
   * Override point; it runs at most once per instance, inside componentLock.
   */
  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Setting the flag first makes repeat calls return early; the cast needs the component to
      // implement SessionExpiredActivityInjector.
      injected = true;
      ((SessionExpiredActivityInjector) generatedComponent()).injectSessionExpiredActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate of Hilt's activity factory.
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
    // The superclass is torn down before the manager call.
    componentManager().a();
  }
}
