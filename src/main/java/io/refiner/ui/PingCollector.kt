/*
 * Stores each ping state on the main dispatcher in the view model's state flow, then passes the
 * response's pingAgainIn to handlePingAgain.
 */
package io.refiner.ui

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PingCollector(private val model: RefinerSurveyViewModel) :
    FlowCollector<DataState<BaseResponse>> {
    override suspend fun emit(value: DataState<BaseResponse>) {
        withContext(Dispatchers.Main) {
            model._pingStateFlow.value = value
            // Called after the state is stored; the argument is null when the state has no data.
            model.handlePingAgain(value.data?.pingAgainIn)
        }
    }
}
