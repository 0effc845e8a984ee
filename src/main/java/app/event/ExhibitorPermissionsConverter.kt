/*
 * Copies an exhibitor's event permission fragment into ManagementPermissions. Four flags are
 * copied directly. The export flags are grouped into ExhibitorPermissionFlags by a private
 * extension. The class keeps no state.
 */
package app.event

import app.exhibitor.ExhibitorPermissionFlags
import app.exhibitor.ManagementPermissions
import com.dravono.apps.android.coreapi.fragment.ExhibitorEventPermissions

internal class ExhibitorPermissionsConverter {

	fun toPermissionSet(permissions: ExhibitorEventPermissions): ManagementPermissions =
		ManagementPermissions(
			canViewMeetings = permissions.canViewMeetings,
			canSeeTeamConnections = permissions.canSeeTeamConnections,
			canSeeRecommendedLeads = permissions.canSeeRecommendedLeads,
			generateApiKey = permissions.generateApiKey,
			exportPermissions = permissions.toPermissionFlags()
		)

	/**
	 * Values are copied unchanged, but several names differ. For example,
	 * canExportMeetingsConfirmed feeds canExportMeetings, canExportSessionScanning feeds
	 * canExportScans, and canExportWatchedExhibitorPlannings feeds canExportPlanning.
	 */
	private fun ExhibitorEventPermissions.toPermissionFlags() = ExhibitorPermissionFlags(
		canExportContacts = canExportContacts,
		canExportMeetings = canExportMeetingsConfirmed,
		canExportChats = canExportChats,
		canExportPages = canExportExhibitorPages,
		canExportItems = canExportExhibitorItems,
		canExportAdvertisements = canExportAdvertisements,
		canExportRegistrations = canExportRegistrations,
		canExportScans = canExportSessionScanning,
		canExportPlanning = canExportWatchedExhibitorPlannings,
		canExportDocuments = canExportDocuments,
	)
}
