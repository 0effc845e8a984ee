package app.factories;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Stands for Hilt's {@code HiltViewModelFactory}; only its entry point is named here. */
public final class SyncFactory {
  private SyncFactory() {}

  /** The view model component's map of view model providers. */
  public interface FactoriesEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  }
}
