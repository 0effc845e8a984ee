/*
 * Mixes a coroutine Flow of ChangeEvent2 per application ID with an RxJava Flowable of unread
 * counts, plus a clear.
 */
package com.dravono.apps.core.data.repository

import app.agenda.ChangeEvent2
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

interface EventPerson {
    fun observeChangeEvents(applicationId: String): Flow<ChangeEvent2>

    fun clearChanges()

    fun observeUnreadCount(): Flowable<Int>
}
