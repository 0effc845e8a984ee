/*
 * Broadcasts exhibitor bookmark states through a PublishRelay. publish pushes a state, and
 * observeEntity exposes the relay as a hidden Observable. Subscribers cannot cast it back to the
 * relay, and they receive only the states published after they subscribe.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor

import app.exhibitor.ExhibitorBookmarkState
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.core.data.PersonObservableSource
import io.reactivex.rxjava3.core.Observable

class ExhibitorBookmarkCommunicator : PersonObservableSource {
    private val mutator: PublishRelay<ExhibitorBookmarkState> = PublishRelay.create<ExhibitorBookmarkState>()
    private val flowable: Observable<ExhibitorBookmarkState> = mutator.hide()

    fun publish(exhibitorBookmarkState: ExhibitorBookmarkState) {
        mutator.accept(exhibitorBookmarkState)
    }

    override fun observeEntity(): Observable<ExhibitorBookmarkState> = flowable
}
