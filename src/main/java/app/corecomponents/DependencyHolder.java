package app.corecomponents;

import dagger.hilt.components.SingletonComponent;

/** Stands for Hilt's {@code SingletonComponent}; only the component's type is named here. */
public final class DependencyHolder {
  private DependencyHolder() {}

  public interface Dependencies extends SingletonComponent {
  }
}
