/*
 * Builds the partial-submit request from the model, app info and configs, and returns the model's
 * response flow without collecting it; PartialSubmitForm does the collecting.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.SubmitFormRequest
import kotlinx.coroutines.flow.Flow

internal suspend fun partialSubmitFormFlow(
        model: RefinerModel,
        contactAttributes: Any?,
        accountAttributes: Any?,
        formUuid: String,
        info: AppInfo,
        configs: RefinerConfigs
): Flow<DataState<BaseResponse>> {
    // isPartialSubmit is always true here. The screen name comes from the model, platform and OS
    // and SDK versions from info, and status-bar height from configs. Both attribute arguments
    // pass through unchanged, null included.
    return model.partialSubmitForm(
            SubmitFormRequest(
                    contactAttributes = contactAttributes,
                    accountAttributes = accountAttributes,
                    isPartialSubmit = true,
                    formUuid = formUuid,
                    screenName = model.screenName,
                    platform = info.platform,
                    osVersion = info.osVersion,
                    sdkVersion = info.sdkVersion,
                    statusBarHeight = configs.statusBarHeight
            )
    )
}
