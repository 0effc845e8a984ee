/*
 * Relays session bookmark state changes in memory to current subscribers only.
 */
package com.dravono.apps.core.data

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import session.SessionBookmarkState

class SessionBookmarkRepository : SessionBookmarkStore {
    /**
     * Keeps no past value and never terminates, so subscribers see only states accepted after they
     * subscribe, and hide() stops callers from casting back to the relay.
     */
    private val bookmarkRelay: PublishRelay<SessionBookmarkState> = PublishRelay.create()

    override fun observeSessionBookmarks(): Observable<SessionBookmarkState> = bookmarkRelay.hide()

    override fun setSessionBookmarkState(sessionBookmarkState: SessionBookmarkState) {
        bookmarkRelay.accept(sessionBookmarkState)
    }
}
