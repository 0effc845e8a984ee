/*
 * Sends a partial submission of a form with optional contact and account attributes. The request
 * flow comes from partialSubmitFormFlow, and each emitted state goes to a
 * PartialSubmitFormCollector bound to this view model.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Partial submit form
 *
 * @param model
 */
internal suspend fun RefinerSurveyViewModel.partialSubmitForm(
        model: RefinerModel,
        contactAttributes: Any?,
        accountAttributes: Any?,
        formUuid: String,
        info: AppInfo,
        configs: RefinerConfigs
) {
    // Only building the flow runs on IO, because withContext returns the flow; collect then runs
    // in the calling coroutine's context.
    return withContext(Dispatchers.IO) {
        partialSubmitFormFlow(
                model = model,
                contactAttributes = contactAttributes,
                accountAttributes = accountAttributes,
                formUuid = formUuid,
                info = info,
                configs = configs)
    }.collect(PartialSubmitFormCollector(this))
}
