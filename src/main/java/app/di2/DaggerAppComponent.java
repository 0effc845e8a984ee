package app.di2;

import app.generated.ApplicationGraph;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's dependency graph, written by hand in the form Dagger generates it for Hilt:
 * the builder that {@link BaseApplication} calls. The graph's components are in {@code
 * app.generated}: {@link ApplicationGraph} (singleton), {@code ScreenGraph} (activity-retained),
 * {@code FeatureGraph} (activity), {@code FragmentGraph}, {@code NotificationGraph} (service) and
 * {@code SyncGraph} (view model); their objects come from {@code AppBindings}.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule appContextModule;

    private Builder() {}

    public Builder appContextModule(ApplicationContextModule appContextModule) {
      if (appContextModule == null) {
        throw new NullPointerException("appContextModule");
      }
      this.appContextModule = appContextModule;
      return this;
    }

    public AppComponent build() {
      if (appContextModule == null) {
        throw new IllegalStateException("ApplicationContextModule must be set");
      }
      return new ApplicationGraph(appContextModule);
    }
  }
}
