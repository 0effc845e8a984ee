/*
 * Builds the app-wide DaggerAppComponent on demand through Hilt's ApplicationComponentManager, and
 * injects the running application into it when onCreate runs. generatedComponent() hands out that
 * same component. inject() must run before a subclass relies on its injected fields.
 */
package app.di2;

import android.app.Application;

import com.dravono.apps.android.DravonoApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier gives this application to the builder through ApplicationContextModule, so
   * context bindings resolve to this instance.
   */
  private final ApplicationComponentManager componentProvider = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent
          .builder()
              .appContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentProvider().generatedComponent();
  }

  public final ApplicationComponentManager getComponentProvider() {
    return componentProvider;
  }

  // Injects the application only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      AppComponent appComponent = (AppComponent) generatedComponent();
      // inject takes a DravonoApp, so this class only works as a superclass of that application
      // type.
      appComponent.inject((DravonoApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(). A subclass that calls super.onCreate() first
    // therefore finds its fields set once that call returns.
    inject();
    super.onCreate();
  }
}
