/*
 * Sends an identify-user request that joins the caller's contact attributes, user id, locale,
 * signature and write operation with the app's platform details and status bar height. Each
 * emitted state is then copied on the main dispatcher into the identify-user state flow.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.IdentifyUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RefinerSurveyViewModel.identifyUser(
    refinerModel: RefinerModel,
    info: AppInfo,
    configs: RefinerConfigs,
    contactAttributes: Any?,
    userId: String?,
    locale: String?,
    signature: String?,
    writeOperation: String?,
) {
    // As in dismissForm, withContext covers only getting the flow. Collection goes on in the
    // calling coroutine's context.
    withContext(Dispatchers.IO) {
        refinerModel.identifyUser(
            IdentifyUserRequest(
                contactAttributes = contactAttributes,
                userId = userId,
                locale = locale,
                signature = signature,
                platform = info.platform,
                osVersion = info.osVersion,
                sdkVersion = info.sdkVersion,
                statusBarHeight = configs.statusBarHeight,
                writeOperation = writeOperation
            )
        )
    }.collect {
        // The nullable arguments go into the request unchanged. A response with null data passes a
        // null delay to handlePingAgain.
        withContext(Dispatchers.Main) {
            _identifyUserStateFlow.value = it
            handlePingAgain(it.data?.pingAgainIn)
        }
    }
}
