/*
 * Tracks a named event: obtains the response flow from TrackEventFlow on the IO dispatcher, then
 * collects it so each emitted state is applied to the view model.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackEventAction(
    private val model: RefinerModel,
    private val eventName: String,
    private val info: AppInfo,
    private val configs: RefinerConfigs,
    private val viewModel: RefinerSurveyViewModel,
) {
    suspend fun run() {
        // Only building the flow runs on IO; collection follows in the caller's coroutine.
        val flow = withContext(Dispatchers.IO) {
            TrackEventFlow(
                model = model,
                eventName = eventName,
                info = info,
                configs = configs,
            ).run()
        }
        flow.collect(TrackEventCollector(viewModel))
    }
}
