/*
 * Submits a form: obtains a response flow from submitFormRequest on the IO dispatcher, then
 * collects it so every emitted state is handed to the survey view model.
 */
package io.refiner.ui

import io.refiner.shared.AppInfo
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.RefinerConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitFormAction(
    private val model: RefinerModel,
    private val contactAttributes: Any?,
    private val accountAttributes: Any?,
    private val formUuid: String?,
    private val info: AppInfo,
    private val configs: RefinerConfigs,
    private val viewModel: RefinerSurveyViewModel,
) {
    suspend fun run() {
        // Only producing the flow runs on IO; collecting it happens afterwards in the caller's
        // coroutine.
        val flow = withContext(Dispatchers.IO) {
            submitFormRequest(
                model = model,
                contactAttributes = contactAttributes,
                accountAttributes = accountAttributes,
                formUuid = formUuid,
                info = info,
                configs = configs,
            )
        }
        flow.collect(SubmitFormCollector(viewModel))
    }
}
