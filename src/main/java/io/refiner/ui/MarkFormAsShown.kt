/*
 * Reports that a form was shown and routes each resulting state into this view model.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RefinerSurveyViewModel.markFormAsShown(
        model: RefinerModel, formUuid: String, info: AppInfo, configs: RefinerConfigs
) {
    // withContext returns the flow itself, so only building it runs on IO; collect then runs in
    // the caller's coroutine context.
    return withContext(Dispatchers.IO) {markFormAsShownRequest(model, formUuid, info, configs)}.collect(MarkFormAsShownCollector(this))
}
