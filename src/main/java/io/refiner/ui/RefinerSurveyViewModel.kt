package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RefinerSurveyViewModel.ping(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs
) {
    // Only building the flow runs on IO; the returned flow is collected outside this block, in the
    // caller's context.
    withContext(Dispatchers.IO) {
        model.ping(info.platform, info.osVersion, info.sdkVersion, configs.statusBarHeight)
    }.collect { dataState ->
        collectPing(dataState)
    }
}

private suspend fun RefinerSurveyViewModel.collectPing(dataState: DataState<BaseResponse>) {
    withContext(Dispatchers.Main) {
        // handlePingAgain runs only when the response carries pingAgainIn; a missing body or field
        // skips it.
        dataState.data?.pingAgainIn?.let(::handlePingAgain)
    }
}

internal suspend fun RefinerSurveyViewModel.showForm(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    force: Boolean,
    formUuid: String?
) {
    withContext(Dispatchers.IO) {
        model.showForm(
            ShowFormRequest(
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
                formUuid = formUuid,
                force = force
            )
        )
    }.collect { dataState ->
        withContext(Dispatchers.Main) {
            // Every emission, including loading or error states, replaces the current value, so
            // observers see only the latest state.
            _showFormStateFlow.value = dataState
            // Unlike ping, this passes pingAgainIn even when it is null.
            handlePingAgain(dataState.data?.pingAgainIn)
        }
    }
}

internal suspend fun RefinerSurveyViewModel.startSession(
    model: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs
) {
    withContext(Dispatchers.IO) {
        model.startSession(
            StartSessionRequest(
                screen = model.screenName,
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight
            )
        )
    }.collect { dataState ->
        withContext(Dispatchers.Main) {
            _startSessionFlow.value = dataState
            handlePingAgain(dataState.data?.pingAgainIn)
        }
    }
}

internal suspend fun RefinerSurveyViewModel.submitForm(
    model: RefinerModel,
    contactAttributes: Any?,
    accountAttributes: Any?,
    formUuid: String?,
    info: AppInfo,
    configs: RefinerConfigs
) {
    withContext(Dispatchers.IO) {
        model.submitForm(
            SubmitFormRequest(
                contactAttributes = contactAttributes,
                accountAttributes = accountAttributes,
                false,
                formUuid = formUuid,
                screen = model.screenName,
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
            )
        )
    }
}
