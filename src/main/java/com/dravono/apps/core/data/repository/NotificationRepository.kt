package com.dravono.apps.core.data.repository

import app.agenda.ChangeEvent2
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

/**
 * The notification counter (the latest count, and a refresh of it from the server) and the live
 * changes of the user's application.
 */
interface NotificationRepository {
    fun observeCounter(): Flowable<Int>

    fun refreshCounter()

    fun observeApplication(applicationId: String?): Flow<ChangeEvent2>
}
