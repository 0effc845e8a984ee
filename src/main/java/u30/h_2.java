package u30;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Stands for Hilt's {@code dagger.hilt.android.internal.managers.ServiceComponentManager};
 * {@code Y0} is its {@code generatedComponent}.
 */
public final class h_2 implements w30.c_2 {
  private final ServiceComponentManager manager;

  public h_2(Service service) {
    manager = new ServiceComponentManager(service);
  }

  @Override
  public Object generatedComponent() {
    return manager.generatedComponent();
  }
}
