package com.dravono.apps.feature.sessions.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
* A class extending {@link AbstractNavToolbarActivity} that adds injection capabilities
*/
public abstract class ProgramListHiltActivity<S extends ThemeProvider, VM extends BaseViewModel<S>> extends AbstractNavToolbarActivity<S, VM> implements GeneratedComponentManager<Object> {

  /**
   * The Hilt component manager that manages the component.
   *
   * <p>Hilt uses this manager to provide the component by creating the component lazily that is
   * scoped to this Activity.
   */
  private volatile u30.a_2 componentManager;

  /**
   * Lock for the double-checked creation in getComponentManager(); volatile publishes the manager
   * to other threads.
   */
  private final Object componentLock = new Object();

  /**
   * Flipped before the component call, so repeated context callbacks never inject twice.
   */
  private boolean injected = false;

  /**
   * Registered in the constructor so injection is wired up before the activity's context first
   * becomes available.
   */
  ProgramListHiltActivity() {
    registerContextListener();
  }

  // Injects the activity's members as soon as a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void injectIfNeeded() {
    getComponentManager().c();
  }

  /**
   * After the first call, the unlocked read skips locking; the re-check under the lock stops two
   * threads from each creating a manager.
   */
  public final u30.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  // Injects the activity's members once, through the generated component.
  protected void inject() {
    // The cast assumes this is a ProgramListActivity; another subclass throws ClassCastException
    // at the component call.
    if (!injected) {
      injected = true;
      ((ProgramListActivityComponent) generatedComponent()).injectProgramListActivity(UnsafeCasts.<ProgramListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Wraps the default factory so view models can be built from the activity's component.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }
}
