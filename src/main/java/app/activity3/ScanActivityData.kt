/*
 * Pairs the activity base fields with the domain scanned-connection activity built by
 * ScanActivityMapper.
 */
package app.activity3

import app.activity.BaseActivityFields
import app.activity.ScannedConnectionActivity as ScannedConnectionActivity2

data class ScanActivityData(
    override val baseFields: BaseActivityFields,
    val scanConnectionActivity: ScannedConnectionActivity2,
) : ActivityData()
