package com.dravono.apps.android.ui.me

import app.connection2.ExhibitorPermission

/**
 * Data class for the cached exhibitor permission data
 */
internal data class CachedExhibitorPermissionsData(
    val exhibitorId: String,
    val meetingsCount: Int?,
    val exhibitorMemberPermissions: List<ExhibitorPermission>
)
