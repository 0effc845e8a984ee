/*
 * Hilt base for LegalCenterActivity. The constructor registers a context-available listener, which
 * injects the activity once by casting the object from generatedComponent to
 * LegalCenterActivityInjector. One component manager is created lazily under double-checked
 * locking and is shared by injection, onCreate and onDestroy. The default ViewModel factory comes
 * from DefaultViewModelFactories, wrapped around the superclass factory.
 */
package com.dravono.apps.android.ui.me.legalcenter;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.LocalizedActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLegalCenterActivity extends LocalizedActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the first unlocked null check in getComponentManager never sees a partly built
   * manager.
   */
  private volatile u30.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. The listener is added at
   * construction, before any lifecycle callback.
   */
  HiltLegalCenterActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void setUpComponent() {
    this.getComponentManager().c();
  }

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

  protected void injectActivity() {
    // Marked first, so repeated context-available callbacks inject only once.
    if (!injected) {
      injected = true;
      ((LegalCenterActivityInjector) generatedComponent()).injectLegalCenterActivity(((LegalCenterActivity) UnsafeCasts.unsafeCast(this)));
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
    // The manager's c method runs only after super.onCreate returns.
    super.onCreate(savedInstanceState);
    setUpComponent();
  }

  @Override
  protected void onDestroy() {
    // The manager's a method runs only after super.onDestroy has finished.
    super.onDestroy();
    this.getComponentManager().a();
  }
}
