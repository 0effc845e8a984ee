/*
 * Builds a TrackScreenRequest from the screen name, the platform, OS and SDK versions from app
 * info and the status bar height from configs, and returns the model's trackScreen flow for it.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.TrackScreenRequest
import kotlinx.coroutines.flow.Flow

class TrackScreenFlow(
    private val model: RefinerModel,
    private val screenName: String,
    private val info: AppInfo,
    private val configs: RefinerConfigs,
) {
    fun run(): Flow<DataState<BaseResponse>> {
        // The flow is returned uncollected; a caller sees its states only by collecting it, for
        // instance with TrackScreenCollector.
        return model.trackScreen(
            TrackScreenRequest(
                screenName = screenName,
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
            )
        )
    }
}
