/*
 * Activity base that injects an EventAccessDeniedActivity through a lazily built component manager
 * and brackets the activity's life with calls on that manager. The constructor registers a context
 * listener that triggers inject(). onCreate then calls c() on the manager after the superclass
 * runs, and onDestroy calls a() after super.onDestroy().
 */
package com.dravono.apps.feature.community.event.details;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModelActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltEventAccessDeniedActivityBase extends BaseViewModelActivity implements GeneratedComponentManager<Object> {
  private volatile u30.a_2 componentManagerInstance;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltEventAccessDeniedActivityBase() {
    super();
    // Registered in the constructor so the listener is in place before ComponentActivity
    // dispatches context availability inside onCreate.
    this.registerContextListener();
  }

  public final u30.a_2 componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeComponent() {
    componentManager().c();
  }

  // Injects as soon as a context becomes available.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // This runs during super.onCreate, so members are injected before initializeComponent
        // calls c() in onCreate below.
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.initializeComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Placed after super.onDestroy(), so a() runs only once the superclass teardown has finished.
    this.componentManager().a();
  }

  // Member injection runs only once per instance.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventAccessDeniedActivityInjector) generatedComponent()).inject((EventAccessDeniedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
