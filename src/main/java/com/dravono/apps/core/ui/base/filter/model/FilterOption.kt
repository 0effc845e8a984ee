package com.dravono.apps.core.ui.base.filter.model

/**
 * Data class representing a single filter option in the UI.
 *
 * @param id Unique identifier for this option
 * @param name Display name shown to the user
 * @param isChecked Whether this option is currently selected
 * @param color Optional ARGB color for tag display
 */
data class FilterOption(
    val id: String,
    val name: String,
    val isChecked: Boolean = false,
    val color: Int? = null,
)
