/*
 * Broadcasts rated sessions in memory only. Each saved session reaches just the observers
 * subscribed at that moment, nothing is replayed, and hide() stops observers from casting back to
 * the relay.
 */
package com.dravono.apps.core.data

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import session.RatedSession

class RatedSessionRepositoryImpl : RatedSessionStore {

    private val ratedSessionRelay = PublishRelay.create<RatedSession>()
    private val ratedSessionObservable: Observable<RatedSession> = ratedSessionRelay.hide()

    override fun saveRatedSession(ratedSession: RatedSession) {
        ratedSessionRelay.accept(ratedSession)
    }

    override fun observeRatedSessions(): Observable<RatedSession> = ratedSessionObservable
}
