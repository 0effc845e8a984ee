/*
 * Forwards each emitted event-tracking state to the view model on the main dispatcher.
 */
package io.refiner.ui

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TrackEventCollector(
    private val viewModel: RefinerSurveyViewModel,
) : FlowCollector<DataState<BaseResponse>> {
    override suspend fun emit(value: DataState<BaseResponse>) {
        // emit suspends until the update on Main completes, so states are applied one at a time in
        // emission order.
        withContext(Dispatchers.Main) {
            TrackEventStateUpdate(
                viewModel = viewModel,
                dataState = value,
            ).run()
        }
    }
}
