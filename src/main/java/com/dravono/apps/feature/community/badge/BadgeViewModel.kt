/*
 * Loads the user's name and organization for the selected event and publishes them as
 * BadgeViewState. On initialization it records a view of viewId for the event, then starts one
 * coroutine that takes the first value of the event's repository flow. A success yields a state
 * with the name and organization. A failure yields a state with an empty name and organization
 * plus an error message from uiResources. The two IDs come from the assisted factory, and the
 * other dependencies come from injection.
 */
package com.dravono.apps.feature.community.badge

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.EventDataRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.event.person.EventPersonBasicInfo as PersonBasicInfo

class BadgeViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val selectedEventId: String,
    @Assisted private val viewId: String,
    private val eventDataRepository: EventDataRepository,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) : BaseViewModel<BadgeViewState>(baseDependencies) {

    override fun onInitialize() {
        super.onInitialize()
        eventViewAnalyticsUseCase.trackEventView(viewId, selectedEventId)
        fetchUserInfo()
    }

    private fun fetchUserInfo() {
        viewModelScope.launch {
            // Cancellation is rethrown; any other failure is kept as a failed Result.
            val result = try {
                // first() takes one emission and stops collecting; if the flow ends without
                // emitting, its NoSuchElementException is caught below as a failure.
                Result.success(eventDataRepository.observeEventAgenda(selectedEventId).first())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (result.isSuccess) {
                showInfo(result.getOrThrow())
            }
            result.exceptionOrNull()?.let { throwable ->
                showError(throwable)
            }
        }
    }

    private fun showError(throwable: Throwable) {
        val message = uiResources.getErrorMessage(throwable)
        // Empty strings for name and organization make onRender show blank text alongside the
        // error.
        updateState(BadgeViewState("", "", ErrorMessage(message = message)))
    }

    private fun showInfo(info: PersonBasicInfo) {
        updateState(
            BadgeViewState(
                name = info.fullName,
                organization = info.organization,
            ),
        )
    }

    @AssistedFactory
    interface BadgeViewModelAssistedFactory {

        fun create(selectedEventId: String, viewId: String): BadgeViewModel
    }
}
