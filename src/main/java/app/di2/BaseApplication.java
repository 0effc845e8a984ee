package app.di2;

import android.app.Application;

import app.componentmanagers.ApplicationComponentProvider;
import app.componentmanagers.ComponentCreator;
import app.generated.ComponentHolder;
import dagger.hilt.internal.UnsafeCasts;
import app.modules.AppContextModule;

import com.dravono.apps.android.DravonoApp;

public abstract class BaseApplication extends Application implements ComponentHolder {
  /**
   * The creator builds the graph with this application as its context module.
   */
  private final ApplicationComponentProvider componentProvider = new ApplicationComponentProvider(new ComponentCreator() {
    @Override
    public Object get() {
      return DaggerAppComponent
          .builder()
              .appContextModule(new AppContextModule(BaseApplication.this))
          .build();
    }
  });

  private boolean injected = false;

  @Override
  public final Object getComponent() {
    return getComponentProvider().getComponent();
  }

  public final ApplicationComponentProvider getComponentProvider() {
    return componentProvider;
  }

  // Injects the application only once.
  protected void inject() {
    // The flag is checked and set without locking, so repeat calls must come from a single thread.
    if (!injected) {
      injected = true;
      AppComponent appComponent = (AppComponent) getComponent();
      // inject takes a DravonoApp, so this class only works as a superclass of that application
      // type.
      appComponent.inject((DravonoApp) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are already set while the base
    // onCreate runs.
    inject();
    super.onCreate();
  }
}
