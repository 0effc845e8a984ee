package com.dravono.apps.android.ui.me

import app.me.components.SimpleExhibitor

/** state for bravano list **/
sealed class BravanoListState {
    /**
     * Hide carries no data; only Show holds the bravano to list.
     */
    data object Hide : BravanoListState()
    data class Show(
        val bravano: w90.c_2<SimpleExhibitor>
    ) : BravanoListState()
}
