package app.theme2

import androidx.lifecycle.LiveData

/**
 * Interface representing a source of coloring data within the application.
 *
 * This interface abstracts the origin of coloring information, allowing for different
 * implementations (e.g., default colors or configured colors) that may provide the
 * actual color values.
 *
 * Implementations of this interface are responsible for providing both a direct value
 * of [AppColoring] and a [LiveData]
 * of it for reactive UI updates.
 */
interface ColoringSource {
    /**
     * Provides the current direct value of [AppColoring].
     */
    val coloring: AppColoring

    /**
     * Provides a [LiveData] emitting the current [AppColoring] that should be applied
     */
    val coloringState: LiveData<AppColoring>
}
