/*
 * Fills the push service's one injected field from the application graph's bindings. The
 * constructor reads those bindings once, so every injection through this graph uses that same
 * reference.
 */
package app.generated;

import android.app.Service;

import app.di2.CompositeNotificationBase;

/** The service component (Hilt's {@code ServiceC}): injects the push service. */
public final class NotificationGraph extends CompositeNotificationBase {
  final ApplicationGraph app;
  final Service service;
  private final AppBindings bindings;

  NotificationGraph(ApplicationGraph app, Service service) {
    this.app = app;
    this.service = service;
    this.bindings = app.bindings;
  }

  @Override
  public void injectFirebaseService(com.dravono.apps.android.notification.FirebaseService instance) {
    // The service's field is assigned directly from another package, so it must be public.
    instance.notificationManager = bindings.getNotificationDispatcher();
  }

}
