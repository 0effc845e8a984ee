package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.SubmitFormRequest
import kotlinx.coroutines.flow.Flow

/**
 * The full submission of formUuid, as partialSubmitFormFlow builds the partial one.
 */
internal fun submitFormRequest(
    model: RefinerModel,
    contactAttributes: Any?,
    accountAttributes: Any?,
    formUuid: String?,
    info: AppInfo,
    configs: RefinerConfigs,
): Flow<DataState<BaseResponse>> =
    model.submitForm(
        SubmitFormRequest(
            contactAttributes = contactAttributes,
            accountAttributes = accountAttributes,
            isPartialSubmit = false,
            formUuid = formUuid,
            screenName = model.screenName,
            platform = info.platform,
            osVersion = info.osVersion,
            sdkVersion = info.sdkVersion,
            statusBarHeight = configs.statusBarHeight,
        )
    )
