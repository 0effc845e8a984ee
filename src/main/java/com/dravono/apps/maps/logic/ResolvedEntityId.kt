package com.dravono.apps.maps.logic

/**
 * What an external id of a map location stands for, as ExternalIdClassifier reads it from the
 * decoded prefix. Both cases keep the original (encoded) id.
 */
sealed class ResolvedEntityId {
    data class ExhibitorEntityId(val exhibitorId: String) : ResolvedEntityId()

    data class LocationEntityId(val locationId: String) : ResolvedEntityId()
}
