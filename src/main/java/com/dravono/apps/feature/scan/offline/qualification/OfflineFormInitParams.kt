/*
 * Carries the record id and optional exhibitor id into the form destination.
 */
package com.dravono.apps.feature.scan.offline.qualification

data class OfflineFormInitParams(
    val prisaRioId: Long,
    val exhibitorId: String?
)
