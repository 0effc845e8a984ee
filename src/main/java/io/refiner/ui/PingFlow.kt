/*
 * Builds a ping request and returns the model's response flow for a caller to collect.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.PingRequest
import kotlinx.coroutines.flow.Flow

internal suspend fun pingFlow(
        model: RefinerModel, info: AppInfo, configs: RefinerConfigs
): Flow<DataState<BaseResponse>> {
    // Unlike the submit request, the ping carries no form UUID or attributes, only the screen
    // name, platform, versions and status-bar height.
    return model.ping(
            PingRequest(
                    screenName = model.screenName,
                    platform = info.platform,
                    osVersion = info.osVersion,
                    sdkVersion = info.sdkVersion,
                    statusBarHeight = configs.statusBarHeight
            )
    )
}
