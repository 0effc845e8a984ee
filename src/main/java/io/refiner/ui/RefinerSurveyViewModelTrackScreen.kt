/*
 * Builds and runs a screen-tracking flow on the IO dispatcher, then collects its result in the
 * caller's context.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefinerSurveyViewModel.trackScreen(
    model: RefinerModel,
    screenName: String,
    info: AppInfo,
    configs: RefinerConfigs,
) {
    // Only building and running happen on IO; collect runs after withContext returns, where this
    // is the view model receiver, not the coroutine scope.
    withContext(Dispatchers.IO) {
        TrackScreenFlow(model, screenName, info, configs).run()
    }.collect(TrackScreenCollector(this))
}
