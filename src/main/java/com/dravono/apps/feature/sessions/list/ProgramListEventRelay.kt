/*
 * Shares list actions and a loading flag among holders of the same instance; the flag starts
 * false.
 */
package com.dravono.apps.feature.sessions.list

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import rxutils.asObservable

class ProgramListEventRelay {
    private val eventRelay = PublishRelay.create<ProgramListAction>()
    val events = eventRelay.hide()

    private val loadingRelay = BehaviorRelay.createDefault(false)
    val loading = loadingRelay.asObservable()

    /**
     * Only 1 and 0 change the flag; any other value is ignored and leaves the current state.
     */
    fun setLoadingState(newState: Int) = when(newState) {
        1 -> loadingRelay.accept(true)
        0 -> loadingRelay.accept(false)
        else -> {}
    }

    fun sendEvent() = eventRelay.accept(ProgramListAction)
}
