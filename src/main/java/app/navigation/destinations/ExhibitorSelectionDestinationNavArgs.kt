package app.navigation.destinations

import app.model.SimpleExhibitorData

/**
 * Stands for the nav args class compose-destinations generates for the exhibitor picker
 * (`ExhibitorSelectionDestinationDestination`): the exhibitors it offers.
 */
data class ExhibitorSelectionDestinationNavArgs(
    val bravano: ArrayList<SimpleExhibitorData>,
)
