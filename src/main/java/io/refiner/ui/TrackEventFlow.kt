/*
 * Builds a TrackEventRequest from the event name, the platform, OS and SDK versions from app info
 * and the status bar height from configs, and returns the model's trackEvent flow for it.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.TrackEventRequest
import kotlinx.coroutines.flow.Flow

class TrackEventFlow(
    private val model: RefinerModel,
    private val eventName: String,
    private val info: AppInfo,
    private val configs: RefinerConfigs,
) {
    fun run(): Flow<DataState<BaseResponse>> {
        // The flow is returned uncollected; TrackEventAction is what collects it.
        return model.trackEvent(
            TrackEventRequest(
                eventName = eventName,
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
            )
        )
    }
}
