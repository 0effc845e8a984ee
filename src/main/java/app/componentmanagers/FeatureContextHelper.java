package app.componentmanagers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands for Hilt's {@code FragmentComponentManager} (which also wraps a fragment's context); only
 * its entry point is named here.
 */
public final class FeatureContextHelper {
  private FeatureContextHelper() {}

  /** The activity component's builder of fragment components. */
  public interface HelperEntryPoint extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
  }
}
