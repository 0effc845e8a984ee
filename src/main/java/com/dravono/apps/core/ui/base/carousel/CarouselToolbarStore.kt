/*
 * Keeps the toolbar title and subtitle in a state flow that observers read and the two setters
 * replace by copying the current value.
 */
package com.dravono.apps.core.ui.base.carousel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Internal store for toolbar-local state (title, subtitle).
 */
class CarouselToolbarStore {
    private val mutableState = MutableStateFlow(InternalToolbarState())
    /**
     * Read-only view of the same flow, so only this store can change the state.
     */
    val state: StateFlow<InternalToolbarState> = mutableState.asStateFlow()

    fun setTitle(title: String) {
        mutableState.value = mutableState.value.copy(currentTitle = title)
    }

    fun setSubtitle(subtitle: CharSequence) {
        mutableState.value = mutableState.value.copy(currentSubtitle = subtitle)
    }
}
