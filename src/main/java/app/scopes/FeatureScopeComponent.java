package app.scopes;

import dagger.hilt.android.components.ActivityComponent;

/** Stands for Hilt's {@code dagger.hilt.android.components.ActivityComponent}: the activity scope. */
public interface FeatureScopeComponent extends ActivityComponent {
}
