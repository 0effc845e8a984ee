/*
 * Base activity that joins a TermsAndConditionsActivity subclass, built on MvvmActivity, to a
 * Hilt-generated component through a lazily built u30.a_2 manager. A listener registered in the
 * constructor injects once through TermsAndConditionsInjector when a context becomes available.
 * onCreate calls c() on the manager after the superclass, and onDestroy calls a() after
 * super.onDestroy(). ViewModel creation goes through Hilt's activity factory.
 */
package com.dravono.apps.android.ui.main.termsandconditions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TermsAndConditionsActivityBase<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManager<Object> {
  private volatile u30.a_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only this package can subclass it; the listener is in place before any
   * context arrives.
   */
  TermsAndConditionsActivityBase() {
    registerInjectionListener();
  }

  /**
   * Runs once super.onCreate has returned and creates the manager if it is still null.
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

  protected void injectActivity() {
    if (!injected) {
      // The flag is raised before injecting, so later triggers return early; the component must
      // implement TermsAndConditionsInjector, or the cast throws.
      injected = true;
      ((TermsAndConditionsInjector) generatedComponent()).injectTermsAndConditionsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate.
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
    // Superclass teardown runs before the manager call.
    componentManager().a();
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
   * May be overridden; componentManager() calls it at most once, under componentLock.
   */
  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }
}
