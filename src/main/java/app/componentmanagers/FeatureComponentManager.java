package app.componentmanagers;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Stands for Hilt's {@code ActivityComponentManager}; only its entry point is named here. */
public final class FeatureComponentManager {
  private FeatureComponentManager() {}

  /** The screen component's builder of activity components. */
  public interface FeatureBuilderEntryPoint extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
  }
}
