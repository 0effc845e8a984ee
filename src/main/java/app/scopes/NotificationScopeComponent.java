package app.scopes;

import dagger.hilt.android.components.ServiceComponent;

/** Stands for Hilt's {@code dagger.hilt.android.components.ServiceComponent}: the service scope. */
public interface NotificationScopeComponent extends ServiceComponent {
}
