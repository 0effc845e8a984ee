package app.componentmanagers;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** Stands for Hilt's {@code ServiceComponentManager}; only its entry point is named here. */
public final class NotificationComponentManager {
  private NotificationComponentManager() {}

  /** The application graph's builder of service components. */
  public interface NotificationBuilderEntryPoint extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
