package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.EventFeaturesQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Add on flow catcher.
 * Catches error and emit null.
 */
internal class AddOnEventFeatureCatcher : suspend (FlowCollector<EventFeaturesQuery.Data?>, Throwable) -> Unit {
    /**
     * Any error is swallowed, not rethrown; downstream sees one null value in its place.
     */
    override suspend fun invoke(collector: FlowCollector<EventFeaturesQuery.Data?>, error: Throwable) {
        collector.emit(null)
    }
}
