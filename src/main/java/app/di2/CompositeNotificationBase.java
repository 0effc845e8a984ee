package app.di2;

import app.generated.ComponentMarker;
import dagger.hilt.android.components.ServiceComponent;

import com.dravono.apps.android.notification.NotificationInjector;

/**
 * Combines the notification-scope interfaces into one abstract type for a single implementation.
 */
public abstract class CompositeNotificationBase implements NotificationInjector, ServiceComponent, ComponentMarker {

}
