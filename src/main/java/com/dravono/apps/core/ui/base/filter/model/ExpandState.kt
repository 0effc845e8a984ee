package com.dravono.apps.core.ui.base.filter.model

/**
 * Expansion state for filter nodes in tree structures.
 */
enum class ExpandState {
    /** Node is expanded - children are visible */
    EXPANDED,

    /** Node is collapsed - children are hidden */
    COLLAPSED,

    /** Node cannot be expanded */
    NOT_EXPANDABLE,
}
