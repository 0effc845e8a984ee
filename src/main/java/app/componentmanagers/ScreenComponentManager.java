package app.componentmanagers;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Stands for Hilt's {@code ActivityRetainedComponentManager} (the per-screen component that
 * outlives configuration changes); only its entry points are named here.
 */
public final class ScreenComponentManager {
  private ScreenComponentManager() {}

  /** The application graph's builder of screen components. */
  public interface ScreenBuilderEntryPoint
      extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }

  /** The screen component's retained lifecycle, cleared when the screen is gone for good. */
  public interface ScreenLifecycleEntryPoint
      extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  }
}
