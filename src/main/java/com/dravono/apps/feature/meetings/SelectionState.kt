package com.dravono.apps.feature.meetings

/**
 * Selection State
 *
 * 1. INITIAL SELECTION
 *    * Nothing is selected yet, the invitation expiry text may be shown
 * 2. INITIAL SELECTION LOADING
 *    * Same as the initial selection while a request is running
 * 3. SELECTED STATE
 *    * Whether the selection was accepted and whether it can still be changed
 * 4. SELECTED STATE LOADING
 *    * A selection has been made and is loading
 * 5. NONE
 *    * No selection state
 */
sealed class SelectionState {
    data class InitialSelection(val invitationExpireAtText: String?) : SelectionState()
    data class InitialSelectionLoading(val invitationExpireAtText: String?) : SelectionState()
    data class SelectedState(val accepted: Boolean, val changeAvailable: Boolean) : SelectionState()
    /**
     * Unlike the initial states, carries no expiry text.
     */
    data object SelectedStateLoading : SelectionState()
    data object SelectionNone : SelectionState() {
        /**
         * Overridden so logs and string output show "None" instead of the data object's default
         * name.
         */
        override fun toString(): String = "None"
    }
}
