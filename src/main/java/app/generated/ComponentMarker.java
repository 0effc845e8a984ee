package app.generated;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Stands for Hilt's {@code dagger.hilt.internal.GeneratedComponent}: the mark every component of
 * the graph carries.
 */
public interface ComponentMarker extends GeneratedComponent {
}
