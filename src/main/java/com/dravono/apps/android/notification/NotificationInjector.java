package com.dravono.apps.android.notification;

/** Implemented by the service component; {@link InjectableMessagingService} casts to it. */
public interface NotificationInjector {
  void injectFirebaseService(FirebaseService service);
}
