/*
 * Combines management permissions with the member's permission codes into an Available state,
 * never Loading. Team meetings depends on management permissions alone. Contacts, AI leads and
 * export leads each also require the member's export-leads code.
 */
package com.dravono.apps.android.ui.me

import app.connection2.ExhibitorPermission
import app.exhibitor.ManagementPermissions

class ViewsAvailabilityFactory {

    fun createViewsAvailability(
        exhibitorMemberPermissionCodes: Collection<ExhibitorPermission>,
        exhibitorPermissions: ManagementPermissions,
        exhibitorMeetingsCount: Int?,
    ): MeUiState {
        val hasExportLeadsPermission = exhibitorMemberPermissionCodes.contains(ExhibitorPermission.EXHIBITOR_EXPORT_LEADS)

        val teamMeetingsAvailable = exhibitorPermissions.canViewMeetings
        val teamContactsAvailability =
            exhibitorPermissions.canSeeTeamConnections && hasExportLeadsPermission
        val aiRecommendedLeadsAvailability = exhibitorPermissions.canSeeRecommendedLeads && hasExportLeadsPermission
        val exportLeadsAvailability = hasExportLeadsPermission && exhibitorPermissions.hasLeadsAccess()

        // The meetings count passes through unchanged, including null; the badge logic decides how
        // it is shown.
        return MeUiState.Available(
            teamMeetingsAvailable = teamMeetingsAvailable,
            teamMeetingsCounter = exhibitorMeetingsCount,
            teamContactsAvailable = teamContactsAvailability,
            aiRecommendedLeadsAvailable = aiRecommendedLeadsAvailability,
            exportLeadsAvailable = exportLeadsAvailability
        )
    }

    /**
     * Either enabled export permissions or permission to generate an API key is enough for leads
     * access.
     */
    private fun ManagementPermissions.hasLeadsAccess(): Boolean = exportPermissions.isEnabled || generateApiKey

}
