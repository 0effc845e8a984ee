/*
 * Hilt wiring for a toolbar activity, the same as the welcome activity's. A context-available
 * listener registered in the constructor injects this object as a MeetingActivity through the
 * component cast to MeetingActivityInjector. The u30.a_2 manager is built lazily and used by
 * generatedComponent, by onCreate, which calls c() after super.onCreate, and by onDestroy, which
 * calls a() after super.onDestroy.
 */
package com.dravono.apps.feature.meetings;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravono.apps.core.ui.base.BaseNavToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import u30.a_2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base {@code Activity} that creates its component manager and injects {@link MeetingActivity}
 * once a context is available.
 */
public abstract class HiltMeetingBaseActivity<S, VM extends BaseViewModel<S>> extends BaseNavToolbarActivity<S, VM> implements GeneratedComponentManager<Object> {
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Raised before the inject call, so repeated context callbacks inject once and a failed inject
   * is not retried.
   */
  private boolean injectionDone = false;

  HiltMeetingBaseActivity() {
    super();
    // The constructor is package-private, so subclasses must be in this package; registering here
    // puts the listener in place before the context is available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void injectMembers() {
    getComponentManager().c();
  }

  public final a_2 getComponentManager() {
    // Double-checked locking over the volatile field; the inner check stops a second manager being
    // made when two threads race on first access.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  protected void injectActivity() {
    if (!injectionDone) {
      injectionDone = true;
      ((MeetingActivityInjector) generatedComponent()).inject((MeetingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is handed the superclass factory to wrap.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectMembers();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getComponentManager().a();
  }
}
