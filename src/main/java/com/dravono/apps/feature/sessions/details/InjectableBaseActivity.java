/*
 * Sets up lazy dependency injection for an activity and injects the concrete
 * ProgramCarouselActivity once its context becomes available. One u30.a_2 manager per instance
 * supplies the component that generatedComponent() returns. onCreate calls the manager's c() and
 * onDestroy calls its a(), each after the superclass callback. The default ViewModel factory wraps
 * the superclass factory through DefaultViewModelFactories.
 */
package com.dravono.apps.feature.sessions.details;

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

public abstract class InjectableBaseActivity<S extends ThemeProvider, VM extends BaseViewModel<S>> extends AbstractNavToolbarActivity<S, VM>
        implements GeneratedComponentManager<Object> {

  /**
   * Null until componentManager() first runs; volatile so the unlocked read there sees a fully
   * built manager published by another thread.
   */
  private volatile u30.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() one-shot: a later context-available event finds it true and skips injection.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this activity.
   */
  InjectableBaseActivity() {
    // Registered in the constructor so the listener is in place before androidx dispatches the
    // first context-available event.
    registerContextListener();
  }
  private void registerContextListener() {
    addOnContextAvailableListener(
            new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
            });
  }

  private void initComponentManager() {
    componentManager().c();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ProgramCarouselActivityComponent component = ((ProgramCarouselActivityComponent) generatedComponent());
      // The unchecked cast is resolved at this call, so a subclass that is not a
      // ProgramCarouselActivity fails here with ClassCastException.
      component.injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final u30.a_2 componentManager() {
    if (componentManager == null) {
      // The second null check under the lock keeps two racing threads from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this Activity instance.
   * @return A new {@link u30.a_2} for this Activity
   */
  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has normally already
    // injected.
    initComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    componentManager().a();
  }
}
