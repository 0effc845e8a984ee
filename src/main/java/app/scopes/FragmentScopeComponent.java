package app.scopes;

import dagger.hilt.android.components.FragmentComponent;

/** Stands for Hilt's {@code dagger.hilt.android.components.FragmentComponent}: the fragment scope. */
public interface FragmentScopeComponent extends FragmentComponent {
}
