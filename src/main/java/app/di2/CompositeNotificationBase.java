/*
 * Combines NotificationInjector with Hilt's ServiceComponent and GeneratedComponent into one
 * abstract type with no members.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ServiceComponent;

import com.dravono.apps.android.notification.NotificationInjector;

public abstract class CompositeNotificationBase implements NotificationInjector, ServiceComponent, GeneratedComponent {

}
