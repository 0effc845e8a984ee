package app.generated;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands for Hilt's {@code dagger.hilt.internal.GeneratedComponentManager}: {@code getComponent} is
 * its {@code generatedComponent}, so Hilt's managers and {@code EntryPoints} reach the graph
 * through a holder.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
  Object getComponent();

  @Override
  default Object generatedComponent() {
    return getComponent();
  }
}
