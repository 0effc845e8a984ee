package app.componentmanagers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

/**
 * Stands for Hilt's {@code ApplicationComponentManager}: builds the graph once, on first use, and
 * hands out that one instance; {@code getComponent} is its {@code generatedComponent}.
 */
public final class ApplicationComponentProvider {
  private final ApplicationComponentManager manager;

  public ApplicationComponentProvider(ComponentCreator creator) {
    manager = new ApplicationComponentManager(creator);
  }

  public Object getComponent() {
    return manager.generatedComponent();
  }
}
