/*
 * Abstract activity base that attaches a ChatRoomActivity to one lazily created u30.a_2 component
 * manager. The constructor registers a context-available listener that casts generatedComponent()
 * to ChatRoomActivityInjector and injects this activity. onCreate then calls c() on that same
 * manager, and onDestroy calls a() on it after the superclass teardown. The manager is built under
 * a lock on first use, and a flag stops injection from running twice.
 */
package com.dravono.apps.feature.chat.chatroom;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavToolbarLessActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ThemeProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableChatRoomActivity<S extends ThemeProvider, VM extends BaseViewModel<S>> extends AbstractNavToolbarLessActivity<S, VM> implements GeneratedComponentManager<Object> {
  private volatile u30.a_2 componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;

  InjectableChatRoomActivity() {
    super();
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available, which is when injection runs.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
            new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                injectActivity();
              }
            });
  }

  private void inject() {
    getComponentManager().c();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final u30.a_2 getComponentManager() {
    // The volatile read skips the lock once the manager is set, and the second check inside the
    // lock keeps createComponentManager to one call when two threads race.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject();
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the casts, so a repeat call does nothing, and if either cast
      // throws, the flag stays true and injection is not retried.
      injected = true;
      ((ChatRoomActivityInjector) generatedComponent()).injectActivity((ChatRoomActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }
}
