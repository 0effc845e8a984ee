/*
 * Builds a form-shown request from the form uuid, the app's platform and version details and the
 * configured status bar height, and hands it to the model.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.FormActionRequest
import kotlinx.coroutines.flow.Flow

internal fun RefinerSurveyViewModel.markFormAsShownRequest(
    refinerModel: RefinerModel,
    formUuid: String,
    info: AppInfo,
    configs: RefinerConfigs
): Flow<DataState<BaseResponse>> {
    // The model's flow comes back uncollected, with no dispatcher switch, so the caller decides
    // where and when it is collected.
    return refinerModel
        .markFormAsShown(
            FormActionRequest(
                formUuid = formUuid,
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight
            )
        )
}
