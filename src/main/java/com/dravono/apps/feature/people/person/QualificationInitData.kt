/*
 * Bundles a connection with an optional event id for single-event qualifiers.
 */
package com.dravono.apps.feature.people.person

internal data class QualificationInitData(
    val connectionInfoWithId: ConnectionInfoWithId,
    val singleQualifiersEventId: String?,
)
