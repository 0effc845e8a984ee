/*
 * Sends a ping for the current screen and routes each resulting state into this view model through
 * a PingCollector.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RefinerSurveyViewModel.ping(
        model: RefinerModel, info: AppInfo, configs: RefinerConfigs
) {
    // Only building the flow runs on IO; collection happens in the caller's context.
    return withContext(Dispatchers.IO) {pingFlow(model, info, configs)}.collect(PingCollector(this))
}
