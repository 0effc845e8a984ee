package app.scopes;

import dagger.hilt.android.components.ViewModelComponent;

/** Stands for Hilt's {@code dagger.hilt.android.components.ViewModelComponent}: the view model scope. */
public interface SyncScopeComponent extends ViewModelComponent {
}
