/*
 * Keeps the latest profile completion in a state flow that starts as unknown. Writers set a
 * calculated percentage or go back to unknown, and readers see only the read-only view.
 */
package com.dravono.apps.core.ui.profile

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Stores the last calculated profile completion state.
 */
class ProfileCompletionStateHolder {

    private val mutableState = MutableStateFlow<ProfileCompletionState>(ProfileCompletionState.Unknown)
    val state: StateFlow<ProfileCompletionState> = mutableState.asStateFlow()

    fun updateCompletion(percentage: Int) {
        mutableState.value = ProfileCompletionState.Calculated(percentage)
    }

    fun reset() {
        mutableState.value = ProfileCompletionState.Unknown
    }

}
