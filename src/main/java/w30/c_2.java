package w30;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands for Hilt's {@code dagger.hilt.internal.GeneratedComponentManager}; {@code Y0()} is its
 * {@code generatedComponent()}. Each method defaults to the other, so a holder implements either
 * name and the real Hilt managers and {@code EntryPoints} still see a GeneratedComponentManager.
 */
public interface c_2 extends GeneratedComponentManager<Object> {
  default Object Y0() {
    return generatedComponent();
  }

  @Override
  default Object generatedComponent() {
    return Y0();
  }
}
