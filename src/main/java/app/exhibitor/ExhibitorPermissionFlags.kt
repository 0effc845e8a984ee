package app.exhibitor

/** What an exhibitor may export at an event. */
data class ExhibitorPermissionFlags(
    val canExportContacts: Boolean,
    val canExportMeetings: Boolean,
    val canExportChats: Boolean,
    val canExportPages: Boolean,
    val canExportItems: Boolean,
    val canExportAdvertisements: Boolean,
    val canExportRegistrations: Boolean,
    val canExportScans: Boolean,
    val canExportPlanning: Boolean,
    val canExportDocuments: Boolean,
) {
    /** True when the exhibitor may export anything. */
    val isEnabled: Boolean
        get() = canExportContacts || canExportMeetings || canExportChats || canExportPages || canExportItems ||
            canExportAdvertisements || canExportRegistrations || canExportScans || canExportPlanning || canExportDocuments
}
