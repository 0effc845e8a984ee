/*
 * Publishes each partial-submit state on the main dispatcher through the view model's state flow,
 * then hands the response's pingAgainIn to handlePingAgain.
 */
package io.refiner.ui

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PartialSubmitFormCollector(private val model: RefinerSurveyViewModel) :
    FlowCollector<DataState<BaseResponse>> {
    override suspend fun emit(value: DataState<BaseResponse>) {
        withContext(Dispatchers.Main) {
            model._partialSubmitFormStateFlow.value = value
            // value.data is null for states without a response, so handlePingAgain may receive
            // null.
            model.handlePingAgain(value.data?.pingAgainIn)
        }
    }
}
