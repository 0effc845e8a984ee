/*
 * Bridges a coroutine Flow of states into RxJava: each state collected in the given scope is
 * stored as the current value and pushed into a BehaviorSubject, so new subscribers get the latest
 * one at once.
 */
package com.dravono.apps.socket.service

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

internal class ServiceStateProviderImpl(
    coroutineScope: CoroutineScope,
    stateChangeFlowProvider: () -> Flow<t20.i_2>
) : ServiceStateProvider {

    private val stateSubject = BehaviorSubject.create<t20.i_2>()
    /**
     * Reports Disconnected until the first emission; the subject starts empty, so early
     * subscribers receive nothing yet.
     */
    private var currentState: t20.i_2 = t20.i_2.Disconnected

    init {
        // Keeps the latest state and republishes every change to subscribers.
        stateChangeFlowProvider()
            .onEach {
                currentState = it
                stateSubject.onNext(it)
                Timber.d("RTM_getState: $it")
            }
            .launchIn(coroutineScope)
    }

    override fun stateObservable(): Observable<t20.i_2> {
        // hide() keeps callers from casting back to the subject and pushing states.
        return stateSubject.hide()
    }

    override fun currentState(): t20.i_2 {
        return currentState
    }
}
