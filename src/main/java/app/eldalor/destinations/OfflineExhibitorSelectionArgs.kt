package app.eldalor.destinations

import app.model.SimpleExhibitorData

/**
 * Stands for the nav args class compose-destinations generates for the exhibitor picker
 * (`OfflineExhibitorSelectionDestination`): the exhibitors it offers.
 */
data class OfflineExhibitorSelectionArgs(
    val bravano: ArrayList<SimpleExhibitorData>,
)
