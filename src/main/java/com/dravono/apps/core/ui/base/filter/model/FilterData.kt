package com.dravono.apps.core.ui.base.filter.model

/**
 * Base sealed class for filter data implementations.
 */
sealed class FilterData {
    /**
     * Unique identifier for this filter.
     */
    abstract val id: String

    abstract val title: String

    abstract val displayTitle: Boolean
}
