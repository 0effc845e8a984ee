/*
 * Declares saving a RatedSession and an Observable for watching rated sessions.
 */
package com.dravono.apps.core.data

import io.reactivex.rxjava3.core.Observable
import session.RatedSession

interface RatedSessionStore {
  fun saveRatedSession(ratedSession: RatedSession)
  fun observeRatedSessions(): Observable<RatedSession>
}
