/*
 * Sends a dismiss request for a form. Each emitted result is published on the dismiss state flow,
 * and any ping-again delay from the response is passed to handlePingAgain.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.FormActionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RefinerSurveyViewModel.dismissForm(
    refinerModel: RefinerModel,
    formUuid: String,
    info: AppInfo,
    configs: RefinerConfigs
) {
    // Only getting the flow runs on the IO dispatcher. Collect runs in the caller's context after
    // withContext returns.
    withContext(Dispatchers.IO) {
        refinerModel
            .dismissForm(
                FormActionRequest(
                    formUuid = formUuid,
                    platform = info.platform,
                    osVersion = info.osVersion,
                    sdkVersion = info.sdkVersion,
                    statusBarHeight = configs.statusBarHeight
                )
            )
    }.collect {
        // Each state is stored and handled on Main. If data is null, handlePingAgain gets null.
        withContext(Dispatchers.Main) {
            _dismissFormStateFlow.value = it
            handlePingAgain(it.data?.pingAgainIn)
        }
    }
}
