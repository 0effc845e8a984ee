/*
 * Sealed base whose subtypes, such as TreeUiFilter, each supply an id and a FilterHeader.
 */
package com.dravono.apps.core.ui.base.filter.model

sealed class UiFilter {
    abstract val id: String

    abstract val header: FilterHeader
}
