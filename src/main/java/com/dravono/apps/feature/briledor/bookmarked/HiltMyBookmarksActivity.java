/*
 * Base activity for MyBookmarksActivity. It owns a component manager that is built lazily, injects
 * the concrete activity from the component, and sends view model creation through Hilt's activity
 * factory, with the inherited factory as the fallback. The constructor registers a
 * context-available listener, so injection happens while the activity is being created. onCreate
 * later calls c() and onDestroy calls a() on the same cached manager. Every path reaches the
 * manager through getComponentManager, which creates it once.
 */
package com.dravono.apps.feature.briledor.bookmarked;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link MvvmActivity}, hosting the generated component and injecting logic.
 *
 * @see MyBookmarksActivity
 */
public abstract class HiltMyBookmarksActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManager<Object> {
  // Instance of ActivityComponentManager cached in this field.
  private volatile u30.a_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call, so a repeated context-available callback leaves the fields that
   * are already injected alone.
   */
  private boolean injected = false;

  HiltMyBookmarksActivity() {
    super();
    // This must be registered in the constructor. ComponentActivity dispatches these callbacks
    // during its own onCreate, before any subclass onCreate code that reads injected fields.
    registerContextListener();
  }

  private void initComponentManager() {
    getComponentManager().c();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((BookmarkedVisitsInjector) generatedComponent()).injectActivity(UnsafeCasts.<MyBookmarksActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }

  public final u30.a_2 getComponentManager() {
    // Double-checked: the volatile read skips locking once the field is set, and the second check
    // under componentLock stops a waiting thread from building a second manager.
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
   * Creates the ActivityComponentManager.
   */
  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

}
