/*
 * Pairs the activity base fields with the domain connection activity built by
 * ConnectionActivityMapper.
 */
package app.activity3

import app.activity.BaseActivityFields
import app.activity.ConnectionActivity as ConnectionActivity2

data class ConnectionActivityData(
    override val baseFields: BaseActivityFields,
    val connectionActivity: ConnectionActivity2,
) : ActivityData()
