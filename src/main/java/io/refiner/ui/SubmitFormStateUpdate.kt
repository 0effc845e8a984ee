/*
 * Publishes one form submission state to the view model, then hands its pingAgainIn, null when
 * data is absent, to handlePingAgain.
 */
package io.refiner.ui

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState

class SubmitFormStateUpdate(
    private val viewModel: RefinerSurveyViewModel,
    private val dataState: DataState<BaseResponse>,
) {
    fun run() {
        viewModel._submitFormStateFlow.value = dataState
        viewModel.handlePingAgain(dataState.data?.pingAgainIn)
    }
}
