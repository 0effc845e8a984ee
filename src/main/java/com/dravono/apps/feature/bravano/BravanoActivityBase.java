package com.dravono.apps.feature.bravano;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Dumb base class for Activity injection that does nothing other than injection
public abstract class BravanoActivityBase<State extends ThemeProvider, VM extends BaseViewModel<State>> extends AbstractNavToolbarActivity<State, VM> implements GeneratedComponentManager<Object> {
  /**
   * Created once, on first use, by getComponentManager. It is volatile so the unlocked read there
   * sees a fully built manager.
   */
  private volatile u30.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BravanoActivityBase() {
    super();
    // Called from the constructor so the listener exists before any context is available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void inject() {
    u30.a_2 manager = getComponentManager();
    manager.c();
  }

  /**
   * Retrieves the manager that generates the Activity component for this instance.
   */
  public final u30.a_2 getComponentManager() {
    // Double-checked locking. Without the inner check under the lock, two threads could each
    // create a manager.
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
   * Creates the component manager that will generate the Activity component. Can be
   * overridden to return something else, though the default implementation covers the usual case.
   */
  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  /**
   * Injects the members of {@link BravanoActivity}, only once. Can be overridden if the
   * injection needs to be customized.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set before the injector runs, so later calls return at once. A failed injection is not
      // retried.
      injected = true;
      BravanoActivityInjector injector = (BravanoActivityInjector) generatedComponent();
      injector.injectActivity((BravanoActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    getComponentManager().a();
  }
}
