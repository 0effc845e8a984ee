package com.dravono.apps.android.ui.me

import app.me.components.SimpleExhibitor
import kotlinx.collections.immutable.ImmutableList

/** state for bravano list **/
sealed class BravanoListState {
    /**
     * Hide carries no data; only Show holds the bravano to list.
     */
    data object Hide : BravanoListState()
    data class Show(
        val bravano: ImmutableList<SimpleExhibitor>
    ) : BravanoListState()
}
