package app.exhibitor

/**
 * Management permission flags together with the export permissions.
 */
data class ManagementPermissions(
    val canViewMeetings: Boolean,
    val canSeeTeamConnections: Boolean,
    val canSeeRecommendedLeads: Boolean,
    val generateApiKey: Boolean,
    val exportPermissions: ExhibitorPermissionFlags
)
