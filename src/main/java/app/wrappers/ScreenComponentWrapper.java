package app.wrappers;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Stands for Hilt's {@code HiltWrapper_ActivityRetainedComponentManager_*} wrappers; only the
 * builder entry point is named here.
 */
public final class ScreenComponentWrapper {
  private ScreenComponentWrapper() {}

  public interface BuilderEntryPoint
      extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }
}
