package com.dravono.apps.android.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import u30.h_2;

import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements w30.c_2 {
  private volatile h_2 component;
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public final Object Y0() {
    return component().Y0();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the injected fields are already set when the
    // Firebase service base class does its own setup.
    injectIfNeeded();
    super.onCreate();
  }

  // Lazily creates the component with double-checked locking.
  public final h_2 component() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  protected h_2 createComponent() {
    return new h_2(this);
  }

  protected void injectIfNeeded() {
    // Repeat calls do nothing. The flag is set before the injector runs, so an injector that
    // throws is not retried.
    if (!injected) {
      injected = true;
      ((NotificationInjector) Y0()).injectFirebaseService(UnsafeCasts.unsafeCast(this));
    }
  }
}
