/*
 * Base activity that joins a ConversationsActivity subclass to a Hilt-generated component through
 * a lazily built u30.a_2 manager. The constructor registers a context-available listener that
 * injects the activity once through ConversationsActivityInjector. onCreate calls c() on the
 * manager after the superclass has run, and onDestroy calls a() on it after super.onDestroy().
 * Default ViewModel creation goes through Hilt's activity factory, and the injected flag keeps
 * injection to one run however many paths trigger it.
 */
package com.dravono.apps.android.ui.conversation.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModelActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ConversationsActivityBase extends BaseViewModelActivity implements GeneratedComponentManager<Object> {
  private volatile u30.a_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; registering here puts the
   * listener in place before any context becomes available.
   */
  ConversationsActivityBase() {
    registerInjectionListener();
  }

  /**
   * Runs from onCreate after the superclass has returned; if nothing has asked for the manager
   * yet, it is created at this point.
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
   * Overridable hook; componentManager() calls it at most once per instance, while holding
   * componentLock.
   */
  protected u30.a_2 createComponentManager() {
    return new u30.a_2(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The generated component must implement ConversationsActivityInjector or this cast throws;
      // this is passed through an unchecked cast to ConversationsActivity, so it fails unless the
      // instance is that subclass.
      injected = true;
      ((ConversationsActivityInjector) generatedComponent()).injectConversationsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Final so subclasses cannot bypass the shared manager; the first call creates it.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to DefaultViewModelFactories.getActivityFactory rather than dropped.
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
    // Same order as onCreate: the superclass runs first, then the manager call.
    componentManager().a();
  }
}
