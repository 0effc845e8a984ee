/*
 * Declares an Observable of session bookmark states and a setter that takes a new
 * SessionBookmarkState.
 */
package com.dravono.apps.core.data

import io.reactivex.rxjava3.core.Observable
import session.SessionBookmarkState

interface SessionBookmarkStore {
  fun observeSessionBookmarks(): Observable<SessionBookmarkState>
  fun setSessionBookmarkState(sessionBookmarkState: SessionBookmarkState)
}
