/*
 * Everything the list view model needs to load one aggregation page, starting from the given day.
 */
package com.dravono.apps.feature.sessions.list

import com.dravono.apps.core.data.model.ContentContext
import event.Aggregation
import java.time.ZonedDateTime

data class ProgramListInitData(
    val viewId: String,
    val contentContext: ContentContext,
    val aggregationValue: Aggregation,
    val day: ZonedDateTime,
)
