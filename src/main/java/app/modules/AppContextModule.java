package app.modules;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

/**
 * Stands for Hilt's {@code ApplicationContextModule}: the application the graph is built for,
 * handed to the graph's builder.
 */
public final class AppContextModule {
  private final Context applicationContext;

  public AppContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public Context provideContext() {
    return applicationContext;
  }

  public Application provideApplication() {
    return Contexts.getApplication(applicationContext);
  }
}
