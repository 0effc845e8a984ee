/*
 * Emits the event data that drives the AI assistant button, or null when the button should stay
 * hidden. It combines the selected id stream with the RxJava session mode stream, so a change in
 * either one triggers a new evaluation. Because it uses mapLatest, a newer pair cancels any lookup
 * that is still running. Lookups go through CachedAiAssistantRepository, so each event id is
 * fetched once and then reused.
 */
package com.dravono.apps.feature.aiassistant

import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.repository.UserIdStore
import app.event.AiAssistantEventData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx3.asFlow
import session2.LoginState2 as LoginState

internal class ObserveAiAssistantButtonUseCase(
    private val selectedEventRepository: UserIdStore,
    private val sessionManager: AuthSession,
    private val cachedAiAssistantRepository: CachedAiAssistantRepository,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observe(): Flow<AiAssistantEventData?> =
        combine(
            selectedEventRepository.observeUserId(),
            sessionManager.sessionModeObservable.asFlow(),
        ) { selectedEventId, sessionState ->
            selectedEventId to sessionState
        }.mapLatest { (selectedEventId, sessionState) ->
            val eventId = selectedEventId.orElse(null)
            // If no id is selected or the session is not LOGGED_IN, the result is null, which
            // hides the button.
            if (eventId == null || sessionState != LoginState.LOGGED_IN) {
                null
            } else {
                // Failures other than cancellation hide the button instead of breaking the flow.
                val result = try {
                    Result.success(cachedAiAssistantRepository.getAiAssistantEventData(eventId))
                } catch (throwable: CancellationException) {
                    // The exception is rethrown so that mapLatest and scope cancellation can stop
                    // this lookup.
                    throw throwable
                } catch (throwable: Throwable) {
                    Result.failure(throwable)
                }
                // A failed lookup emits null. The failure is not cached, so a later emission for
                // the same id tries again.
                result.getOrNull()
            }
        }

}
