/*
 * Base Firebase messaging service that builds a Hilt service component manager on demand and
 * injects itself through NotificationInjector during onCreate. Both generatedComponent() and the
 * injection step go through component(), so the manager is created on first use and kept for the
 * life of the service.
 */
package com.dravono.apps.android.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  private volatile ServiceComponentManager component;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return component().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so injected fields are already set when
    // FirebaseMessagingService's own setup runs.
    injectIfNeeded();
    super.onCreate();
  }

  // Lazily creates the component with double-checked locking.
  public final ServiceComponentManager component() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  protected ServiceComponentManager createComponent() {
    return new ServiceComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injector call, so a repeated or re-entrant call returns early
      // and an injection that throws is not retried.
      injected = true;
      ((NotificationInjector) generatedComponent()).injectFirebaseService(UnsafeCasts.unsafeCast(this));
    }
  }
}
