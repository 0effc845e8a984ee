package app.scopes;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** Stands for Hilt's {@code dagger.hilt.android.components.ActivityRetainedComponent}: the screen (activity-retained) scope. */
public interface ScreenScopeComponent extends ActivityRetainedComponent {
}
