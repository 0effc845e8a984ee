/*
 * Holds one connection activity: optional request data and kind, plus the shared activity fields.
 */
package app.activity

import app.request.BaseRequestData

data class ConnectionActivity(
    val baseRequestData: BaseRequestData?,
    val connectionKind: ConnectionKind?,
    val baseFields: BaseActivityFields
)
