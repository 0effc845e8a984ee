package app.factories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Stands for Hilt's {@code DefaultViewModelFactories}; only its entry points are named here. The
 * activity and fragment components hand out the factory of factories through them.
 */
public final class DefaultFactories {
  private DefaultFactories() {}

  public interface FeatureEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
  }

  public interface FragmentEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
  }
}
