/*
 * Holds a scan activity with its community, an optional event id and kind, and the shared fields.
 */
package app.activity

data class ScannedConnectionActivity(
    val scan: Scan,
    val eventId: String?,
    val communityId: String,
    val kind: ScanKind?,
    val baseFields: BaseActivityFields
)
